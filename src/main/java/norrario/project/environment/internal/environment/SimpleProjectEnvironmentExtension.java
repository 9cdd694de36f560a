/*
 * Keeps a project's environment as string key/value pairs in a single Hashtable, filled by load
 * from the project's .env file and read through lookups, views and iteration. Each accessor
 * delegates straight to that table, so set and collection views already handed out also show
 * entries added later by set or load.
 */
package norrario.project.environment.internal.environment;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import org.gradle.api.Project;
import org.gradle.util.GUtil;
import org.jetbrains.annotations.NotNull;

import norrario.project.environment.extension.ProjectEnvironmentExtension;

public class SimpleProjectEnvironmentExtension implements ProjectEnvironmentExtension {
    /**
     * Hashtable throws NullPointerException for null keys or values and synchronizes each single
     * call, not sequences of calls.
     */
    private final Hashtable<String, String> table = new Hashtable<>();

    @Override
    @NotNull
    public Enumeration<String> keys() {
        return table.keys();
    }

    @Override
    @NotNull
    public Enumeration<String> values() {
        return table.elements();
    }

    @Override
    @NotNull
    public Optional<String> get(@NotNull String key) {
        return Optional.ofNullable(table.get(key));
    }

    @Override
    @NotNull
    public Optional<String> set(@NotNull String key, @NotNull String value) {
        // Yields the value the key held before, or empty if the key was new.
        return Optional.ofNullable(table.put(key, value));
    }

    @Override
    @NotNull
    public Set<Map.Entry<String, String>> entrySet() {
        return table.entrySet();
    }

    @Override
    @NotNull
    public Set<String> keySet() {
        return table.keySet();
    }

    @Override
    @NotNull
    public Collection<String> valueCollection() {
        return table.values();
    }

    @Override
    public boolean containsKey(@NotNull String key) {
        return table.containsKey(key);
    }

    @Override
    public boolean containsValue(@NotNull String value) {
        return table.containsValue(value);
    }

    @Override
    public int size() {
        return table.size();
    }

    @Override
    public void foreach(@NotNull BiConsumer<String, String> action) {
        table.forEach(action);
    }

    @Override
    public void load(@NotNull Project project) {
        // Parses the file in Java properties format and copies each pair through set, so keys from
        // the file overwrite existing ones while other keys stay.
        GUtil.loadProperties(project.file(".env")).forEach((key, value) -> set((String) key, (String) value));
    }
}
