/*
 * Reflection WildcardType that holds at most one lower bound and exactly one upper bound, both
 * checked and canonicalized in the constructor. equals accepts any WildcardType through
 * Checks.typesEqual. getLowerBounds, getUpperBounds, hashCode and toString all build their output
 * from the two stored fields.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {

    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // There must be exactly one upper bound and at most one lower bound, and with a lower
        // bound the upper bound must be Object. Example: "? super Integer" has lowerBounds
        // [Integer] and upperBounds [Object], while "? extends Number" has an empty lower array
        // and [Number].
        if (lowerBounds.length > 1) {
            ExceptionThrower.throwError();
            throw null;
        }
        if (upperBounds.length != 1) {
            ExceptionThrower.throwError();
            throw null;
        }
        if (lowerBounds.length == 1) {
            // getClass forces a NullPointerException for a null bound before validation.
            lowerBounds[0].getClass();
            TypeUtils.validate(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                ExceptionThrower.throwError();
                throw null;
            }
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = upperBounds[0];
            return;
        }
        upperBounds[0].getClass();
        TypeUtils.validate(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof WildcardType) {
            WildcardType that = (WildcardType) obj;
            if (Checks.typesEqual(this, that)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // A new one-element array is built on each call; with no lower bound the shared empty
        // array is returned.
        return type != null ? new Type[]{type} : TypeUtils.EMPTY_TYPES;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        Type type = this.lowerBound;
        // A one-element array hashes to 31 plus the element's hash and an empty one to 1, so the
        // result equals Arrays.hashCode(lower) ^ Arrays.hashCode(upper).
        int lowerHash = type != null ? type.hashCode() + 31 : 1;
        return (this.upperBound.hashCode() + 31) ^ lowerHash;
    }

    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.typeName(type);
        }
        Type type2 = this.upperBound;
        // An Object upper bound with no lower bound prints as a bare "?".
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + TypeUtils.typeName(type2);
    }
}
