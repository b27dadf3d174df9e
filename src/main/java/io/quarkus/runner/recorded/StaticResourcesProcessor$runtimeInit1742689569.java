/*
 * Sets up static resource serving at startup. deploy_0 reads two configuration mappings under the
 * same quarkus.http prefix, one build-time and one runtime. It creates a StaticResourcesRecorder
 * from them, starts it with the known resource paths, and stores the returned handler under
 * proxykey190.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask
{

	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects)
	{
		final VertxHttpBuildTimeConfig buildTimeConfig;
		buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
		        .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
		final VertxHttpConfig httpConfig;
		httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
		        .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
		final RuntimeValue<VertxHttpConfig> httpConfigValue;
		httpConfigValue = new RuntimeValue<VertxHttpConfig>(httpConfig);
		final StaticResourcesRecorder recorder;
		// Only the runtime mapping is wrapped in a RuntimeValue; the build-time mapping is passed
		// in directly.
		recorder = new StaticResourcesRecorder(buildTimeConfig, httpConfigValue);
		final Set paths;
		// A HashSet holds the paths, so a path added twice is kept only once. Here the set holds
		// the single entry /index.html.
		paths = new HashSet();
		{
			paths.add("/index.html");
		}
		final Object handler;
		handler = recorder.start(paths);
		context.putValue("proxykey190", handler);
	}

	public Object[] $quarkus$createArray()
	{
		return new Object[] {

		};
	}

}
