/*
 * Chooses once, at class load, a reflective way to create instances of a class and shares it as
 * INSTANCE; subclasses implement allocateInstance. The order tried is sun.misc.Unsafe, then
 * ObjectStreamClass.newInstance with Object's constructor id, then ObjectInputStream.newInstance,
 * and finally FallbackAllocator.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE;

    public abstract Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException;

    // Picks the first allocation strategy the runtime supports.
    static {
        UnsafeAllocator allocator;
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            // theUnsafe is a static field, so get is called with a null receiver.
            Object obj = declaredField.get(null);
            Method method = cls.getMethod("allocateInstance", Class.class);
            allocator = new ReflectiveAllocator(method, obj);
        } catch (Exception unsafeError) {
            try {
                Method constructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                constructorIdMethod.setAccessible(true);
                // Object's constructor id is fetched once here and handed to the allocator.
                int intValue = ((Integer) constructorIdMethod.invoke(null, Object.class)).intValue();
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstanceMethod.setAccessible(true);
                allocator = new ReflectionUnsafeAllocator(newInstanceMethod, intValue);
            } catch (Exception streamClassError) {
                try {
                    Method streamNewInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    streamNewInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(streamNewInstance);
                } catch (Exception streamError) {
                    // Any exception at a stage, such as a missing method or refused access, drops
                    // through to the next stage; FallbackAllocator is used only when all three
                    // fail.
                    allocator = new FallbackAllocator();
                }
            }
        }
        INSTANCE = allocator;
    }
}
