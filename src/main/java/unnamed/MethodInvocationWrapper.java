/*
 * Calls a reflected method on a fixed receiver, checking the argument array first and then passing
 * the stored receiver with the arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvocationWrapper extends ReflectiveMember implements Invoker {
    public final Object receiver;

    public MethodInvocationWrapper(Method member, Object receiver) {
        super(member, false, 4);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null argument array throws NullPointerException here, before any argument checking.
        args.getClass();
        DialogShower.checkArguments(this, args);
        return this.invokeMethod(args, this.receiver);
    }
}
