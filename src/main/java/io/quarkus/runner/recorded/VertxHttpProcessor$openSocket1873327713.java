/*
 * Starts the server through VertxHttpRecorder.startServer. It passes the supplier under
 * proxykey84, the shutdown context, the supplier under proxykey41 and fixed flags. Unlike the
 * other HTTP tasks, the whole body sits in a try block. Its catch hands any Throwable to rethrow$,
 * so checked exceptions from startServer leave deploy_0 unwrapped.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
    public void deploy_0(StartupContext context, Object[] objects) {
        try {
            VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
            ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
            VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
            ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
            RuntimeValue valueRegistry = new RuntimeValue<>(context.getValue("io.quarkus.value.registry.ValueRegistry"));
            VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, new RuntimeValue<>(httpConfig), new RuntimeValue<>(managementConfig), new RuntimeValue<>(shutdownConfig), valueRegistry);
            // The shutdown context is read under its fully qualified class name. The supplier in
            // proxykey84 is the same one the router tasks pass to initializeRouter.
            vertxHttpRecorder.startServer((Supplier) context.getValue("proxykey84"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false, true, (Supplier) context.getValue("proxykey41"), new ArrayList<>(), false, false);
        } catch (Throwable throwable) {
            // rethrow$ never returns normally. The throw keyword only lets Java see that the catch
            // block always ends by throwing.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0, so it is already in place while startServer runs.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] recordedObjects = $quarkus$createArray();
        deploy_0(startupContext, recordedObjects);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time. The original throwable propagates
        // as it is, neither wrapped nor converted.
        throw (T) thrown;
    }
}
