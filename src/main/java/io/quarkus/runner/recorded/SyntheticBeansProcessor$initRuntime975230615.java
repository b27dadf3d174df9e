/*
 * Registers runtime-initialized synthetic beans with ArC. deploy names the step and calls
 * deploy_0, which passes sixteen values already in the shared StartupContext through
 * ArcRecorder.createFunction and stores each result under a new key. It then builds a bean map and
 * an override map, both keyed by bean identifier, and hands them to initRuntimeSupplierBeans.
 * Every input arrives through a string key, so the steps that store proxykey59, proxykey62,
 * proxykey77, proxykey84, proxykey85 and proxykey86 must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        // Set before deploy_0 runs, so the context carries this step's name for all the work
        // below.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // $quarkus$createArray returns a new zero-length array, so deploy_0 gets no positional
        // arguments and takes everything from the context.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each line reads an input by key, casts it to the type the chosen createFunction overload
        // expects, and stores the result under a fresh key. A value of another type fails here
        // with ClassCastException. For example, proxykey59 from ValueRegistryProcessor
        // valueRegistry becomes proxykey156, which is filed below under the ValueRegistry
        // identifier.
        startupContext.putValue("proxykey156", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey59")));
        startupContext.putValue("proxykey158", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey62")));
        // This input is read by a fixed name instead of a numbered key: the raw command-line
        // arguments, which end up under the java_lang_Object identifier.
        startupContext.putValue("proxykey159", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        startupContext.putValue("proxykey161", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey48")));
        startupContext.putValue("proxykey162", arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey50")));
        // Without a cast, the overload that accepts the Object from getValue is chosen. proxykey77
        // is the executor from ThreadPoolSetup, and its result becomes the
        // ScheduledExecutorService bean.
        startupContext.putValue("proxykey164", arcRecorder.createFunction(startupContext.getValue("proxykey77")));
        startupContext.putValue("proxykey165", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey93")));
        // The next three keys come from VertxCoreProcessor build. proxykey84 (configureVertx)
        // becomes the Vertx bean, while proxykey86 (bossSupplier) and proxykey85 (mainSupplier)
        // become the two EventLoopGroup beans.
        startupContext.putValue("proxykey166", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey84")));
        startupContext.putValue("proxykey167", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey86")));
        startupContext.putValue("proxykey168", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey85")));
        startupContext.putValue("proxykey169", arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey88")));
        startupContext.putValue("proxykey170", arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey91")));
        startupContext.putValue("proxykey171", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey45")));
        startupContext.putValue("proxykey172", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey102")));
        startupContext.putValue("proxykey173", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey152")));
        startupContext.putValue("proxykey174", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey150")));
        // The putValue calls above must come first, because keys such as proxykey167 exist only
        // after them. Other keys, such as proxykey100 or proxykey110, are read straight from the
        // context without wrapping.
        var beans = new java.util.HashMap();
        beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", startupContext.getValue("proxykey167"));
        beans.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", startupContext.getValue("proxykey100"));
        beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", startupContext.getValue("proxykey174"));
        beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey159"));
        beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", startupContext.getValue("proxykey169"));
        beans.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", startupContext.getValue("proxykey156"));
        beans.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", startupContext.getValue("proxykey104"));
        beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", startupContext.getValue("proxykey171"));
        beans.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", startupContext.getValue("proxykey110"));
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", startupContext.getValue("proxykey161"));
        beans.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", startupContext.getValue("proxykey112"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", startupContext.getValue("proxykey165"));
        beans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", startupContext.getValue("proxykey172"));
        beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", startupContext.getValue("proxykey168"));
        beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", startupContext.getValue("proxykey164"));
        beans.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", startupContext.getValue("proxykey114"));
        beans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", startupContext.getValue("proxykey162"));
        beans.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", startupContext.getValue("proxykey158"));
        beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", startupContext.getValue("proxykey170"));
        beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", startupContext.getValue("proxykey166"));
        beans.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", startupContext.getValue("proxykey116"));
        beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", startupContext.getValue("proxykey173"));
        // Gives a second value to six identifiers already in beans, one for each Flyway,
        // FlywayContainer and AgroalDataSource entry. Every other bean has no entry here.
        var beanOverrides = new java.util.HashMap();
        beanOverrides.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", startupContext.getValue("proxykey111"));
        beanOverrides.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", startupContext.getValue("proxykey98"));
        beanOverrides.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", startupContext.getValue("proxykey113"));
        beanOverrides.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", startupContext.getValue("proxykey103"));
        beanOverrides.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", startupContext.getValue("proxykey108"));
        beanOverrides.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", startupContext.getValue("proxykey115"));
        // Both maps must be complete before this single call; neither is changed afterwards.
        arcRecorder.initRuntimeSupplierBeans(beans, beanOverrides);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
