/*
 * Answers getIntType by taking the built-ins object from the given descriptor, passing
 * PrimitiveType.INT to its s method, and returning the result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class IntTypeProvider extends AbstractStateHolder2 {
    public IntTypeProvider(int kind) {
        super(kind);
    }

    @Override
    public final SignatureBase getIntType(ClassDescriptorView moduleDescriptor) {
        kotlin.reflect.jvm.internal.impl.builtins.c builtIns = moduleDescriptor.getBuiltInsType();
        return builtIns.s(PrimitiveType.INT);
    }
}
