/*
 * Holds a short value boxed as a Short. It reports the built-in SHORT primitive type from the
 * descriptor and prints itself as a conversion call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ShortConstant extends AbstractStateHolder2 {
    public ShortConstant(short s) {
        super(Short.valueOf(s));
    }

    @Override // unnamed.AbstractStateHolder2
    public final SignatureBase getType(ClassDescriptorView descriptor) {
        return descriptor.getBuiltInsType().s(PrimitiveType.SHORT);
    }

    @Override // unnamed.AbstractStateHolder2
    public final String toString() {
        // The value is widened to int for printing, so 7 prints as 7.toShort() and -3 as
        // -3.toShort().
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
