/*
 * Creates the OpenAPI document handler at startup. deploy_0 reads the quarkus.smallrye-openapi and
 * quarkus.http configuration mappings and wraps each in a RuntimeValue. It builds an
 * OpenApiRecorder from both and stores the handler that recorder returns under proxykey206.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask
{

	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects)
	{
		final OpenApiRuntimeConfig openApiConfig;
		// Each mapping call casts the active Config to SmallRyeConfig, and it throws a
		// ClassCastException if the Config is any other implementation.
		openApiConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
		        .getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
		final VertxHttpConfig httpConfig;
		httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
		        .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
		final RuntimeValue<OpenApiRuntimeConfig> openApiConfigValue;
		openApiConfigValue = new RuntimeValue<OpenApiRuntimeConfig>(openApiConfig);
		final RuntimeValue<VertxHttpConfig> httpConfigValue;
		httpConfigValue = new RuntimeValue<VertxHttpConfig>(httpConfig);
		final OpenApiRecorder recorder;
		recorder = new OpenApiRecorder(openApiConfigValue, httpConfigValue);
		final Object handler;
		// The arguments "<default>" and false are passed to the recorder as given, and the
		// recorder decides what they select.
		handler = recorder.handler("<default>", false);
		context.putValue("proxykey206", handler);
	}

	public Object[] $quarkus$createArray()
	{
		return new Object[] {

		};
	}

}
