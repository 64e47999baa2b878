/*
 * Reflection caller that writes a static field: call checks the argument array, extracts the value
 * from it, sets the field with a null receiver and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class StaticFieldSetter extends ReflectiveMember implements ReflectionCaller {
    public StaticFieldSetter(Field field, boolean notNull, boolean requiresInstance) {
        super(field, notNull, requiresInstance);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        ((Field) member).set(null, ArrayUtils2.extractValue(args));
        return Unit.INSTANCE;
    }
}
