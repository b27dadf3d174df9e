package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    public VertxCoreProcessor$build216427889() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Each mapping is fetched again through ConfigProvider.getConfig(). The cast fails if that
        // Config is not a SmallRyeConfig.
        Object vertxConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object vertxThreadPoolConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfig = new io.quarkus.runtime.RuntimeValue(vertxConfigObj);
        io.quarkus.runtime.RuntimeValue vertxThreadPoolConfig = new io.quarkus.runtime.RuntimeValue(vertxThreadPoolConfigObj);
        io.quarkus.runtime.RuntimeValue shutdownConfig = new io.quarkus.runtime.RuntimeValue(shutdownConfigObj);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfig, vertxThreadPoolConfig, shutdownConfig);
        // The same proxykey77 object is cast here to ScheduledExecutorService and below to
        // ExecutorService, so it must implement both.
        vertxCoreRecorder.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService) startupContext.getValue("proxykey77"));
        // All three customizer lists are passed to configureVertx empty.
        java.util.ArrayList customizersList = new java.util.ArrayList();
        java.util.ArrayList transportCustomizersList = new java.util.ArrayList();
        java.util.ArrayList optionCustomizersList = new java.util.ArrayList();
        // Fixed to NORMAL, as in the other steps shown.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        Object shutdownContextObj = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executorObj = startupContext.getValue("proxykey77");
        startupContext.putValue("proxykey84", vertxCoreRecorder.configureVertx(launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContextObj, customizersList, transportCustomizersList, optionCustomizersList, (java.util.concurrent.ExecutorService) executorObj));
        startupContext.putValue("proxykey85", vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey86", vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
