/*
 * Abstract base whose equality and hash are built from parts supplied by subclasses. equals
 * accepts another SignatureBase only when the isSuspend flags agree and typesEqual, using a shared
 * type-checker context, accepts both type constructors. hashCode combines visibility, parameters
 * and the suspend flag, uses the identity hash for error types and caches the result. Annotations
 * are read from the return-type source.
 */
package unnamed;

import java.util.List;

public abstract class SignatureBase implements Descriptor, Annotated {
    public int cachedHashCode;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignatureBase) {
                boolean suspend = this.isSuspend();
                SignatureBase otherBase = (SignatureBase) other;
                if (suspend == otherBase.isSuspend()) {
                    ConfigBuilder typeConstructor = this.getTypeConstructor();
                    ConfigBuilder otherTypeConstructor = otherBase.getTypeConstructor();
                    if (ComposeUiUtils.typesEqual(ChatLoadingStateConverter.typeCheckerContext, typeConstructor, otherTypeConstructor)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final SlotCollection getAnnotations() {
        return TypeAttributeAccessor.getAnnotationsAttribute2(this.getReturnTypeSource());
    }

    public abstract MemberScope getDescriptor();

    @Override
    public final int hashCode() {
        // 0 marks a hash not yet computed, so a computed hash of 0 is worked out again on every
        // call.
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode;
        // Error types fall back to Object's identity hash.
        if (FlowUtils2.isErrorType(this)) {
            hashCode = super.hashCode();
        } else {
            // For visibility hash v and parameter hash p, a suspend signature hashes to (p +
            // v*31)*31 + 1, and a non-suspend one to the same without the 1.
            int visibilityHash = this.getVisibility().hashCode() * 31;
            int parametersHash = (this.getParameters().hashCode() + visibilityHash) * 31;
            hashCode = (this.isSuspend() ? 1 : 0) + parametersHash;
        }
        this.cachedHashCode = hashCode;
        return hashCode;
    }

    public abstract boolean isSuspend();

    public abstract ConfigBuilder getTypeConstructor();

    public abstract TypeConstructor getVisibility();

    public abstract List getParameters();

    public abstract TypedHandlerRegistry getReturnTypeSource();

    public abstract SignatureBase substitute(KotlinTypeRefiner refiner);
}
