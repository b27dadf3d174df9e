/*
 * configBuilder hands the shared defaults map to withDefaultValues and then registers twelve roots
 * by reading SharedConfig's descriptor fields. The first such read runs SharedConfig's static
 * initializer. ApplicationImpl.doStart passes this customizer when it builds the runtime
 * configuration.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds to the static-init configuration what only the runtime configuration has: the production
 * host defaults and the runtime mappings.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Static, so every builder gets the same map. It is sized for three entries but holds two. As
     * defaults, these values give way to any source that sets the same key.
     */
    static Map defaults = (Map) new HashMap(3);
    static {
        ((HashMap) defaults).put("quarkus.http.host", "0.0.0.0");
        ((HashMap) defaults).put("quarkus.management.host", "0.0.0.0");
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        AbstractConfigBuilder.withDefaultValues(builder, defaults);
        // These twelve descriptors are exactly the ones SharedConfig does not register itself.
        // They cover the thread-pool, logging, console, shutdown, Vert.x, HTTP, datasource,
        // Flyway, TLS and OpenAPI roots that deployRuntime reads with getConfigMapping.
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$0);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$2);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$6);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$9);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$10);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$11);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$12);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$23);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$24);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$25);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$26);
        AbstractConfigBuilder.withMapping(builder, SharedConfig.configClass$27);
    }
}
