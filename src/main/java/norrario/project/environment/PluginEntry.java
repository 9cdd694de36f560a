/*
 * Gradle plugin that registers a "projectEnv" extension, exposed as ProjectEnvironmentExtension
 * but created as a SimpleProjectEnvironmentExtension instance, and then calls load on it with the
 * project.
 */
package norrario.project.environment;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.jetbrains.annotations.NotNull;

import norrario.project.environment.extension.ProjectEnvironmentExtension;
import norrario.project.environment.internal.environment.SimpleProjectEnvironmentExtension;

public class PluginEntry implements Plugin<Project> {
    @Override
    public void apply(@NotNull Project project) {
        final ProjectEnvironmentExtension environment = project.getExtensions().create(
                ProjectEnvironmentExtension.class,
                "projectEnv",
                SimpleProjectEnvironmentExtension.class
        );
        // Called during apply, so loading happens as soon as the plugin is applied.
        environment.load(project);
    }
}
