package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    public ValueRegistryProcessor$valueRegistry295811999() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        Object valueRegistryObj = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
        // The recorder's constructor takes a RuntimeValue, so the plain context object is wrapped
        // first.
        io.quarkus.runtime.RuntimeValue valueRegistry = new io.quarkus.runtime.RuntimeValue(valueRegistryObj);
        io.quarkus.arc.runtime.ValueRegistryRecorder valueRegistryRecorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistry);
        startupContext.putValue("proxykey59", valueRegistryRecorder.valueRegistry());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
