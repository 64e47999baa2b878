/*
 * A marker annotation entry, kept as one shared instance, whose presence alone matters. Its
 * renderer, extras and type accessors throw IllegalStateException. getContentInfo returns null
 * when the class obtained for this entry is null or an error type, and otherwise returns a
 * qualified name derived from that class.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements AnnotationEntry {
    public static final EnhancedTypeDescriptor instance = new EnhancedTypeDescriptor();

    @Override
    public final SourceElementInfo getRenderer() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final QualifiedName getContentInfo() {
        ClassSymbol annotationClass = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.d(this);
        if (annotationClass != null) {
            // Uses ErrorTypes.isErrorType, so error classes and their members yield null rather
            // than a name.
            ClassSymbol checked = ErrorTypes.isErrorType(annotationClass) ? null : annotationClass;
            if (checked != null) {
                return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.c(checked);
            }
        }

        return null;
    }

    @Override
    public final Map getExtras() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final TypeRefinementResult getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
