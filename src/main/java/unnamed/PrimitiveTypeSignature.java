/*
 * Named item that wraps a single JVM primitive type in a final field.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class PrimitiveTypeSignature extends BaseNamedItem {
    public final JvmPrimitiveType primitiveType;

    public PrimitiveTypeSignature(JvmPrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }
}
