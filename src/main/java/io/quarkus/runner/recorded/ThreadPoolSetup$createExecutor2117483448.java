package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The cast throws ClassCastException if the active Config is not a SmallRyeConfig.
        Object threadPoolConfigObj = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue threadPoolConfig = new io.quarkus.runtime.RuntimeValue(threadPoolConfigObj);
        io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
        Object shutdownContextObj = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL, not read at runtime.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        Object threadFactoryObj = startupContext.getValue("proxykey35");
        Object contextHandlerObj = startupContext.getValue("proxykey67");
        // VertxCoreProcessor build casts this value to both ScheduledExecutorService and
        // ExecutorService, and SyntheticBeansProcessor initRuntime wraps it as a bean.
        startupContext.putValue("proxykey77", executorRecorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContextObj, launchMode, (java.util.concurrent.ThreadFactory) threadFactoryObj, (org.jboss.threads.ContextHandler) contextHandlerObj));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
