// Stand-in for the Fabric loader: the Mixin service that tells Mixin where classes and their bytecode come from (net.fabricmc.loader.impl.launch.knot.MixinServiceKnot).
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

/**
 * Found by Mixin through META-INF/services. Classes are found through the Knot class loader,
 * bytecode is read unchanged from the class path, and the transformer Mixin offers is handed to
 * the Knot class loader by Knot.
 */
public class MixinServiceKnot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker {
    private IMixinTransformerFactory transformerFactory;

    @Override
    public String getName() {
        return "Knot (Fabric loader stand-in)";
    }

    /** Always: this is the only service whose host is present. */
    @Override
    public boolean isValid() {
        return true;
    }

    /** Mixin offers its transformer factory during MixinBootstrap.init. */
    @Override
    public void offer(IMixinInternal pInternal) {
        if (pInternal instanceof IMixinTransformerFactory factory) {
            this.transformerFactory = factory;
        }
        super.offer(pInternal);
    }

    /** Creates the one transformer; Knot calls this once Mixin has reached its default phase. */
    IMixinTransformer createTransformer() {
        if (transformerFactory == null) {
            throw new IllegalStateException("Mixin offered no transformer factory");
        }
        return transformerFactory.createTransformer();
    }

    @Override
    public MixinEnvironment.CompatibilityLevel getMinCompatibilityLevel() {
        return MixinEnvironment.CompatibilityLevel.JAVA_8;
    }

    @Override
    public IClassProvider getClassProvider() {
        return this;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return this;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault");
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String pName) {
        return Knot.class.getClassLoader().getResourceAsStream(pName);
    }

    // IClassProvider

    @Override
    @Deprecated
    public URL[] getClassPath() {
        return new URL[0];
    }

    @Override
    public Class<?> findClass(String pName) throws ClassNotFoundException {
        return Class.forName(pName, true, Knot.getClassLoader());
    }

    @Override
    public Class<?> findClass(String pName, boolean pInitialize) throws ClassNotFoundException {
        return Class.forName(pName, pInitialize, Knot.getClassLoader());
    }

    @Override
    public Class<?> findAgentClass(String pName, boolean pInitialize) throws ClassNotFoundException {
        return Class.forName(pName, pInitialize, Knot.class.getClassLoader());
    }

    // IClassBytecodeProvider

    @Override
    public ClassNode getClassNode(String pName) throws ClassNotFoundException, IOException {
        return getClassNode(pName, true);
    }

    @Override
    public ClassNode getClassNode(String pName, boolean pRunTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(pName, pRunTransformers, 0);
    }

    /** The class as it is on the class path; there are no transformers besides Mixin to run. */
    @Override
    public ClassNode getClassNode(String pName, boolean pRunTransformers, int pReaderFlags) throws ClassNotFoundException, IOException {
        String path = pName.replace('.', '/') + ".class";
        try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new ClassNotFoundException(pName);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, pReaderFlags);
            return node;
        }
    }

    // IClassTracker

    @Override
    public void registerInvalidClass(String pName) {
    }

    @Override
    public boolean isClassLoaded(String pName) {
        KnotClassLoader loader = Knot.getClassLoader();
        return loader != null && loader.isClassLoaded(pName);
    }

    @Override
    public String getClassRestrictions(String pName) {
        return "";
    }
}
