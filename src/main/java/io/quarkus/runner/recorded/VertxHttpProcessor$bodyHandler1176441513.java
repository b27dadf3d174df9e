/*
 * Creates the handler returned by VertxHttpRecorder.createBodyHandler and stores it on the startup
 * context under proxykey61. The router finalization task reads that key back as a Handler. The
 * recorder is built from four config mappings plus the shutdown mapping, each looked up fresh from
 * the global config. Runtime mappings are wrapped in RuntimeValue, and so is the value registry
 * taken from the context. deploy sets the step name, then runs deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public void deploy_0(StartupContext context, Object[] objects) {
        // Each mapping comes from the global config. The cast throws ClassCastException if the
        // installed Config is not a SmallRyeConfig. The build-time and runtime HTTP mappings share
        // the prefix quarkus.http.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The value registry is stored in the context under its fully qualified class name rather
        // than under a proxykey.
        RuntimeValue valueRegistry = new RuntimeValue<>(context.getValue("io.quarkus.value.registry.ValueRegistry"));
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, new RuntimeValue<>(httpConfig), new RuntimeValue<>(managementConfig), new RuntimeValue<>(shutdownConfig), valueRegistry);
        context.putValue("proxykey61", vertxHttpRecorder.createBodyHandler());
    }

    /**
     * Always empty, and deploy_0 never reads its objects argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the context before any of the work in deploy_0 begins.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] recordedObjects = $quarkus$createArray();
        deploy_0(startupContext, recordedObjects);
    }
}
