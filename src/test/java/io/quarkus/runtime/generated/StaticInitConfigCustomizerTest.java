/*
 * Builds static-init configurations the way start-up does and checks what the two customizers add.
 * The checks cover default values, converters for durations and sizes, overrides from system
 * properties, the shared mapping instance, the package-type interceptor and loading of config
 * locations. Each test builds its own config, and the one test that sets a system property clears
 * it in finally.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.common.MapBackedConfigSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StaticInitConfigCustomizerTest {

    // Built as ApplicationImpl builds the static-init config, with one extra source for the values
    // under test.
    private static SmallRyeConfig config(Map<String, String> values) {
        // MapBackedConfigSource is abstract, hence the empty anonymous body. Ordinal 275 sits
        // below system properties (400) and environment variables (300), so those still override
        // the test values.
        return new SmallRyeConfigBuilder()
                .withCustomizers(new StaticInitConfigBuilder(), new StaticInitConfigCustomizer())
                .withSources(new MapBackedConfigSource("test", values, 275) {
                })
                .build();
    }

    @Test
    void defaultsConvertersAndOverrides() {
        SmallRyeConfig config = config(Map.of("test.duration", "5s", "test.size", "2M"));
        assertEquals("prod", config.getValue("quarkus.profile", String.class));
        assertEquals("0", config.getValue("quarkus.log.console.darken", String.class));
        assertEquals(Duration.ofSeconds(5), config.getValue("test.duration", Duration.class));
        // "2M" converts to 2 * 1024 * 1024 = 2097152 bytes, since the suffix is binary.
        assertEquals(2L * 1024 * 1024, config.getValue("test.size", MemorySize.class).asLongValue());
        // No source sets the port, so the default of 8080 applies.
        assertEquals("8080", config.getValue("quarkus.http.port", String.class));

        // A fresh config is built after the property is set, and the system property then wins
        // over the default of "0".
        System.setProperty("quarkus.log.console.darken", "2");
        try {
            assertEquals("2", config(Map.of()).getValue("quarkus.log.console.darken", String.class));
        } finally {
            System.clearProperty("quarkus.log.console.darken");
        }
    }

    @Test
    void malformedDurationFailsWithTheConvertersError() {
        SmallRyeConfig config = config(Map.of("test.duration", "five seconds"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> config.getValue("test.duration", Duration.class));
        // The message must contain the rejected input, not only a generic failure.
        assertEquals(true, e.getMessage().contains("five seconds"), e.getMessage());
    }

    @Test
    void fixedMappingInstancesAreShared() {
        // The mapping comes back as the prebuilt SharedConfig instance, not one built for this
        // config.
        assertSame(SharedConfig.mapping$1, config(Map.of()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http"));
    }

    @Test
    void interceptorAndSourceFactory(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
        // With AOT enabled, the jar type reads as aot-jar even though nothing sets it.
        assertEquals("aot-jar", config(Map.of("quarkus.package.jar.aot.enabled", "true"))
                .getValue("quarkus.package.jar.type", String.class));

        // quarkus.config.locations takes a file URI, and a key found only in that file resolves
        // through it.
        Path extra = Files.writeString(dir.resolve("extra.properties"), "test.extra=from-location\n");
        assertEquals("from-location", config(Map.of("quarkus.config.locations", extra.toUri().toString()))
                .getValue("test.extra", String.class));
    }
}
