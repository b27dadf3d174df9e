package io.quarkus.runner;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Stand-in for RESTEasy's request handler of the application's JAX-RS resources, which are not
 * part of this project: it serves no resource and passes every request on, so a path that nothing
 * else serves ends in 404.
 */
public class JaxRsResourcesHandler implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext event) {
        event.next();
    }
}
