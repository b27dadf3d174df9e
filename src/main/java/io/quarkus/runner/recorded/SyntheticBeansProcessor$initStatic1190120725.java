package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        startupContext.putValue("proxykey155", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey73")));
        startupContext.putValue("proxykey157", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey71")));
        startupContext.putValue("proxykey160", arcRecorder.createFunction((java.util.function.Supplier) startupContext.getValue("proxykey46")));
        // Without a cast, the createFunction overload that takes Object is used; the result
        // becomes the SecurityCheckStorage bean.
        startupContext.putValue("proxykey163", arcRecorder.createFunction(startupContext.getValue("proxykey134")));
        var beans = new java.util.HashMap();
        // The Validator and HibernateValidatorFactory entries read proxykey144 and proxykey143
        // directly. The other four use the keys stored just above, so those putValue calls must
        // run first.
        beans.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", startupContext.getValue("proxykey144"));
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", startupContext.getValue("proxykey155"));
        beans.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", startupContext.getValue("proxykey157"));
        beans.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", startupContext.getValue("proxykey163"));
        beans.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", startupContext.getValue("proxykey143"));
        beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", startupContext.getValue("proxykey160"));
        // Left empty because no bean here has an override, but it is still passed to the recorder.
        var beanOverrides = new java.util.HashMap();
        arcRecorder.initStaticSupplierBeans(beans, beanOverrides);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
