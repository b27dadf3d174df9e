/*
 * Tells the container how to build OpenApiDocumentService and where to keep it. create makes the
 * instance and fills its config field in code, and get routes every lookup through the active
 * Singleton context, which calls create only when it holds no instance yet.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The bean of OpenApiDocumentService: one instance, held by the singleton context, with its config
 * injected.
 */
public class OpenApiDocumentService_Bean implements InjectableBean<OpenApiDocumentService> {
    /**
     * Only a lookup by OpenApiDocumentService or Object matches this bean.
     */
    private final Set<Type> types = Set.of(OpenApiDocumentService.class, Object.class);

    @Override
    public String getIdentifier() {
        return "io_quarkus_smallrye_openapi_runtime_OpenApiDocumentService";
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
        return OpenApiDocumentService.class;
    }

    @Override
    public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> creationalContext) {
        OpenApiDocumentService instance = new OpenApiDocumentService();
        // This is field injection done by hand from the MicroProfile ConfigProvider, and it
        // happens before the instance is returned, so callers never see the field unset.
        instance.config = ConfigProvider.getConfig();
        return instance;
    }

    @Override
    public OpenApiDocumentService get(CreationalContext<OpenApiDocumentService> creationalContext) {
        // Repeated lookups get the instance the context already holds, not a new one.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
