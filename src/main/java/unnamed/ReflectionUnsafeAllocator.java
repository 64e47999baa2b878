/*
 * Creates instances by calling a reflected method with the class and a stored objectStreamId,
 * after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUnsafeAllocator extends InstanceAllocator {
    public final Method method;
    public final int objectStreamId;

    public ReflectionUnsafeAllocator(Method method, int objectStreamId2) {
        this.method = method;
        this.objectStreamId = objectStreamId2;
    }

    @Override
    public final Object newInstance(Class originalRawType) throws IllegalAccessException, InvocationTargetException {
        String problem = AnimationSpecBuilder.checkInstantiable(originalRawType);
        // A null problem means the class passed; otherwise the text goes into the failure message
        // and null is returned.
        if (problem == null) {
            return this.method.invoke(null, new Object[]{originalRawType, Integer.valueOf(this.objectStreamId)});
        }
        CoroutineErrors.fail("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
