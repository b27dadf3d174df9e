/*
 * Declares HttpCertificateUpdateEventListener as a container bean with no dependencies. create is
 * a plain constructor call, and get sends each lookup to the active Singleton context, which keeps
 * the first instance so every caller shares it.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The bean of HttpCertificateUpdateEventListener: one instance, held by the singleton context. The
 * HTTP server registers its HTTPS listeners with it once they are bound.
 */
public class HttpCertificateUpdateEventListener_Bean implements InjectableBean<HttpCertificateUpdateEventListener> {
    /**
     * Set.of gives an immutable set that every getTypes caller shares, matching lookups by the
     * listener type or Object.
     */
    private final Set<Type> types = Set.of(HttpCertificateUpdateEventListener.class, Object.class);

    @Override
    public String getIdentifier() {
        return "io_quarkus_vertx_http_runtime_HttpCertificateUpdateEventListener";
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
        return HttpCertificateUpdateEventListener.class;
    }

    @Override
    public HttpCertificateUpdateEventListener create(CreationalContext<HttpCertificateUpdateEventListener> creationalContext) {
        return new HttpCertificateUpdateEventListener();
    }

    @Override
    public HttpCertificateUpdateEventListener get(CreationalContext<HttpCertificateUpdateEventListener> creationalContext) {
        // Whether create runs is up to the context; once it holds an instance, this call returns
        // that same one.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
