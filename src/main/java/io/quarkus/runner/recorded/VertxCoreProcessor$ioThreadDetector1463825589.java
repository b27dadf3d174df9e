package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    public VertxCoreProcessor$ioThreadDetector1463825589() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Unlike the other VertxCoreProcessor steps, this one reads no config mappings. The
        // recorder gets three RuntimeValues made with the no-argument constructor, and detector()
        // is the only call made on it.
        io.quarkus.runtime.RuntimeValue vertxConfig = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.runtime.RuntimeValue vertxThreadPoolConfig = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.runtime.RuntimeValue shutdownConfig = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfig, vertxThreadPoolConfig, shutdownConfig);
        startupContext.putValue("proxykey31", vertxCoreRecorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
