/*
 * Describes a producer-method bean to the container. The type set decides which injection points
 * it matches, and the scope and bean class tell the container how to manage it. Lookups go through
 * get, which asks the active Singleton context for the instance; that context calls create only
 * when it holds none yet, so later lookups get the first result back.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.smallrye.context.SmallRyeThreadContext;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import org.eclipse.microprofile.context.ThreadContext;

/**
 * The bean of the ThreadContext that SmallRyeContextPropagationProvider produces, which the
 * managed executor propagates with: one instance, held by the singleton context.
 */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_Bean implements InjectableBean<SmallRyeThreadContext> {
    /**
     * Set.of gives an immutable set, so an injection point typed SmallRyeThreadContext,
     * ThreadContext or Object can resolve to this bean, and no other type can.
     */
    private final Set<Type> types = Set.of(SmallRyeThreadContext.class, ThreadContext.class, Object.class);

    @Override
    public String getIdentifier() {
        return "io_quarkus_smallrye_context_runtime_SmallRyeContextPropagationProvider_getAllThreadContext";
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    @Override
    public SmallRyeThreadContext create(CreationalContext<SmallRyeThreadContext> creationalContext) {
        // The declaring class is instantiated directly here rather than obtained from the
        // container, and the producer method is then called on that fresh provider.
        return new SmallRyeContextPropagationProvider().getAllThreadContext();
    }

    @Override
    public SmallRyeThreadContext get(CreationalContext<SmallRyeThreadContext> creationalContext) {
        // The context, not this class, decides whether create runs, so repeated calls return the
        // stored instance.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
