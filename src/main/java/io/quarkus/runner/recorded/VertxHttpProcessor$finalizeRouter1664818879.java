/*
 * Assembles a filter list and passes it, with routers and handlers left on the startup context by
 * other tasks, to VertxHttpRecorder.finalizeRouter. The task first creates the graceful-shutdown
 * handler and stores it under proxykey210. It then wraps six context handlers in SimpleFilter
 * entries with fixed priorities. The routers come from proxykey88 and proxykey91, set by the
 * pre-initialization task, and proxykey208, set by the initialization task; the body handler comes
 * from proxykey61 and the CORS handler from proxykey201. Those tasks must therefore run before
 * this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {
    public void deploy_0(StartupContext context, Object[] objects) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue valueRegistry = new RuntimeValue<>(context.getValue("io.quarkus.value.registry.ValueRegistry"));
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, new RuntimeValue<>(httpConfig), new RuntimeValue<>(managementConfig), new RuntimeValue<>(shutdownConfig), valueRegistry);
        // Stored here because the finalizeRouter call below reads it back from the context under
        // the same key.
        context.putValue("proxykey210", vertxHttpRecorder.createGracefulShutdownHandler());
        // A capacity of six matches the six filters added below, and the list keeps them in
        // insertion order.
        ArrayList filters = new ArrayList<>(6);
        // Each filter takes a handler copied from the context, a priority and a failure flag. The
        // first five handle ordinary requests.
        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) context.getValue("proxykey33"));
        filter.setPriority(199);
        filters.add(filter);
        Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
        filter1.setFailureHandler(false);
        filter1.setHandler((Handler) context.getValue("proxykey79"));
        filter1.setPriority(SecurityHandlerPriorities.AUTHENTICATION);
        filters.add(filter1);
        Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        filter2.setHandler((Handler) context.getValue("proxykey80"));
        filter2.setPriority(SecurityHandlerPriorities.AUTHORIZATION);
        filters.add(filter2);
        Filters.SimpleFilter filter3 = new Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        // This is the handler the CORS task published under proxykey201.
        filter3.setHandler((Handler) context.getValue("proxykey201"));
        filter3.setPriority(SecurityHandlerPriorities.CORS);
        filters.add(filter3);
        Filters.SimpleFilter filter4 = new Filters.SimpleFilter();
        filter4.setFailureHandler(false);
        filter4.setHandler((Handler) context.getValue("proxykey198"));
        filter4.setPriority(101);
        filters.add(filter4);
        Filters.SimpleFilter filter5 = new Filters.SimpleFilter();
        filter5.setFailureHandler(true);
        filter5.setHandler((Handler) context.getValue("proxykey204"));
        // Far below every other priority here. This is the only entry with failureHandler set to
        // true.
        filter5.setPriority(SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        filters.add(filter5);
        // Optional.ofNullable lets the call go ahead with an empty Optional if the context yields
        // null for proxykey208.
        Optional mainRouter = Optional.ofNullable(context.getValue("proxykey208"));
        // Besides the filter list, the arguments are: an empty list, the path strings /api/agent/
        // and /api/agent/q/, NORMAL launch mode, no BooleanSuppliers, the body handler from
        // proxykey61, the graceful-shutdown filter stored above and an Executor from proxykey77.
        // The live-reload and log mappings are read fresh from config, and the remaining nulls and
        // empty collections are passed literally.
        vertxHttpRecorder.finalizeRouter((Consumer) context.getValue("proxykey190"), filters, new ArrayList<>(), (Supplier) context.getValue("proxykey84"), ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload"), mainRouter, (RuntimeValue) context.getValue("proxykey88"), (RuntimeValue) context.getValue("proxykey91"), null, null, "/api/agent/", "/api/agent/q/", LaunchMode.NORMAL, new BooleanSupplier[0], (Handler) context.getValue("proxykey61"), (GracefulShutdownFilter) context.getValue("proxykey210"), (Executor) context.getValue("proxykey77"), ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log"), null, null, new ArrayList<>(), Optional.empty());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the context before the work in deploy_0 begins.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] recordedObjects = $quarkus$createArray();
        deploy_0(startupContext, recordedObjects);
    }
}
