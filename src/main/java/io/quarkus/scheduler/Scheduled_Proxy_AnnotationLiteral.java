/*
 * Stores the twelve member values of a Scheduled annotation in final fields set by the constructor
 * and returns each unchanged from the accessor of the same name. Extending AnnotationLiteral
 * supplies annotationType, equals, hashCode and toString, computed from these accessors, so two
 * instances with equal members compare as equal.
 */
package io.quarkus.scheduler;

import jakarta.enterprise.util.AnnotationLiteral;

import java.util.concurrent.TimeUnit;

/**
 * Recorded instance of {@link Scheduled}; the constructor takes the members in the alphabetical
 * order of their names.
 */
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final Scheduled.ConcurrentExecution concurrentExecution;
    private final String cron;
    /**
     * Only an amount; its unit comes from delayUnit.
     */
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    /**
     * Holds a class object for the skip predicate, not an instance of it.
     */
    private final Class<? extends Scheduled.SkipPredicate> skipExecutionIf;
    private final String timeZone;

    /**
     * Eight of the twelve parameters are Strings, several of them side by side, so passing them in
     * the wrong order still compiles. Arguments are stored exactly as given, with no null or
     * format checks.
     */
    public Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay, String identity,
            String overdueGracePeriod, Class<? extends Scheduled.SkipPredicate> skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    @Override
    public Scheduled.ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    @Override
    public String cron() {
        return cron;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public TimeUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public String delayed() {
        return delayed;
    }

    @Override
    public String every() {
        return every;
    }

    @Override
    public String executeWith() {
        return executeWith;
    }

    @Override
    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    @Override
    public String identity() {
        return identity;
    }

    @Override
    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    @Override
    public Class<? extends Scheduled.SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }
}
