/*
 * Fills three groups of static fields once, in its static initializer, when the class is first
 * initialized: fourteen converters, twenty-eight ConfigClass descriptors that each pair a mapping
 * interface name with a prefix, and sixteen mapping instances. To obtain the instances it builds a
 * local SmallRyeConfig from discovered converters and the default sources, registers sixteen of
 * the descriptors on it and reads one mapping per registered root. The first access to any of
 * these fields from another class, as in RunTimeConfigCustomizer, runs the whole initializer,
 * including this configuration read.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Holds what the config builders share: the converters, the config classes of the roots that the
 * program uses, and the instances of the build-and-run-time-fixed mappings.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * Each is set once in the static initializer, conv$0 through conv$13 in the order listed
     * there, and nothing in the class reassigns them.
     */
    static Converter conv$0;
    static Converter conv$1;
    static Converter conv$2;
    static Converter conv$3;
    static Converter conv$4;
    static Converter conv$5;
    static Converter conv$6;
    static Converter conv$7;
    static Converter conv$8;
    static Converter conv$9;
    static Converter conv$10;
    static Converter conv$11;
    static Converter conv$12;
    static Converter conv$13;
    /**
     * One prefix can carry several roots. configClass$11 and configClass$13 both use
     * "quarkus.http", and configClass$18, $19, $24 and $25 all use "quarkus.datasource". The
     * sixteen registered in the static initializer and the twelve registered by
     * RunTimeConfigCustomizer together cover every descriptor exactly once.
     */
    static ConfigClass configClass$0;
    static ConfigClass configClass$1;
    static ConfigClass configClass$2;
    static ConfigClass configClass$3;
    static ConfigClass configClass$4;
    static ConfigClass configClass$5;
    static ConfigClass configClass$6;
    static ConfigClass configClass$7;
    static ConfigClass configClass$8;
    static ConfigClass configClass$9;
    static ConfigClass configClass$10;
    static ConfigClass configClass$11;
    static ConfigClass configClass$12;
    static ConfigClass configClass$13;
    static ConfigClass configClass$14;
    static ConfigClass configClass$15;
    static ConfigClass configClass$16;
    static ConfigClass configClass$17;
    static ConfigClass configClass$18;
    static ConfigClass configClass$19;
    static ConfigClass configClass$20;
    static ConfigClass configClass$21;
    static ConfigClass configClass$22;
    static ConfigClass configClass$23;
    static ConfigClass configClass$24;
    static ConfigClass configClass$25;
    static ConfigClass configClass$26;
    static ConfigClass configClass$27;
    /**
     * The mapping$N numbers follow the order of the getConfigMapping calls, not the descriptor
     * numbers. For example, mapping$0 is read through the root of configClass$3 and mapping$1
     * through that of configClass$13.
     */
    static io.quarkus.runtime.ApplicationConfig mapping$0;
    static io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig mapping$1;
    static io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig mapping$2;
    static io.quarkus.scheduler.runtime.SchedulerConfig mapping$3;
    static io.quarkus.resteasy.runtime.ResteasyVertxConfig mapping$4;
    static io.quarkus.runtime.logging.LogBuildTimeConfig mapping$5;
    static io.quarkus.runtime.LocalesBuildTimeConfig mapping$6;
    static io.quarkus.flyway.runtime.FlywayBuildTimeConfig mapping$7;
    static io.quarkus.runtime.LiveReloadConfig mapping$8;
    static io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig mapping$9;
    static io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig mapping$10;
    static io.quarkus.runtime.BuildAnalyticsConfig mapping$11;
    static io.quarkus.virtual.threads.VirtualThreadsConfig mapping$12;
    static io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig mapping$13;
    static io.quarkus.jackson.runtime.JacksonBuildTimeConfig mapping$14;
    static io.quarkus.resteasy.common.runtime.ResteasyCommonConfig mapping$15;
    static {
        // Each converter field gets its own new instance, in numeric order.
        conv$0 = new io.quarkus.runtime.configuration.InetSocketAddressConverter();
        conv$1 = new io.quarkus.runtime.configuration.CharsetConverter();
        conv$2 = new io.quarkus.runtime.configuration.CidrAddressConverter();
        conv$3 = new io.quarkus.runtime.configuration.InetAddressConverter();
        conv$4 = new io.quarkus.runtime.configuration.RegexConverter();
        conv$5 = new io.quarkus.runtime.configuration.PathConverter();
        conv$6 = new io.quarkus.runtime.configuration.DurationConverter();
        conv$7 = new io.quarkus.runtime.configuration.MemorySizeConverter();
        conv$8 = new io.quarkus.runtime.configuration.LocaleConverter();
        conv$9 = new io.quarkus.runtime.configuration.ZoneIdConverter();
        conv$10 = new io.quarkus.runtime.logging.LevelConverter();
        conv$11 = new io.quarkus.runtime.logging.InheritableLevelConverter();
        conv$12 = new io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter();
        conv$13 = new io.quarkus.resteasy.common.runtime.config.ThresholdConverter();
        // configClass$1 uses "quarkus" itself as its prefix, so the locales root sits directly
        // under quarkus rather than under a sub-prefix.
        configClass$0 = AbstractConfigBuilder.configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        configClass$1 = AbstractConfigBuilder.configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        configClass$2 = AbstractConfigBuilder.configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        configClass$3 = AbstractConfigBuilder.configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        configClass$4 = AbstractConfigBuilder.configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        configClass$5 = AbstractConfigBuilder.configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        configClass$6 = AbstractConfigBuilder.configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
        configClass$7 = AbstractConfigBuilder.configClass("io.quarkus.runtime.BuildAnalyticsConfig", "quarkus.analytics");
        configClass$8 = AbstractConfigBuilder.configClass("io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
        configClass$9 = AbstractConfigBuilder.configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        configClass$10 = AbstractConfigBuilder.configClass("io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        configClass$11 = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
        configClass$12 = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.management.ManagementConfig", "quarkus.management");
        configClass$13 = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");
        configClass$14 = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig",
                "quarkus.management");
        configClass$15 = AbstractConfigBuilder.configClass("io.quarkus.scheduler.runtime.SchedulerConfig", "quarkus.scheduler");
        configClass$16 = AbstractConfigBuilder.configClass("io.quarkus.resteasy.runtime.ResteasyVertxConfig", "quarkus.resteasy.vertx");
        configClass$17 = AbstractConfigBuilder.configClass("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", "quarkus.flyway");
        configClass$18 = AbstractConfigBuilder.configClass("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        configClass$19 = AbstractConfigBuilder.configClass("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        configClass$20 = AbstractConfigBuilder.configClass("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig",
                "quarkus.hibernate-validator");
        configClass$21 = AbstractConfigBuilder.configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        configClass$22 = AbstractConfigBuilder.configClass("io.quarkus.resteasy.common.runtime.ResteasyCommonConfig", "quarkus.resteasy");
        configClass$23 = AbstractConfigBuilder.configClass("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", "quarkus.smallrye-openapi");
        configClass$24 = AbstractConfigBuilder.configClass("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", "quarkus.datasource");
        configClass$25 = AbstractConfigBuilder.configClass("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");
        configClass$26 = AbstractConfigBuilder.configClass("io.quarkus.flyway.runtime.FlywayRuntimeConfig", "quarkus.flyway");
        configClass$27 = AbstractConfigBuilder.configClass("io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
        // The fixed values are read once, from the application's properties and the system, as the
        // build would read them.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        // The shared builder settings are applied to the fresh builder before any converter,
        // source or mapping is added.
        AbstractConfigBuilder.withSharedBuilder(builder);
        builder.addDiscoveredConverters().addDefaultSources();
        // The registration order here differs from the field order below. Each withMapping call
        // has exactly one matching getConfigMapping call, and reading a root that was never
        // registered fails. For example, configClass$3, registered first, is read into mapping$0.
        AbstractConfigBuilder.withMapping(builder, configClass$3);
        AbstractConfigBuilder.withMapping(builder, configClass$13);
        AbstractConfigBuilder.withMapping(builder, configClass$14);
        AbstractConfigBuilder.withMapping(builder, configClass$15);
        AbstractConfigBuilder.withMapping(builder, configClass$16);
        AbstractConfigBuilder.withMapping(builder, configClass$5);
        AbstractConfigBuilder.withMapping(builder, configClass$1);
        AbstractConfigBuilder.withMapping(builder, configClass$17);
        AbstractConfigBuilder.withMapping(builder, configClass$4);
        AbstractConfigBuilder.withMapping(builder, configClass$18);
        AbstractConfigBuilder.withMapping(builder, configClass$19);
        AbstractConfigBuilder.withMapping(builder, configClass$7);
        AbstractConfigBuilder.withMapping(builder, configClass$8);
        AbstractConfigBuilder.withMapping(builder, configClass$20);
        AbstractConfigBuilder.withMapping(builder, configClass$21);
        AbstractConfigBuilder.withMapping(builder, configClass$22);
        // All sixteen roots are registered before build is called, so each getConfigMapping below
        // reads from a configuration that already knows its root.
        SmallRyeConfig config = builder.build();
        // The interface and prefix in each call must match the registered descriptor; changing one
        // means changing the other.
        mapping$0 = config.getConfigMapping(io.quarkus.runtime.ApplicationConfig.class, "quarkus.application");
        mapping$1 = config.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        mapping$2 = config.getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class,
                "quarkus.management");
        mapping$3 = config.getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");
        mapping$4 = config.getConfigMapping(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        mapping$5 = config.getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        mapping$6 = config.getConfigMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class, "quarkus");
        mapping$7 = config.getConfigMapping(io.quarkus.flyway.runtime.FlywayBuildTimeConfig.class, "quarkus.flyway");
        mapping$8 = config.getConfigMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        // mapping$9 and mapping$10 read two different interfaces under the same
        // "quarkus.datasource" prefix, matching descriptors $18 and $19.
        mapping$9 = config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        mapping$10 = config.getConfigMapping(io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
        mapping$11 = config.getConfigMapping(io.quarkus.runtime.BuildAnalyticsConfig.class, "quarkus.analytics");
        mapping$12 = config.getConfigMapping(io.quarkus.virtual.threads.VirtualThreadsConfig.class, "quarkus.virtual-threads");
        mapping$13 = config.getConfigMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class,
                "quarkus.hibernate-validator");
        mapping$14 = config.getConfigMapping(io.quarkus.jackson.runtime.JacksonBuildTimeConfig.class, "quarkus.jackson");
        mapping$15 = config.getConfigMapping(io.quarkus.resteasy.common.runtime.ResteasyCommonConfig.class, "quarkus.resteasy");
    }

    // Nothing to add: the builders read the shared fields directly.
    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
    }
}
