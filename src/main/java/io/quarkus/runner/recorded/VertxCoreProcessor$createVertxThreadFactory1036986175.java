package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Config is read through ConfigProvider.getConfig() on each lookup. A Config that is not a
        // SmallRyeConfig makes the cast throw ClassCastException.
        Object vertxConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object vertxThreadPoolConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfig = new io.quarkus.runtime.RuntimeValue(vertxConfigObj);
        io.quarkus.runtime.RuntimeValue vertxThreadPoolConfig = new io.quarkus.runtime.RuntimeValue(vertxThreadPoolConfigObj);
        io.quarkus.runtime.RuntimeValue shutdownConfig = new io.quarkus.runtime.RuntimeValue(shutdownConfigObj);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfig, vertxThreadPoolConfig, shutdownConfig);
        // The launch mode is fixed to NORMAL, so the factory is always created for that mode.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        startupContext.putValue("proxykey35", vertxCoreRecorder.createThreadFactory(launchMode));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
