/*
 * Boots the whole application in-process once for the class and checks it from outside through
 * HTTP, HTTPS and a raw socket. It also checks it from inside, through the beans that the
 * synthetic providers return and the values in the startup context. Start-up writes a key store
 * and sets system properties before ApplicationImpl.start reads them, and every test shares that
 * running instance. Only the stop test carries @Order, with Integer.MAX_VALUE, so it runs after
 * the others, whose default order is lower. The after-all hook then calls stop again and clears
 * the properties.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.common.runtime.ScheduledMethod;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import io.quarkus.vertx.http.HttpServer;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the application once, as GeneratedMain does, and checks each part of the start-up through it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {
    /**
     * These are fixed ports, so the class fails if another process holds them; PORT is also
     * compared with HttpServer.getPort later.
     */
    static final String PORT = "18089";
    static final String SSL_PORT = "18449";
    /**
     * This one shared client speaks plain HTTP only; the HTTPS test builds its own client.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static ApplicationImpl application;
    @TempDir
    static Path dir;

    // The server listens on HTTPS too, with a key store made by keytool; without the listener bean
    // that the HTTPS server registers with, the start never returns.
    @BeforeAll
    @Timeout(60)
    static void start() throws Exception {
        Path keyStore = dir.resolve("server.p12");
        // keytool is taken from the running JDK, and the SAN entry lets the client's hostname
        // check pass for localhost. Exit code 0 is asserted so that a failed keytool stops the
        // class before start.
        assertEquals(0, new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-keystore", keyStore.toString(),
                "-storetype", "PKCS12", "-storepass", "password").inheritIO().start().waitFor());
        // The properties must be set before ApplicationImpl is built, since start reads the
        // config; the HTTPS test reuses the same file and password.
        System.setProperty("quarkus.http.ssl.certificate.key-store-file", keyStore.toString());
        System.setProperty("quarkus.http.ssl.certificate.key-store-password", "password");
        System.setProperty("quarkus.http.ssl-port", SSL_PORT);
        System.setProperty("quarkus.http.port", PORT);
        // CORS allows only this origin, which the preflight test expects echoed back while it
        // expects any other origin refused.
        System.setProperty("quarkus.http.cors.enabled", "true");
        System.setProperty("quarkus.http.cors.origins", "http://localhost:3000");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
        // The properties are cleared after stop so later test classes in the same JVM do not
        // inherit these ports, TLS or CORS settings.
        System.clearProperty("quarkus.http.port");
        System.clearProperty("quarkus.http.ssl-port");
        System.clearProperty("quarkus.http.ssl.certificate.key-store-file");
        System.clearProperty("quarkus.http.ssl.certificate.key-store-password");
        System.clearProperty("quarkus.http.cors.enabled");
        System.clearProperty("quarkus.http.cors.origins");
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        // The request is sent synchronously with the body read as a String, and connection errors
        // propagate as exceptions, which the stop test relies on.
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpRequest.Builder request(String path) {
        // Only the plain HTTP port is used here, and callers pass the full path including the
        // /api/agent root.
        return HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path));
    }

    static Object bean(String identifier) {
        // The identifiers passed in must match those registered at start, and the provider is
        // applied with a null argument.
        return ArcRecorder.syntheticBeanProviders.get(identifier).apply(null);
    }

    @Test
    void servesTheStaticPageUnderTheRootPath() throws Exception {
        HttpResponse<String> page = send(request("/api/agent/index.html"));
        // Static files are served only under /api/agent: the directory path returns the same index
        // page, while an unknown file and the same file at the server root both give 404.
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("<h1>agent-runner</h1>"), page.body());
        assertEquals(page.body(), send(request("/api/agent/")).body());
        assertEquals(404, send(request("/api/agent/nothing-here")).statusCode());
        assertEquals(404, send(request("/index.html")).statusCode());
    }

    @Test
    void servesThePageOverHttpsToo() throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The client trusts the certificate from the generated key store, so the handshake
        // succeeds only against the server's own key.
        trust.init(KeyStore.getInstance(dir.resolve("server.p12").toFile(), "password".toCharArray()));
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        HttpResponse<String> page = HttpClient.newBuilder().sslContext(ssl).build().send(
                HttpRequest.newBuilder(URI.create("https://localhost:" + SSL_PORT + "/api/agent/index.html")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, page.statusCode());
        // The bodies from both ports must match, showing both listeners serve the same routes.
        assertEquals(send(request("/api/agent/index.html")).body(), page.body());
    }

    @Test
    void servesTheOpenApiDocument() throws Exception {
        // The OpenAPI document lives at /api/swagger, outside the static root: the .json suffix
        // selects JSON, the bare path gives YAML, and the same path under /api/agent is not
        // served.
        HttpResponse<String> json = send(request("/api/swagger.json"));
        assertEquals(200, json.statusCode());
        assertTrue(json.headers().firstValue("content-type").orElse("").startsWith("application/json"));
        assertTrue(json.body().contains("\"title\" : \"agent-runner API\""), json.body());
        HttpResponse<String> yaml = send(request("/api/swagger"));
        assertTrue(yaml.headers().firstValue("content-type").orElse("").startsWith("application/yaml"));
        assertTrue(yaml.body().contains("title: agent-runner API"), yaml.body());
        assertEquals(404, send(request("/api/agent/api/swagger")).statusCode());
    }

    @Test
    void answersPreflightsPerTheAllowedOrigins() throws Exception {
        // A preflight is an OPTIONS request with Origin and Access-Control-Request-Method, and the
        // configured origin comes back with 200.
        HttpResponse<String> allowed = send(request("/api/agent/index.html").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://localhost:3000").header("Access-Control-Request-Method", "GET"));
        assertEquals(200, allowed.statusCode());
        assertEquals("http://localhost:3000", allowed.headers().firstValue("access-control-allow-origin").orElse(null));
        HttpResponse<String> rejected = send(request("/api/agent/index.html").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://evil.example").header("Access-Control-Request-Method", "GET"));
        // An origin outside quarkus.http.cors.origins gets 403 rather than a reply without CORS
        // headers.
        assertEquals(403, rejected.statusCode());
    }

    @Test
    void securityStorageHoldsTheMethodChecks() {
        // The storage maps a method, keyed by class, method name and parameter type names, to its
        // check. The expected checks are read from the startup context under the keys start stored
        // them with.
        SecurityCheckStorage storage = (SecurityCheckStorage) bean(
                "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc");
        Object authenticated = ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey129");
        assertSame(authenticated, storage.getSecurityCheck(new MethodDescription("eu.storware.cloudserver.controller.TaskController",
                "createTask", new String[] { "eu.storware.cloudserver.dto.CreateTaskRequest" })));
        // allFinished has a check that does not permit everyone, while login is open to all
        // callers.
        assertTrue(!storage.getSecurityCheck(new MethodDescription("eu.storware.cloudserver.controller.TaskController",
                "allFinished", new String[0])).isPermitAll());
        assertTrue(storage.getSecurityCheck(new MethodDescription("eu.storware.cloudserver.controller.AuthController", "login",
                new String[] { "eu.storware.cloudserver.dto.LoginRequest" })).isPermitAll());
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey119"), storage.getSecurityCheck(new MethodDescription(
                "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode",
                new String[] { "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest" })));
        // Parameter types are part of the key, so createTask with no parameters has no entry and
        // the lookup returns null.
        assertNull(storage.getSecurityCheck(new MethodDescription("eu.storware.cloudserver.controller.TaskController",
                "createTask", new String[0])));
    }

    @Test
    void schedulerContextListsTheFiveMethods() {
        SchedulerContext context = (SchedulerContext) bean(
                "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5");
        // The five methods are keyed below by simple class name with their first schedule; the
        // regex strips up to the last dot, so a.b.ObjectStoreTimer becomes ObjectStoreTimer.
        assertEquals(5, context.getScheduledMethods().size());
        Map<String, Scheduled> byClass = new java.util.HashMap<>();
        for (ScheduledMethod method : context.getScheduledMethods()) {
            byClass.put(method.getDeclaringClassName().replaceAll(".*\\.", ""), method.getSchedules().get(0));
        }
        Scheduled objectStore = byClass.get("ObjectStoreTimer");
        assertEquals("1s", objectStore.every());
        assertEquals(Scheduled.ConcurrentExecution.SKIP, objectStore.concurrentExecution());
        // The identity comes from the schedule itself, and here it differs from the class name.
        assertEquals("DBConnectionHolder", byClass.get("DBPreviewConnectionHolder").identity());
        // PROCEED lets a new run start while the previous one is still running, whereas the SKIP
        // schedule above does not.
        assertEquals(Scheduled.ConcurrentExecution.PROCEED, byClass.get("AgentLifeTimer").concurrentExecution());
        assertEquals("10s", byClass.get("StagingSpaceMonitoringTimer").every());
    }

    @Test
    void syntheticBeansGiveTheRunningVertxAndRouter() throws Exception {
        Vertx vertx = (Vertx) bean("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
        // The Vertx bean must be the very instance the startup context's supplier gives, not a
        // second Vert.x.
        assertSame(((Supplier) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey84")).get(), vertx);
        Router router = (Router) bean("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675");
        // A route added at run time answers under /api/agent, so this router is the one mounted at
        // the root path.
        router.get("/probe").handler(context -> context.end("probe"));
        assertEquals("probe", send(request("/api/agent/probe")).body());
        HttpServer server = (HttpServer) bean("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003");
        // getPort reports the plain port, not the SSL one.
        assertEquals(Integer.parseInt(PORT), server.getPort());
    }

    @Test
    void programStartProvidesTheExecutorsAndValueRegistry() throws Exception {
        ManagedExecutor executor = (ManagedExecutor) bean(
                "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8");
        // If either executor takes longer than 10 seconds, get throws TimeoutException and the
        // test fails.
        assertEquals("ran", executor.supplyAsync(() -> "ran").get(10, TimeUnit.SECONDS));
        ScheduledExecutorService worker = (ScheduledExecutorService) bean(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
        assertEquals("ran", worker.submit(() -> "ran").get(10, TimeUnit.SECONDS));
        // The registry bean must be the application's own instance, compared by identity.
        assertSame(application.getValueRegistry(), bean("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854"));
    }

    @Test
    void upgradeWithNoEndpointPassesThroughTheWebSocketFilter() throws Exception {
        // The startup context holds the WebSocket handler, yet an upgrade to a path with no
        // endpoint must still come back as a plain 404.
        assertTrue(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey198") instanceof io.undertow.websockets.vertx.VertxWebSocketHandler);
        try (Socket socket = new Socket("localhost", Integer.parseInt(PORT))) {
            // A raw socket sends the handshake headers exactly as written, and only the status
            // line of the reply is read.
            socket.getOutputStream().write(("GET /api/agent/ws HTTP/1.1\r\nHost: localhost\r\nConnection: Upgrade\r\n"
                    + "Upgrade: websocket\r\nSec-WebSocket-Version: 13\r\nSec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            String status = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII)).readLine();
            assertEquals("HTTP/1.1 404 Not Found", status);
        }
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stoppingClosesThePort() throws Exception {
        // After stop the port is closed, so the next request must fail to connect.
        application.stop();
        assertThrows(ConnectException.class, () -> send(request("/api/agent/index.html")));
    }
}
