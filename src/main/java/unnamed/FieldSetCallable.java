/*
 * Reflective callable that runs checkArguments and then writes the first argument into the wrapped
 * Field on the stored receiver object. It returns Unit because a field write has no result.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class FieldSetCallable extends ReflectiveMember implements BoundInvoker {
    public final Object value;

    public FieldSetCallable(Field field, boolean notNull, Object obj) {
        super(field, notNull, false);
        this.value = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        checkArguments(objArr);
        ((Field) this.member).set(this.value, ArrayUtils2.first(objArr));
        return Unit.INSTANCE;
    }
}
