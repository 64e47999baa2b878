/*
 * Reads a reflected field's value from a receiver fixed at construction, so call needs no receiver
 * in its argument array.
 */
package unnamed;

import java.lang.reflect.Field;

public final class BoundFieldCallable extends FieldGetterCaller implements BoundReceiverCaller
{
    public final Object receiver;
    
    public BoundFieldCallable(final Field field, final Object receiver) {
        super(field, false);
        this.receiver = receiver;
    }
    
    @Override
	public final Object call(final Object[] array) throws IllegalAccessException {
        // A null array throws NullPointerException here, before the argument check or the field
        // read.
        array.getClass();
        DialogShower.checkArguments((Object)this, array);
        return ((Field)this.member).get(this.receiver);
    }
}
