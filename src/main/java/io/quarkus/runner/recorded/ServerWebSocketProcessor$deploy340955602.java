/*
 * Creates the WebSocket server handler at startup from two values that earlier tasks placed in the
 * StartupContext. These are the deployment info under proxykey192 and the Vert.x value under
 * proxykey193. The handler is stored under proxykey198, and any exception from createHandler is
 * rethrown unchanged through rethrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects) {
		try {
			final WebsocketServerRecorder recorder;
			recorder = new WebsocketServerRecorder();
			final RuntimeValue deploymentInfo;
			deploymentInfo = ((RuntimeValue) (context.getValue("proxykey192")));
			final RuntimeValue vertx;
			vertx = ((RuntimeValue) (context.getValue("proxykey193")));
			final Object handler;
			handler = recorder.createHandler(deploymentInfo, vertx);
			context.putValue("proxykey198", handler);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Object[] $quarkus$createArray() {
		return new Object[] {

		};
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// T is inferred as RuntimeException at the call site, so checked exceptions pass through
		// without wrapping.
		throw (T) t;
	}

}
