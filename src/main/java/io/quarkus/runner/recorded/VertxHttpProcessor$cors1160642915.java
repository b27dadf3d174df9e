/*
 * Wraps the runtime HTTP config in a RuntimeValue and builds a CORS handler from it and from the
 * value stored under proxykey187. The handler is published under proxykey201, which the router
 * finalization task installs as its CORS filter.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {
    public void deploy_0(StartupContext context, Object[] objects) {
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue<>(httpConfig);
        // proxykey187 must already be in the context when this line runs.
        context.putValue("proxykey201", new CORSRecorder(httpConfigValue).corsHandler((RuntimeValue) context.getValue("proxykey187")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] recordedObjects = $quarkus$createArray();
        deploy_0(startupContext, recordedObjects);
    }
}
