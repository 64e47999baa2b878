/*
 * Invokes a reflected method with a fixed receiver put before each call's arguments. It reports
 * the method's generic parameter types without the first slot, so argument checks see only the
 * values the caller supplies.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class BoundMethodCaller extends ReflectiveMember implements Caller {
    public final Object receiver;

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null array fails here with NullPointerException, before any argument checking.
        args.getClass();
        CallerArgs.checkArguments(this, args);
        // the receiver goes first, followed by the given arguments
        ComponentHolder builder = new ComponentHolder(2);
        builder.add(receiver);
        builder.addAll(args);
        ArrayList list = builder.list;
        // For args {a, b} the array handed to invokeMethod is {receiver, a, b}.
        return invokeMethod(list.toArray(new Object[list.size()]), null);
    }

    public BoundMethodCaller(Method method, Object receiver) {
        // Generic parameters (R, String, int) are exposed as (String, int); a method with zero or
        // one parameter yields an empty array.
        super(
                method,
                false,
                // the first parameter is taken by the bound receiver
                method.getGenericParameterTypes().length <= 1 ? new Type[0] : Arrays.copyOfRange(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length)
        );
        this.receiver = receiver;
    }
}
