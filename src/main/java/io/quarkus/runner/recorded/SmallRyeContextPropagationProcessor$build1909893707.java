/*
 * Sets up context propagation at startup. deploy_0 configures the recorder with the executor
 * stored under proxykey77 and the ShutdownContext. It then builds a managed executor from the same
 * executor and stores it under proxykey93.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects) {
		final SmallRyeContextPropagationRecorder recorder;
		recorder = new SmallRyeContextPropagationRecorder();
		{
			final ExecutorService executor;
			executor = ((ExecutorService) (context.getValue("proxykey77")));
			final ShutdownContext shutdownContext;
			// The ShutdownContext is stored under its class name rather than under a proxykey
			// entry.
			shutdownContext = ((ShutdownContext) (context.getValue("io.quarkus.runtime.ShutdownContext")));
			recorder.configureRuntime(executor, shutdownContext);
		}
		final Object managedExecutor;
		// proxykey77 is read a second time here, so both recorder calls receive the same stored
		// executor.
		managedExecutor = recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey77"));
		context.putValue("proxykey93", managedExecutor);
	}

	public Object[] $quarkus$createArray() {
		return new Object[] {

		};
	}

}
