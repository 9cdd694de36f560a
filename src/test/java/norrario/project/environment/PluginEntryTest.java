/*
 * Checks that applying the plugin to a fresh project makes the .env entries readable through the
 * registered environment extension.
 */
package norrario.project.environment;

import java.nio.file.Files;

import org.gradle.api.Project;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Test;

import norrario.project.environment.extension.ProjectEnvironmentExtension;

import static org.junit.Assert.assertEquals;

public class PluginEntryTest {
    @Test
    public void loadsEnvFile() throws Exception {
        final Project project = ProjectBuilder.builder().build();
        // Properties parsing drops the spaces around '=', so B reads as "two words".
        Files.write(project.file(".env").toPath(), "A=1\nB = two words\n".getBytes());
        project.getPluginManager().apply("norrario.project.environment");
        final ProjectEnvironmentExtension environment = project.getExtensions().getByType(ProjectEnvironmentExtension.class);
        assertEquals("two words", environment.get("B", "none"));
        // set returns the replaced value, here the "1" read from the file.
        assertEquals("1", environment.set("A", "3").get());
    }
}
