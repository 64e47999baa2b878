/*
 * Base for simple types that wrap another simple type. Changing nullability or annotations returns
 * this type when nothing would change, and otherwise builds a new type.
 */
package unnamed;

public abstract class DelegatingKotlinType extends AbstractKotlinType {
    public final KotlinSimpleType delegate;

    public DelegatingKotlinType(KotlinSimpleType simpleType) {
        this.delegate = simpleType;
    }

    @Override
    public final KotlinSimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final KotlinSimpleType withNullability(boolean z) {
        if (z != isMarkedNullable()) {
            // The delegate is rebuilt with the new nullability, then this type's annotations are
            // reapplied so they survive the change.
            return this.delegate.withNullability(z).replaceAnnotations(getAnnotations());
        }
        return this;
    }

    @Override
    public final KotlinSimpleType replaceAnnotations(TypedHandlerRegistry m) {
        m.getClass();
        // Reference comparison: only the identical annotations object counts as unchanged, and an
        // equal but distinct one still produces a wrapper.
        if (m != getAnnotations()) {
            return new AnnotatedSimpleType(this, m);
        }
        return this;
    }
}
