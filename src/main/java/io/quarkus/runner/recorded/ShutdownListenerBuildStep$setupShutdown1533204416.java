/*
 * Registers the shutdown listeners at startup. deploy_0 reads the quarkus.shutdown configuration
 * mapping and wraps it in a RuntimeValue for ShutdownRecorder. It then collects two listener
 * objects from the StartupContext and hands them to setListeners.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects) {
		final ShutdownConfig config;
		config = ((SmallRyeConfig) ConfigProvider.getConfig())
				.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
		final RuntimeValue<ShutdownConfig> configValue;
		configValue = new RuntimeValue<ShutdownConfig>(config);
		final ShutdownRecorder recorder;
		recorder = new ShutdownRecorder(configValue);
		final List listeners;
		// The capacity of 2 matches the two listeners added below. They go in as proxykey8 first,
		// then proxykey210, and the list keeps that order.
		listeners = new ArrayList(2);
		{
			final Object listener;
			// The list is a raw type, so each context value is passed on as an Object without any
			// cast.
			listener = context.getValue("proxykey8");
			listeners.add(listener);
		}
		{
			final Object listener;
			listener = context.getValue("proxykey210");
			listeners.add(listener);
		}
		recorder.setListeners(listeners, false);
	}

	public Object[] $quarkus$createArray() {
		return new Object[] {

		};
	}

}
