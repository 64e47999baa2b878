/*
 * Implements java.lang.reflect.ParameterizedType as an immutable value. The constructor checks the
 * owner type against the raw class's enclosing class, then canonicalizes the owner, the raw type
 * and each argument through TypeUtils. equals delegates to Checks.typesEqual, so it can match any
 * ParameterizedType implementation. hashCode combines the arguments, the raw type and the owner.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {

    public final Type ownerType;

    public final Type rawType;

    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        // Owner rules apply only when the raw type is a Class. A non-null owner must have the
        // enclosing class as its raw type, and a class without an enclosing class must get a null
        // owner. For example, raw type Map.Entry with owner Map passes, but with a null owner it
        // throws.
        if (type2 instanceof Class) {
            Class enclosingClass = ((Class) type2).getEnclosingClass();
            if (type != null) {
                if (enclosingClass == null || Checks.rawTypeOf(type) != enclosingClass) {
                    FormatErrors.throwIllegalArgument("unexpected owner type for ", type2, ": ", type);
                    throw null;
                }
            } else if (enclosingClass != null) {
                MessageErrors.throwIllegalArgument("unexpected owner type for ", type2, ": null");
                throw null;
            }
        }
        this.ownerType = type == null ? null : TypeUtils.canonicalize(type);
        this.rawType = TypeUtils.canonicalize(type2);
        // The varargs array is cloned, so later writes to the caller's array do not reach this
        // instance. getActualTypeArguments clones again on the way out.
        this.typeArguments = (Type[]) typeArr.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // Each argument must be non-null, since getClass throws NullPointerException on null,
            // and must not be a primitive type. Each one is then replaced in place by its
            // canonical form.
            this.typeArguments[i].getClass();
            TypeUtils.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = TypeUtils.canonicalize(this.typeArguments[i]);
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && Checks.typesEqual(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    public final int hashCode() {
        // The hash XORs the argument array's hash with the raw type's hash, then with the owner's
        // hash, using 0 for a null owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set set = TypeUtils.typeSet;
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    public final String toString() {
        // The initial capacity allows about 30 characters for the raw type and for each argument,
        // for example 90 for two arguments.
        StringBuilder sb = new StringBuilder((this.typeArguments.length + 1) * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        Type[] typeArr = this.typeArguments;
        // Without arguments, only the raw type's name is returned, with no angle brackets.
        if (typeArr.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(TypeUtils.typeToString(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
