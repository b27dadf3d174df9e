/*
 * Calls configureVertx on a new VertxEventBusConsumerRecorder with the supplier under proxykey84,
 * NORMAL launch mode, the shutdown context and empty collections. It then calls forceStart with
 * the same supplier and stores the result under proxykey146. The HTTP tasks pass this same
 * supplier to initializeRouter and startServer.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {
    public void deploy_0(StartupContext context, Object[] objects) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        vertxEventBusConsumerRecorder.configureVertx((Supplier) context.getValue("proxykey84"), new ArrayList<>(), LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new HashMap<>(), new ArrayList<>());
        // forceStart follows configureVertx on the same recorder instance, so configuration is
        // applied before the start is forced.
        context.putValue("proxykey146", vertxEventBusConsumerRecorder.forceStart((Supplier) context.getValue("proxykey84")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        Object[] recordedObjects = $quarkus$createArray();
        deploy_0(startupContext, recordedObjects);
    }
}
