package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Bean;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The components of the ArC container: the built-in qualifiers and the beans that the start-up needs:
 * OpenApiDocumentService, the ThreadContext of the managed executor and the listener that the HTTPS
 * server registers with.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        Set qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default", "jakarta.inject.Named",
                "jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed",
                "jakarta.enterprise.context.Destroyed", "jakarta.enterprise.inject.Intercepted");
        return new Components(List.of(new OpenApiDocumentService_Bean(),
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_Bean(),
                new HttpCertificateUpdateEventListener_Bean()), List.of(), List.of(), Set.of(), Map.of(),
                Collections::emptyList, Map.of(), qualifiers, Map.of());
    }
}
