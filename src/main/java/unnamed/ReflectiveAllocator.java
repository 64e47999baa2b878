/*
 * Allocates instances through a stored reflective method, invoked on a stored receiver with the
 * requested class as its only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends UnsafeAllocator {
    public final Method method;
    public final Object instance;

    public ReflectiveAllocator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // checkInstantiable returns null for a usable class and an explanation otherwise; the
        // explanation is appended to the error message, and the null return after it is reached
        // only if the throwing helper returns.
        String message = AnimationSpecBuilder.checkInstantiable(cls);
        if (message == null) {
            Object ownerObj = this.instance;
            Object[] args = {cls};
            return this.method.invoke(ownerObj, args);
        } else {
            CoroutineErrors.throwUnsupportedOperation("UnsafeAllocator is used for non-instantiable type: ".concat(message));
            return null;
        }
    }
}
