/*
 * Declares a string key/value store that Gradle exposes as the "projectEnv" extension, where
 * lookups return Optional and load(Project) is called by the plugin during apply.
 */
package norrario.project.environment.extension;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import org.gradle.api.Project;
import org.jetbrains.annotations.NotNull;

public interface ProjectEnvironmentExtension {
    @NotNull
    Enumeration<String> keys();

    @NotNull
    Enumeration<String> values();

    @NotNull
    Optional<String> get(@NotNull String key);

    @NotNull
    default String get(@NotNull String key, @NotNull String defaultValue) {
        // An absent key yields defaultValue, so get("x", "y") returns "y" when "x" has no entry.
        return get(key).orElse(defaultValue);
    }

    @NotNull
    Optional<String> set(@NotNull String key, @NotNull String value);

    @NotNull
    default Optional<String> set(@NotNull Map.Entry<String, String> entry) {
        // Only delegates, so implementations need just the two-argument set.
        return set(entry.getKey(), entry.getValue());
    }

    @NotNull
    Set<Map.Entry<String, String>> entrySet();

    @NotNull
    Set<String> keySet();

    @NotNull
    Collection<String> valueCollection();

    boolean containsKey(@NotNull String key);

    boolean containsValue(@NotNull String value);

    int size();

    void foreach(@NotNull BiConsumer<String, String> action);

    void load(@NotNull Project project);
}
