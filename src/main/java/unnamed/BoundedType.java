/*
 * Abstract type that holds two SimpleType bounds, left and right. It answers descriptor,
 * parameter, return-type-source, visibility and suspend queries by forwarding them to whatever
 * SimpleType a subclass returns from getDelegate. Subclasses also supply render. toString goes to
 * an outside renderer call.
 */
package unnamed;

import java.util.List;

public abstract class BoundedType extends ConfigBuilder implements Annotated {
    public final SimpleType left;
    public final SimpleType right;

    public BoundedType(SimpleType simpleType, SimpleType simpleType2) {
        // Both bounds are null-checked through getClass, so a null bound throws before either
        // field is set.
        simpleType.getClass();
        simpleType2.getClass();
        this.left = simpleType;
        this.right = simpleType2;
    }

    @Override
    public MemberScope getDescriptor() {
        return getDelegate().getDescriptor();
    }

    @Override
    public final List getParameters() {
        return getDelegate().getParameters();
    }

    @Override
    public String toString() {
        return kotlin.reflect.jvm.internal.impl.renderer.b.e.X(this);
    }

    @Override
    public final TypedHandlerRegistry getReturnTypeSource() {
        return getDelegate().getReturnTypeSource();
    }

    @Override
    public final TypeConstructor getVisibility() {
        return getDelegate().getVisibility();
    }

    public abstract SimpleType getDelegate();

    @Override
    public final boolean isSuspend() {
        return getDelegate().isSuspend();
    }

    public abstract String render(kotlin.reflect.jvm.internal.impl.renderer.b renderer,
            kotlin.reflect.jvm.internal.impl.renderer.b options);
}
