/*
 * Calls a fixed Method on the receiver given at construction, with an empty list passed to
 * CallableBase. call rejects a null args array, runs Checks.checkArguments, and then invokes the
 * method with a copy of the array of the same length. IllegalAccessException and
 * InvocationTargetException from invoke reach the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;

public final class ReflectiveCallable extends CallableBase implements CallableFunction {
    public final Object receiver;

    public ReflectiveCallable(Method method, Object receiver) {
        super(method, EmptyList.INSTANCE);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        Checks.checkArguments(this, args);
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        return this.method.invoke(this.receiver, argsCopy);
    }
}
