/*
 * Builds the list of scheduled methods at startup and hands the resulting scheduler context to
 * later startup steps. deploy names the current build step and calls deploy_0. deploy_0 reads the
 * scheduler configuration mapping and creates a SchedulerRecorder from it. It then fills a list
 * with one MutableScheduledMethod per timer method, passes that list to the recorder's
 * createContext, and stores the result in the StartupContext under the key proxykey152. Any
 * exception thrown along the way, checked or not, is rethrown unchanged through rethrow, so
 * startup fails with the original exception.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Runs as a single StartupTask and keeps no fields, so all state it shares with other tasks lives
 * in the StartupContext it is given.
 */
public class SchedulerProcessor$build1437647741 implements StartupTask
{

	@Override
	public void deploy(StartupContext context)
	{
		// The step name is set first, so it is already in place for the whole of deploy_0.
		context.setCurrentBuildStepName("SchedulerProcessor.build");
		// $quarkus$createArray returns an empty array, so deploy_0 receives no recorded objects
		// and builds everything from literals and configuration.
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext context, Object[] recordedObjects)
	{
		// The whole body sits in one try block so that checked exceptions reach the caller
		// unchanged through rethrow without a throws clause. One example is the
		// ClassNotFoundException that each Class.forName call in the schedule literals can throw.
		try
		{
			final SchedulerConfig config;
			// Reads the configuration mapped under the quarkus.scheduler prefix. The cast assumes
			// the active Config is a SmallRyeConfig and throws ClassCastException otherwise.
			config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SchedulerConfig.class,
			        "quarkus.scheduler");
			final SchedulerRecorder recorder;
			recorder = new SchedulerRecorder(config);
			final List<MutableScheduledMethod> methods;
			// The initial capacity of 5 matches the five blocks below, each of which adds exactly
			// one method, so the list never has to grow.
			methods = new ArrayList<MutableScheduledMethod>(5);
			{
				// Each entry is described by its declaring class, its invoker class and its method
				// name. The five blocks differ only in these names and in their schedule literal.
				final MutableScheduledMethod method = new MutableScheduledMethod();
				method.setDeclaringClassName("eu.storware.cloudserver.timer.AgentLifeTimer");
				method.setInvokerClassName("eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
				method.setMethodName("action");
				{
					// Each method gets a list holding exactly one schedule, hence the capacity of
					// 1.
					final List<Scheduled> schedules = new ArrayList<Scheduled>(1);
					// PROCEED lets a new run of AgentLifeTimer.action start even while an earlier
					// run is still executing. The interval string 10m is passed twice, and the
					// scheduled class's loading uses the context class loader with initialization
					// turned off.
					schedules.add(new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.PROCEED,
					                                                    "",
					                                                    0L,
					                                                    TimeUnit.MINUTES,
					                                                    "10m",
					                                                    "10m",
					                                                    "<<auto>>",
					                                                    "",
					                                                    "AgentLifeTimer",
					                                                    "",
					                                                    ((Class) Class.forName("io.quarkus.scheduler.Scheduled$Never",
					                                                                           false,
					                                                                           Thread.currentThread().getContextClassLoader())),
					                                                    "<<default timezone>>"));
					method.setSchedules(schedules);
				}
				methods.add(method);
			}
			{
				final MutableScheduledMethod method = new MutableScheduledMethod();
				method.setDeclaringClassName("eu.storware.cloudserver.timer.ObjectStoreTimer");
				method.setInvokerClassName("eu.storware.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
				method.setMethodName("action");
				{
					final List<Scheduled> schedules = new ArrayList<Scheduled>(1);
					// Unlike the first entry, this one uses SKIP. With a 1s interval, a tick that
					// arrives while ObjectStoreTimer.action is still running is skipped instead of
					// starting a second run.
					schedules.add(new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP,
					                                                    "",
					                                                    0L,
					                                                    TimeUnit.MINUTES,
					                                                    "1s",
					                                                    "1s",
					                                                    "<<auto>>",
					                                                    "",
					                                                    "ObjectStoreTimer",
					                                                    "",
					                                                    ((Class) Class.forName("io.quarkus.scheduler.Scheduled$Never",
					                                                                           false,
					                                                                           Thread.currentThread().getContextClassLoader())),
					                                                    "<<default timezone>>"));
					method.setSchedules(schedules);
				}
				methods.add(method);
			}
			{
				final MutableScheduledMethod method = new MutableScheduledMethod();
				method.setDeclaringClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer");
				method.setInvokerClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
				method.setMethodName("action");
				{
					final List<Scheduled> schedules = new ArrayList<Scheduled>(1);
					// Same shape as the first entry, with PROCEED and a 30m interval for
					// SelfMonitoringTimer.action.
					schedules.add(new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.PROCEED,
					                                                    "",
					                                                    0L,
					                                                    TimeUnit.MINUTES,
					                                                    "30m",
					                                                    "30m",
					                                                    "<<auto>>",
					                                                    "",
					                                                    "SelfMonitoringTimer",
					                                                    "",
					                                                    ((Class) Class.forName("io.quarkus.scheduler.Scheduled$Never",
					                                                                           false,
					                                                                           Thread.currentThread().getContextClassLoader())),
					                                                    "<<default timezone>>"));
					method.setSchedules(schedules);
				}
				methods.add(method);
			}
			{
				final MutableScheduledMethod method = new MutableScheduledMethod();
				// Unlike the other entries, the name string in this literal (DBConnectionHolder)
				// is not the simple name of the declaring class.
				method.setDeclaringClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder");
				method.setInvokerClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
				method.setMethodName("action");
				{
					final List<Scheduled> schedules = new ArrayList<Scheduled>(1);
					// SKIP with a 1m interval: a tick that overlaps a still-running call is
					// skipped.
					schedules.add(new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP,
					                                                    "",
					                                                    0L,
					                                                    TimeUnit.MINUTES,
					                                                    "1m",
					                                                    "1m",
					                                                    "<<auto>>",
					                                                    "",
					                                                    "DBConnectionHolder",
					                                                    "",
					                                                    ((Class) Class.forName("io.quarkus.scheduler.Scheduled$Never",
					                                                                           false,
					                                                                           Thread.currentThread().getContextClassLoader())),
					                                                    "<<default timezone>>"));
					method.setSchedules(schedules);
				}
				methods.add(method);
			}
			{
				final MutableScheduledMethod method = new MutableScheduledMethod();
				method.setDeclaringClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer");
				method.setInvokerClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
				method.setMethodName("action");
				{
					final List<Scheduled> schedules = new ArrayList<Scheduled>(1);
					// SKIP with the shortest interval in the list, 10s, for
					// StagingSpaceMonitoringTimer.action.
					schedules.add(new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP,
					                                                    "",
					                                                    0L,
					                                                    TimeUnit.MINUTES,
					                                                    "10s",
					                                                    "10s",
					                                                    "<<auto>>",
					                                                    "",
					                                                    "StagingSpaceMonitoringTimer",
					                                                    "",
					                                                    ((Class) Class.forName("io.quarkus.scheduler.Scheduled$Never",
					                                                                           false,
					                                                                           Thread.currentThread().getContextClassLoader())),
					                                                    "<<default timezone>>"));
					method.setSchedules(schedules);
				}
				methods.add(method);
			}
			final Object schedulerContext;
			// createContext receives all five methods. The false flag and the SIMPLE string are
			// passed as given, and their effect is decided by the recorder.
			schedulerContext = recorder.createContext(methods, false, "SIMPLE");
			// Later startup tasks that need the scheduler context read it back under this same
			// key, so the key must stay in step with those readers.
			context.putValue("proxykey152", schedulerContext);
		}
		catch (Throwable t)
		{
			// rethrow never returns normally. The throw keyword only tells the compiler that this
			// path ends here.
			throw rethrow(t);
		}
	}

	public Object[] $quarkus$createArray()
	{
		// Empty array: no objects are recorded for this step.
		return new Object[] {

		};
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		// The cast to T is erased at run time, and T is inferred as RuntimeException at the call
		// site. As a result the original Throwable, checked or not, is thrown as it is, without
		// wrapping.
		throw (T) t;
	}

}
