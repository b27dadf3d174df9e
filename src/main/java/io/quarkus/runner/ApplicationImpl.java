/*
 * Starts the application in two phases that share one StartupContext. Class initialization
 * installs the static-init configuration and runs deployStatic; doStart then installs the runtime
 * configuration and runs deployRuntime. Both deploy methods are fixed sequences in which recorders
 * and deploy steps store results in the context with putValue, and later code reads them back with
 * getValue, so each value must be stored before anything reads it. A failure in either phase
 * closes the context and is rethrown as a RuntimeException, and doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.runner.recorded.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The application: runs the static-init tasks when the class is loaded, the runtime tasks in
 * doStart, and the shutdown tasks in doStop. Between the tasks it records the values that the
 * steps outside this project would record.
 */
public class ApplicationImpl extends Application {
    /**
     * Static so that the class initializer, doStart and doStop all reach one context. It is
     * assigned before deployStatic runs, so it is already set if that method throws.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // Set before any configuration is built or any step runs, so everything created below sees
        // the normal launch mode.
        LaunchMode.set(LaunchMode.NORMAL);
        io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
        // deployStatic reads this configuration back through ConfigProvider in its first
        // statement, so it has to be installed before the call.
        QuarkusConfigFactory.setConfig(new SmallRyeConfigBuilder()
                .withCustomizers(new StaticInitConfigBuilder(), new StaticInitConfigCustomizer()).build());
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            // A throw here happens inside a static initializer. The RuntimeException therefore
            // reaches the JVM as an ExceptionInInitializerError, and later uses of the class fail
            // with NoClassDefFoundError.
            deployStatic(startupContext);
        } catch (Throwable t) {
            io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
            // The context is closed before rethrowing, so whatever was already registered with it
            // is closed even though startup did not finish.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Runs the static-init steps in a fixed order against the shared context. The proxykey values
     * stored here remain in that context when deployRuntime runs later.
     */
    static void deployStatic(StartupContext startupContext) throws Exception {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig httpBuildTimeConfig = config.getConfigMapping(
                io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Looked up by class name and handed to initContainer below. The cast throws
        // ClassCastException if another kind of object sits under that key.
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue(ShutdownContext.class.getName());
        // Given an empty RuntimeValue because the runtime HTTP mapping is only registered by
        // RunTimeConfigCustomizer. deployRuntime builds a second recorder that gets the real
        // value.
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                new RuntimeValue<>(), httpBuildTimeConfig);
        startupContext.putValue("proxykey20", httpSecurityRecorder.createAdditionalSecEventPropsSupplier());
        new SecurityProcessor$registerSecurityInterceptors1355215712().deploy(startupContext);
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each key gets the result of its own call. All three checks are stored before the
        // security-check storage step below runs.
        startupContext.putValue("proxykey119", securityCheckRecorder.permitAll());
        startupContext.putValue("proxykey120", securityCheckRecorder.permitAll());
        startupContext.putValue("proxykey129", securityCheckRecorder.authenticated());
        new SecurityProcessor$createSecurityCheckStorage1282948564().deploy(startupContext);
        // The detector that the next statement reads from proxykey31 is looked up only after this
        // step has run, so the two must keep this order.
        new VertxCoreProcessor$ioThreadDetector1463825589().deploy(startupContext);
        io.quarkus.runtime.BlockingOperationControl.setIoThreadDetector(
                new io.quarkus.runtime.IOThreadDetector[] { (io.quarkus.runtime.IOThreadDetector) startupContext.getValue("proxykey31") });
        // One validator recorder serves all three validator values stored below.
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder validatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        startupContext.putValue("proxykey73", validatorRecorder.resteasyConfigSupportSupplier(false));
        startupContext.putValue("proxykey46", new io.quarkus.jackson.runtime.JacksonRecorder().supplier(Optional.empty()));
        // The factory is built from empty sets, false and an empty Optional, together with the
        // locales mapping read at the bare "quarkus" prefix and the validator build-time mapping.
        startupContext.putValue("proxykey143", validatorRecorder.hibernateValidatorFactory(Set.of(), Set.of(), Set.of(), false,
                Optional.empty(), config.getConfigMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class, "quarkus"),
                config.getConfigMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class,
                        "quarkus.hibernate-validator")));
        startupContext.putValue("proxykey144", validatorRecorder.hibernateValidator("quarkus-hibernate-validator-factory"));
        // Runs after every value above has been stored and before the ArC container is created.
        new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The bean container derived from this container is needed further down to create the
        // websocket server container.
        io.quarkus.arc.ArcContainer container = arcRecorder.initContainer(shutdownContext,
                new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder().currentContextFactory(), false, false);
        io.quarkus.arc.runtime.BeanContainer beanContainer = arcRecorder.initBeanContainer(container, List.of());
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(List.of(), List.of());
        startupContext.putValue("proxykey33", new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                config.getConfigMapping(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, "quarkus.resteasy.vertx"),
                httpBuildTimeConfig, new RuntimeValue<>()).defaultAuthFailureHandler());
        io.quarkus.websockets.client.runtime.WebsocketCoreRecorder websocketRecorder = new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder();
        // Stored under proxykey192 and read back in the next statement, so the two statements must
        // stay in this order.
        startupContext.putValue("proxykey192", websocketRecorder.createDeploymentInfo(Set.of(), Set.of(), Set.of(), 0, false));
        startupContext.putValue("proxykey193", websocketRecorder.createServerContainer(beanContainer,
                (RuntimeValue) startupContext.getValue("proxykey192"),
                new io.quarkus.websockets.runtime.WebsocketServerRecorder().createFactory()));
    }

    /**
     * Reuses the context from class initialization, so the static initializer must have completed.
     * The value registry and the arguments are stored before the runtime configuration replaces
     * the static-init one. The startup time is printed only after deployRuntime returns.
     */
    @Override
    protected final void doStart(String[] args) {
        StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.putValue("io.quarkus.value.registry.ValueRegistry", getValueRegistry());
        io.quarkus.bootstrap.runner.Timing.mainStarted();
        startupContext.setCommandLineArguments(args);
        try {
            // Built with the static-init customizer as well as the runtime one. The runtime
            // configuration therefore keeps the static-init settings and adds the defaults and
            // mappings from RunTimeConfigCustomizer.
            QuarkusConfigFactory.setConfig(new SmallRyeConfigBuilder().withCustomizers(new RuntimeConfigBuilder(),
                    new StaticInitConfigCustomizer(), new RunTimeConfigCustomizer()).build());
            new io.quarkus.vertx.http.HttpServerRuntimeInfoProvider().register(getValueRegistry(),
                    io.quarkus.runtime.ValueRegistryImpl.ConfigRuntimeSource.runtimeSource());
            deployRuntime(startupContext);
            io.quarkus.bootstrap.runner.Timing.printStartupTime(getName(), "1.0.0", "3.33.2",
                    "agroal, cdi, flyway, hibernate-validator, jackson, resteasy, scheduler, security, smallrye-context-propagation, smallrye-openapi, vertx, websockets",
                    ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            // If the delayed log handler was never activated, it is given a console handler before
            // the context is closed and the failure rethrown.
            io.quarkus.bootstrap.logging.QuarkusDelayedHandler delayedHandler = io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER;
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new java.util.logging.Handler[] { new org.jboss.logmanager.handlers.ConsoleHandler() });
            }
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Runs the runtime steps in a fixed order: logging first, then the Vert.x thread factory,
     * context handlers, executor and Vert.x instance, then the router, the datasource, Flyway, TLS
     * and security values, the synthetic runtime beans and the routes, and openSocket last. A step
     * can be moved only if every value it reads is still stored before it.
     */
    static void deployRuntime(StartupContext startupContext) throws Exception {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue(ShutdownContext.class.getName());
        // Logging is set up before any other runtime step, with no discovered components, empty
        // lists and the NORMAL launch mode. The result is stored under proxykey8.
        startupContext.putValue("proxykey8", new io.quarkus.runtime.logging.LoggingSetupRecorder(
                config.getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log"),
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class, "quarkus.log")),
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class, "quarkus.console")))
                .initializeLogging(io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), Map.of(), false, null, List.of(),
                        List.of(), List.of(), List.of(), List.of(), List.of(), new RuntimeValue<>(Optional.empty()),
                        LaunchMode.NORMAL, true));
        new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(startupContext);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")),
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool")),
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown")));
        startupContext.putValue("proxykey38", vertxCoreRecorder.getIgnoredArcContextKeysSupplier());
        new VertxCoreProcessor$createVertxContextHandlers911410617().deploy(startupContext);
        // The executor step runs before the next statement casts proxykey77 to ExecutorService and
        // hands it to ArC.
        new ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        arcRecorder.initExecutor((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey77"));
        new VertxCoreProcessor$build216427889().deploy(startupContext);
        // Computed only after the Vert.x build step has run.
        startupContext.putValue("proxykey41", vertxCoreRecorder.calculateEventLoopThreads());
        new ValueRegistryProcessor$valueRegistry295811999().deploy(startupContext);
        new ValueRegistryProcessor$runtimeInfo1469417849().deploy(startupContext);
        new SmallRyeContextPropagationProcessor$build1909893707().deploy(startupContext);
        new SchedulerProcessor$build1437647741().deploy(startupContext);
        new VertxHttpProcessor$preinitializeRouter1141331088().deploy(startupContext);
        // Wrapped once and shared by the HTTP security recorder and the OpenAPI recorder further
        // down.
        RuntimeValue<io.quarkus.vertx.http.runtime.VertxHttpConfig> httpConfig = new RuntimeValue<>(
                config.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http"));
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                httpConfig, config.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http"));
        startupContext.putValue("proxykey45", new io.quarkus.virtual.threads.VirtualThreadsRecorder(
                config.getConfigMapping(io.quarkus.virtual.threads.VirtualThreadsConfig.class, "quarkus.virtual-threads")).getCurrentSupplier());
        startupContext.putValue("proxykey48", httpSecurityRecorder.basicAuthenticationMechanismBean());
        // One wrapped runtime datasource mapping is shared by the datasource recorder and the
        // Agroal recorder.
        RuntimeValue dataSourcesConfig = new RuntimeValue<>(
                config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource"));
        startupContext.putValue("proxykey50", new io.quarkus.datasource.runtime.DataSourceRecorder(
                config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class, "quarkus.datasource"),
                dataSourcesConfig).createDataSourceSupport());
        io.quarkus.agroal.runtime.AgroalRecorder agroalRecorder = new io.quarkus.agroal.runtime.AgroalRecorder(dataSourcesConfig,
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource")));
        io.quarkus.flyway.runtime.FlywayRecorder flywayRecorder = new io.quarkus.flyway.runtime.FlywayRecorder(
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.flyway.runtime.FlywayRuntimeConfig.class, "quarkus.flyway")));
        // The default datasource and the named one, each with its Flyway container and Flyway.
        String[] dataSourceNames = { io.quarkus.datasource.common.runtime.DataSourceUtil.DEFAULT_DATASOURCE_NAME, "preview" };
        // Row i holds the six key numbers for dataSourceNames[i], in this column order: datasource
        // check-active, datasource supplier, Flyway check-active, Flyway container function,
        // Flyway check-active again, Flyway function. For example, i = 1 with column 3 gives
        // "preview" and the key "proxykey114". A new datasource needs both a name and a six-number
        // row, or the loop throws ArrayIndexOutOfBoundsException.
        int[][] keys = { { 98, 100, 108, 110, 111, 112 }, { 103, 104, 113, 114, 115, 116 } };
        // Filled in the loop and keyed by name, so a repeated name would replace the earlier
        // entry.
        Map<String, io.quarkus.agroal.runtime.AgroalDataSourceSupport.Entry> entries = new java.util.HashMap<>();
        for (int i = 0; i < dataSourceNames.length; i++) {
            String name = dataSourceNames[i];
            // Both datasources use the same database kind and driver. The last argument is true
            // only at index 0, the default datasource.
            entries.put(name, new io.quarkus.agroal.runtime.AgroalDataSourceSupport.Entry(name, "postgresql", Optional.empty(),
                    "org.postgresql.Driver", i == 0));
            startupContext.putValue("proxykey" + keys[i][0], agroalRecorder.agroalDataSourceCheckActiveSupplier(name));
            startupContext.putValue("proxykey" + keys[i][1], agroalRecorder.agroalDataSourceSupplier(name, Optional.empty(), Map.of()));
            startupContext.putValue("proxykey" + keys[i][2], flywayRecorder.flywayCheckActiveSupplier(name));
            startupContext.putValue("proxykey" + keys[i][3], flywayRecorder.flywayContainerFunction(name, false, false));
            startupContext.putValue("proxykey" + keys[i][4], flywayRecorder.flywayCheckActiveSupplier(name));
            startupContext.putValue("proxykey" + keys[i][5], flywayRecorder.flywayFunction(name));
        }
        // Built after the loop, so it holds one entry per name in dataSourceNames.
        startupContext.putValue("proxykey102", agroalRecorder.dataSourceSupportSupplier(
                new io.quarkus.agroal.runtime.AgroalDataSourceSupport(false, false, entries)));
        startupContext.putValue("proxykey150", new io.quarkus.tls.runtime.CertificateRecorder(
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls"))).getSupplier());
        // Runs only after the datasource, Flyway, TLS and security values above are stored.
        new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
        new VertxProcessor$build1135732207().deploy(startupContext);
        new VertxHttpProcessor$bodyHandler1176441513().deploy(startupContext);
        new StaticResourcesProcessor$runtimeInit1742689569().deploy(startupContext);
        new SmallRyeOpenApiProcessor$handler2113720010().deploy(startupContext);
        // Prepares the "<default>" document with null as the first argument and an empty filter
        // list for each of the three run stages.
        new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                new RuntimeValue<>(config.getConfigMapping(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class,
                        "quarkus.smallrye-openapi")), httpConfig)
                .prepareDocument(null, Map.of(io.quarkus.smallrye.openapi.OpenApiFilter.RunStage.RUNTIME_STARTUP, List.of(),
                        io.quarkus.smallrye.openapi.OpenApiFilter.RunStage.RUNTIME_PER_REQUEST, List.of(),
                        io.quarkus.smallrye.openapi.OpenApiFilter.RunStage.RUN, List.of()), "<default>");
        startupContext.putValue("proxykey203", new JaxRsResourcesHandler());
        new VertxHttpProcessor$initializeRouter1170558285().deploy(startupContext);
        startupContext.putValue("proxykey187", httpSecurityRecorder.prepareHttpSecurityConfiguration(shutdownContext));
        new VertxHttpProcessor$cors1160642915().deploy(startupContext);
        new ServerWebSocketProcessor$deploy340955602().deploy(startupContext);
        // The router is finalized and the shutdown listener set up before the socket opens in the
        // last step.
        new VertxHttpProcessor$finalizeRouter1664818879().deploy(startupContext);
        new ShutdownListenerBuildStep$setupShutdown1533204416().deploy(startupContext);
        new VertxHttpProcessor$openSocket1873327713().deploy(startupContext);
    }

    @Override
    protected final void doStop() {
        // Closes the context created in the static initializer, which is the same object that is
        // closed when startup fails.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "agent-runner";
    }
}
