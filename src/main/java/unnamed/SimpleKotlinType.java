/*
 * A concrete type value built from a constructor, an argument list, a nullability flag, a member
 * scope and a refiner function. The refinement calls delegate to the refiner and fall back to this
 * instance when it returns null. Nullability and annotation changes return this instance unchanged
 * when they would have no effect, and wrap it otherwise.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleKotlinType extends SimpleType {

    public final TypeConstructor constructor;
    public final List arguments;
    public final boolean nullable;
    public final MemberScope memberScope;
    public final Function1 refiner;

    public SimpleKotlinType(TypeConstructor typeConstructor, List arguments, boolean nullable, MemberScope memberScope, Function1 refiner) {
        super();
        this.constructor = typeConstructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
        this.refiner = refiner;
        // Construction fails with IllegalStateException when memberScope is an ErrorType that is
        // not also a SimpleTypeMarker; the message includes both the scope and the constructor.
        if (memberScope instanceof ErrorType) {
            if (!(memberScope instanceof SimpleTypeMarker)) {
                throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + typeConstructor);
            }
        }
    }

    @Override
    public final ConfigBuilder withConfig(KotlinTypeRefiner kotlinTypeRefiner) {
        // withConfig and substitute share this logic: a null from the refiner means there is no
        // refined form, so the same instance is returned.
        SimpleType simpleType = (SimpleType) this.refiner.invoke(kotlinTypeRefiner);
        if (simpleType == null) {
            return this;
        }
        return simpleType;
    }

    @Override
    public final SignatureBase substitute(KotlinTypeRefiner kotlinTypeRefiner) {
        SimpleType simpleType = (SimpleType) this.refiner.invoke(kotlinTypeRefiner);
        if (simpleType == null) {
            return this;
        }
        return simpleType;
    }

    @Override
    public final SimpleType withNullability(boolean z) {
        // Asking for the current nullability returns this. Otherwise VariantWrapper takes 1 for
        // nullable and 0 for non-null, so withNullability(true) on a non-null type yields
        // VariantWrapper(this, 1).
        if (z == this.nullable) {
            return this;
        }
        return z ? new VariantWrapper(this, 1) : new VariantWrapper(this, 0);
    }

    @Override
    public final SimpleType replaceAnnotations(TypedHandlerRegistry typedHandlerRegistry) {
        // An empty registry returns this instead of a wrapper.
        if (typedHandlerRegistry.isEmpty()) {
            return this;
        }
        return new AnnotatedSimpleType(this, typedHandlerRegistry);
    }

    @Override // unnamed.KotlinType
    public final MemberScope getDescriptor() {
        return this.memberScope;
    }

    @Override // unnamed.KotlinType
    public final List getParameters() {
        return this.arguments;
    }

    @Override // unnamed.KotlinType
    public final TypedHandlerRegistry getReturnTypeSource() {
        // Always the shared empty registry, whatever the constructor arguments were.
        return TypedHandlerRegistry.EMPTY_TYPE_HANDLERS_ARRAY;
    }

    @Override // unnamed.KotlinType
    public final TypeConstructor getVisibility() {
        return this.constructor;
    }

    @Override // unnamed.KotlinType
    public final boolean isSuspend() {
        // Returns the nullable flag given at construction.
        return this.nullable;
    }
}
