/*
 * Describes a package fragment owned by a module descriptor. It is named after the last segment of
 * its qualified name, carries no annotations and a default source, and renders itself into a
 * StringBuilder through a renderer visitor.
 */
package unnamed;

import kotlin.Unit;

public abstract class PackageFragmentBase extends NamedDescriptorBase implements PackageFragmentContract {
    public final String debugName;
    public final QualifiedName fqName;

    public PackageFragmentBase(ClassDescriptorView classDescriptorView, QualifiedName qualifiedName) {
        super(classDescriptorView, AnnotationSets.EMPTY, qualifiedName.shortName(), ConstantsHolder3.DEFAULT);
        this.fqName = qualifiedName;
        // Built once in the constructor and returned by toString.
        this.debugName = "package " + qualifiedName + " of " + classDescriptorView;
    }

    @Override
    public final Object accept(ValueVisitor visitor, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        kotlin.reflect.jvm.internal.impl.renderer.b bVar = ((kotlin.reflect.jvm.internal.impl.renderer.a) visitor).a;
        bVar.getClass();
        bVar.S(this.fqName, "package-fragment", sb);
        // The " in " text and the module are appended only when this check is true; otherwise just
        // the name is written.
        if (bVar.a_2.o()) {
            sb.append(" in ");
            bVar.O(getModule(), sb, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ClassDescriptorView getModule() {
        DescriptorNode descriptorNode = super.getModule();
        descriptorNode.getClass();
        // Narrows the inherited module to ClassDescriptorView; getClass() throws if it is null.
        return (ClassDescriptorView) descriptorNode;
    }

    @Override
    public ConstantsHolder3 getSource() {
        return ConstantsHolder3.DEFAULT;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
