package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers911410617() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The three mappings only feed the recorder's constructor; executionContextHandler
        // receives just the list.
        Object vertxConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object vertxThreadPoolConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfig = new io.quarkus.runtime.RuntimeValue(vertxConfigObj);
        io.quarkus.runtime.RuntimeValue vertxThreadPoolConfig = new io.quarkus.runtime.RuntimeValue(vertxThreadPoolConfigObj);
        io.quarkus.runtime.RuntimeValue shutdownConfig = new io.quarkus.runtime.RuntimeValue(shutdownConfigObj);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfig, vertxThreadPoolConfig, shutdownConfig);
        // A capacity of 1 matches the one handler added below.
        java.util.ArrayList handlers = new java.util.ArrayList(1);
        Object executionContextHandlerObj = startupContext.getValue("proxykey38");
        // Whatever getValue returns for proxykey38 is added as is, with no check.
        handlers.add(executionContextHandlerObj);
        startupContext.putValue("proxykey67", vertxCoreRecorder.executionContextHandler(handlers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
