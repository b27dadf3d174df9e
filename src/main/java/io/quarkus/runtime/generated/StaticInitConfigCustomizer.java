/*
 * Builds a fixed set of configuration defaults and registers them, with value converters, an
 * interceptor, a properties-location source factory and config mappings, onto a SmallRye config
 * builder. The static block fills the shared static maps when the class is initialised, so they
 * are complete before configBuilder can read them. configBuilder then hands the maps and the
 * SharedConfig objects to the AbstractConfigBuilder helpers in a fixed order: defaults and runtime
 * values first, then converters, interceptor, source and mappings.
 */
package io.quarkus.runtime.generated;

import io.quarkus.deployment.pkg.jar.JarTypeDefaultValueConfigInterceptor;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing SmallRyeConfigBuilderCustomizer lets a SmallRye builder pass itself to
 * configBuilder, and extending AbstractConfigBuilder gives access to the static with* helpers used
 * there.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder
        implements SmallRyeConfigBuilderCustomizer {
    /**
     * A raw, mutable, static map shared by every configBuilder call. It holds 16 entries; a
     * capacity of 22 rounds up to a table of 32 with a resize threshold of 24 at the default load
     * factor, so filling it never rehashes.
     */
    static Map defaults = new HashMap(22);
    /**
     * Left as an empty map by the static block, so withRuntimeValues receives no entries from this
     * class.
     */
    static Map runtimeValues;
    static {
        // The logger name is quoted so its dots stay inside a single key segment instead of
        // splitting the property path.
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                "You have disabled TCCL checks");
        defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // A comma-separated value gives the filter several message prefixes, here two.
        defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with",
                "ARJUNA032010:,ARJUNA032013:");
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        // A console key with no logger segment, set to "0".
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with",
                "HV000001:");
        defaults.put("quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with",
                "RESTEASY002225");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with",
                "OpenAPI document initialized:");
        // Registered as a default, so a profile set in any other configuration source takes
        // precedence over "prod".
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
        // A target-level of TRACE goes with the if-starts-with key below for the same logger, and
        // the three comma-separated prefixes there are matched against each message.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        runtimeValues = new HashMap(1);
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Default values are registered first and carry the lowest precedence, so any real
        // configuration source overrides them.
        AbstractConfigBuilder.withDefaultValues(builder, defaults);
        AbstractConfigBuilder.withRuntimeValues(builder, runtimeValues);
        // Each converter is keyed by the fully qualified type name as a string and uses the same
        // priority value, 200, across all fourteen registrations.
        AbstractConfigBuilder.withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
        AbstractConfigBuilder.withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
        AbstractConfigBuilder.withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$2);
        AbstractConfigBuilder.withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
        AbstractConfigBuilder.withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
        AbstractConfigBuilder.withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
        AbstractConfigBuilder.withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$7);
        AbstractConfigBuilder.withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
        AbstractConfigBuilder.withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
        AbstractConfigBuilder.withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$11);
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart",
                200, SharedConfig.conv$12);
        AbstractConfigBuilder.withConverter(builder, "org.jboss.resteasy.spi.config.Threshold", 200, SharedConfig.conv$13);
        // The interceptor is added as a new instance on each call, so builders never share one.
        AbstractConfigBuilder.withInterceptor(builder, new JarTypeDefaultValueConfigInterceptor());
        // The factory lets the builder load property files from configured locations as an
        // additional source.
        AbstractConfigBuilder.withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each call pairs one SharedConfig class with one mapping object. The class indices are
        // out of order while the mapping indices run from 0 to 15, so changing one call means
        // keeping that exact pairing intact.
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$3, SharedConfig.mapping$0);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$13, SharedConfig.mapping$1);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$14, SharedConfig.mapping$2);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$15, SharedConfig.mapping$3);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$16, SharedConfig.mapping$4);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$5, SharedConfig.mapping$5);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$1, SharedConfig.mapping$6);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$17, SharedConfig.mapping$7);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$4, SharedConfig.mapping$8);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$18, SharedConfig.mapping$9);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$19, SharedConfig.mapping$10);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$7, SharedConfig.mapping$11);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$8, SharedConfig.mapping$12);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$20, SharedConfig.mapping$13);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$21, SharedConfig.mapping$14);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$22, SharedConfig.mapping$15);
    }
}
