/*
 * Creates the first router and a Mutiny router built from it, and publishes both for later tasks.
 * The router goes under proxykey88, where the initialization task adds root and wildcard routes.
 * The Mutiny router goes under proxykey91, and the finalization task reads both keys. The recorder
 * is built from the same five config mappings the other HTTP tasks use.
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

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public void deploy_0(StartupContext context, Object[] objects) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // The value registry lives in the context under its fully qualified class name rather than
        // under a proxykey.
        RuntimeValue valueRegistry = new RuntimeValue<>(context.getValue("io.quarkus.value.registry.ValueRegistry"));
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, new RuntimeValue<>(httpConfig), new RuntimeValue<>(managementConfig), new RuntimeValue<>(shutdownConfig), valueRegistry);
        // This must be stored before the next line, which reads proxykey88 back to build the
        // Mutiny router.
        context.putValue("proxykey88", vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey84")));
        // createMutinyRouter receives the RuntimeValue from the context, the same object stored on
        // the line above.
        context.putValue("proxykey91", vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey88")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] recordedObjects = $quarkus$createArray();
        deploy_0(startupContext, recordedObjects);
    }
}
