/*
 * Registers routes on two routers. On the router stored earlier under proxykey88, it adds the root
 * path and the wildcard path, both sent to the handler in proxykey203 at order 20500. It then
 * creates a second router, stores it under proxykey208 for the finalization task, and adds four
 * swagger paths to it. All four are served by the handler in proxykey206. The recorder is built
 * from the same config mappings the other HTTP tasks use.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
    public void deploy_0(StartupContext context, Object[] objects) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue valueRegistry = new RuntimeValue<>(context.getValue("io.quarkus.value.registry.ValueRegistry"));
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, new RuntimeValue<>(httpConfig), new RuntimeValue<>(managementConfig), new RuntimeValue<>(shutdownConfig), valueRegistry);
        BasicRoute rootRoute = new BasicRoute();
        // The root and wildcard routes share order 20500 and one handler, so / and any path under
        // it reach the same handler at the same place in the route order.
        rootRoute.setOrder(20500);
        rootRoute.setPath("/");
        // proxykey88 must already hold the RuntimeValue router stored by the pre-initialization
        // task, and addRoute is called on that value.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey88"), rootRoute, (Handler) context.getValue("proxykey203"), HandlerType.NORMAL);
        BasicRoute wildcardRoute = new BasicRoute();
        wildcardRoute.setOrder(20500);
        wildcardRoute.setPath("/*");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey88"), wildcardRoute, (Handler) context.getValue("proxykey203"), HandlerType.NORMAL);
        // The result is stored under proxykey208 before any swagger route is added. The routes
        // below go into that stored value, which the finalization task later passes on as the main
        // router.
        context.putValue("proxykey208", vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey84")));
        BasicRoute swaggerRoute = new BasicRoute();
        // Each swagger route uses its path as its name and sets no order.
        swaggerRoute.setName("/api/swagger");
        swaggerRoute.setPath("/api/swagger");
        // Only the bare /api/swagger route is BLOCKING. The .json, .yaml and .yml variants use the
        // same handler as NORMAL routes.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey208"), swaggerRoute, (Handler) context.getValue("proxykey206"), HandlerType.BLOCKING);
        BasicRoute swaggerJsonRoute = new BasicRoute();
        swaggerJsonRoute.setName("/api/swagger.json");
        swaggerJsonRoute.setPath("/api/swagger.json");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey208"), swaggerJsonRoute, (Handler) context.getValue("proxykey206"), HandlerType.NORMAL);
        BasicRoute swaggerYamlRoute = new BasicRoute();
        swaggerYamlRoute.setName("/api/swagger.yaml");
        swaggerYamlRoute.setPath("/api/swagger.yaml");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey208"), swaggerYamlRoute, (Handler) context.getValue("proxykey206"), HandlerType.NORMAL);
        BasicRoute swaggerYmlRoute = new BasicRoute();
        swaggerYmlRoute.setName("/api/swagger.yml");
        swaggerYmlRoute.setPath("/api/swagger.yml");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey208"), swaggerYmlRoute, (Handler) context.getValue("proxykey206"), HandlerType.NORMAL);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy(StartupContext startupContext) {
        // deploy sets the step name, builds an empty array and passes it to deploy_0, which
        // ignores it.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] recordedObjects = $quarkus$createArray();
        deploy_0(startupContext, recordedObjects);
    }
}
