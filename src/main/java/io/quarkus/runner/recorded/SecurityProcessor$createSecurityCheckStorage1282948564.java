/*
 * Builds, at startup, the table that maps controller methods to the security check applied to
 * each. deploy_0 creates a builder through SecurityCheckRecorder.newBuilder and stores it in the
 * StartupContext under proxykey132. For each of eleven methods it reads the builder back and
 * registers the declaring class, method name, parameter type names and a SecurityCheck taken from
 * the context. The checks come from keys proxykey129, proxykey119 and proxykey120, so the tasks
 * that store them must have run first. Finally recorder.create turns the builder into the storage
 * object, which is published under proxykey134.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects) {
		final SecurityCheckRecorder recorder;
		recorder = new SecurityCheckRecorder();
		// The builder goes into the context before any addMethod call, and every later step reads
		// it back from the same key. That way all eleven registrations land in one builder.
		context.putValue("proxykey132", recorder.newBuilder());
		final RuntimeValue builder1;
		builder1 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check1;
		// The check is read from the context rather than created here. A value of another type
		// fails this cast with a ClassCastException.
		check1 = ((SecurityCheck) (context.getValue("proxykey129")));
		// Parameters are given as fully qualified type names in declaration order, so overloads
		// that share a method name are told apart by this array.
		recorder.addMethod(builder1,
				"eu.storware.cloudserver.controller.TaskController",
				"deleteList",
				new String[] { "java.util.List" },
				check1);
		final RuntimeValue builder2;
		builder2 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check2;
		check2 = ((SecurityCheck) (context.getValue("proxykey129")));
		recorder.addMethod(builder2,
				"eu.storware.cloudserver.controller.PurgeController",
				"dumpAllStoredPaths",
				new String[] { "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest" },
				check2);
		final RuntimeValue builder3;
		builder3 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check3;
		check3 = ((SecurityCheck) (context.getValue("proxykey129")));
		recorder.addMethod(builder3,
				"eu.storware.cloudserver.controller.TaskController",
				"createTask",
				new String[] { "eu.storware.cloudserver.dto.CreateTaskRequest" },
				check3);
		final RuntimeValue builder4;
		builder4 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check4;
		check4 = ((SecurityCheck) (context.getValue("proxykey129")));
		// An empty parameter array registers a method that takes no arguments.
		recorder.addMethod(builder4, "eu.storware.cloudserver.controller.PurgeController", "<clinit>", new String[] {}, check4);
		final RuntimeValue builder5;
		builder5 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check5;
		// loginNode uses the check stored under proxykey119, not the proxykey129 check that nine
		// of the eleven entries share.
		check5 = ((SecurityCheck) (context.getValue("proxykey119")));
		recorder.addMethod(builder5,
				"eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController",
				"loginNode",
				new String[] { "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest" },
				check5);
		final RuntimeValue builder6;
		builder6 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check6;
		check6 = ((SecurityCheck) (context.getValue("proxykey129")));
		recorder.addMethod(builder6,
				"eu.storware.cloudserver.controller.FeatureToggleController",
				"update",
				new String[] { "java.lang.String", "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest" },
				check6);
		final RuntimeValue builder7;
		builder7 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check7;
		check7 = ((SecurityCheck) (context.getValue("proxykey129")));
		recorder.addMethod(builder7, "eu.storware.cloudserver.controller.FeatureToggleController", "list", new String[] {}, check7);
		final RuntimeValue builder8;
		builder8 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check8;
		// login likewise has its own check, read from proxykey120.
		check8 = ((SecurityCheck) (context.getValue("proxykey120")));
		recorder.addMethod(builder8,
				"eu.storware.cloudserver.controller.AuthController",
				"login",
				new String[] { "eu.storware.cloudserver.dto.LoginRequest" },
				check8);
		final RuntimeValue builder9;
		builder9 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check9;
		check9 = ((SecurityCheck) (context.getValue("proxykey129")));
		recorder.addMethod(builder9, "eu.storware.cloudserver.controller.FeatureToggleController", "<clinit>", new String[] {}, check9);
		final RuntimeValue builder10;
		builder10 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check10;
		check10 = ((SecurityCheck) (context.getValue("proxykey129")));
		recorder.addMethod(builder10,
				"eu.storware.cloudserver.controller.FeatureToggleController",
				"mapToFeatureToggleResponse",
				new String[] { "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle" },
				check10);
		final RuntimeValue builder11;
		builder11 = ((RuntimeValue) (context.getValue("proxykey132")));
		final SecurityCheck check11;
		check11 = ((SecurityCheck) (context.getValue("proxykey129")));
		recorder.addMethod(builder11, "eu.storware.cloudserver.controller.TaskController", "allFinished", new String[] {}, check11);
		final Object storage;
		// create runs only after all eleven addMethod calls above, so the storage is built from
		// the fully filled builder.
		storage = recorder.create(((RuntimeValue) (context.getValue("proxykey132"))));
		context.putValue("proxykey134", storage);
	}

	public Object[] $quarkus$createArray() {
		return new Object[] {

		};
	}

}
