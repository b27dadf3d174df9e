package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {

    public ValueRegistryProcessor$runtimeInfo1469417849() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            Object valueRegistryObj = startupContext.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.runtime.RuntimeValue valueRegistry = new io.quarkus.runtime.RuntimeValue(valueRegistryObj);
            io.quarkus.arc.runtime.ValueRegistryRecorder valueRegistryRecorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistry);
            // Passing true to Class.forName initializes the class, which is loaded through the
            // current thread's context class loader. A missing class throws
            // ClassNotFoundException, which is caught below.
            startupContext.putValue("proxykey62", valueRegistryRecorder.runtimeInfo(Class.forName("io.quarkus.vertx.http.HttpServer", true, Thread.currentThread().getContextClassLoader())));
        } catch (Throwable e) {
            // Any Throwable, checked ones included, leaves deploy_0 as it is, without wrapping.
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased, so nothing is checked and x itself is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) x;
    }

}
