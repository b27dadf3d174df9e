/*
 * Creates the security constrainer at startup. deploy_0 reads a Supplier from the StartupContext
 * under proxykey20, passes it to SecurityCheckRecorder.createSecurityConstrainer, and stores the
 * result under proxykey71 for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects) {
		final Supplier supplier;
		// The task that stores proxykey20 must run before this one.
		supplier = ((Supplier) (context.getValue("proxykey20")));
		final SecurityCheckRecorder recorder;
		recorder = new SecurityCheckRecorder();
		final Object constrainer;
		constrainer = recorder.createSecurityConstrainer(supplier);
		context.putValue("proxykey71", constrainer);
	}

	public Object[] $quarkus$createArray() {
		return new Object[] {

		};
	}

}
