/*
 * Holds a raw array of annotation argument values and turns each element into a typed
 * value-argument object. toValueArguments converts the elements in order, and for an inner array
 * it builds another ArrayValueArguments, whose elements are converted only when its own
 * toValueArguments is called.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayValueArguments extends ValueHolderBase {
    public final Object[] arguments;

    public ArrayValueArguments(Item item, Object[] arguments) {
        super(item);
        this.arguments = arguments;
    }

    public final ArrayList toValueArguments() {
        ArrayList result = new ArrayList(this.arguments.length);
        Object[] values = this.arguments;
        int count = values.length;
        int i;
        for(i = 0; i < count; ++i) {
            Object value = values[i];
            // A null element throws NullPointerException here.
            Class valueClass = value.getClass();
            List classList = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a_2;
            // The checks run in this order: enum, annotation, array, class, and anything else
            // becomes a literal. For example, a String becomes a LiteralValueArgument and a
            // String[] becomes a nested ArrayValueArguments.
            result.add(Enum.class.isAssignableFrom(valueClass) ? new EnumValueArgument(null, ((Enum)value)) : (((value instanceof Annotation)) ? new AnnotationValueArgument(null, ((Annotation)value)) : (((value instanceof Object[])) ? new ArrayValueArguments(null, ((Object[])value)) : (((value instanceof Class)) ? new ClassValueArgument(null, ((Class)value)) : new LiteralValueArgument(null, value)))));
        }

        return result;
    }
}
