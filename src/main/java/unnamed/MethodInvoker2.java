/*
 * Wraps a reflected method so it can serve as a JSON adapter. The constructor fixes the result
 * type, the qualifiers and how many leading parameters to skip. bindArguments then fills one
 * adapter for each remaining parameter, and invokeWith calls the method with a value followed by
 * those adapters. bindArguments must run before invokeWith, or the extra slots are passed as null.
 * parseBody and writeBody throw AssertionError unless a subclass overrides them.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

public abstract class MethodInvoker2 {
    public final JsonParameterizedType[] arguments;
    public final Object target;
    public final Method method;
    public final boolean nullable;
    public final Type resultType;
    public final Set qualifiers;
    public final int skipCount;

    public MethodInvoker2(final Type type, final Set qualifiers, final Object target, final Method method, final int parameterCount, final int skipCount, final boolean nullable) {
        this.resultType = TypeUtils.canonicalize(type);
        this.qualifiers = qualifiers;
        this.target = target;
        this.method = method;
        this.skipCount = skipCount;
        // There is one slot for each parameter after the skipped ones; a skipCount above
        // parameterCount gives a negative size, and the array creation throws
        // NegativeArraySizeException.
        this.arguments = new JsonParameterizedType[parameterCount - skipCount];
        this.nullable = nullable;
    }

    public void bindArguments(final ArgumentLookup argumentLookup, final AdapterMethodsPair methods) {
        final JsonParameterizedType[] arguments = this.arguments;
        if (arguments.length <= 0) {
            return;
        }
        final Method method = this.method;
        final Type[] genericParameterTypes = method.getGenericParameterTypes();
        final Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int length = genericParameterTypes.length, i = this.skipCount; i < length; ++i) {
            // Each bound parameter must be a ParameterizedType or the cast throws; its first type
            // argument is the type that needs an adapter.
            final Type type = ((ParameterizedType)genericParameterTypes[i]).getActualTypeArguments()[0];
            final Set parameterQualifiers = TypeUtils.qualifiersOf(parameterAnnotations[i]);
            // When the parameter asks for the same type and qualifiers as this method's result,
            // nextAdapter is called with the methods pair instead of a plain adapter lookup.
            if (Checks.typesEqual(this.resultType, type) && this.qualifiers.equals(parameterQualifiers)) {
                arguments[i - this.skipCount] = argumentLookup.nextAdapter(methods, type, parameterQualifiers);
            }
            else {
                arguments[i - this.skipCount] = argumentLookup.adapter(type, parameterQualifiers, null);
            }
        }
    }

    public Object parseBody(final JsonReaderType jsonReaderType) throws InvocationTargetException {
        throw new AssertionError();
    }

    public final Object invokeWith(final Object value) throws InvocationTargetException {
        final JsonParameterizedType[] arguments = this.arguments;
        // Slot 0 carries the value and the adapters follow it, so a method with two bound adapters
        // receives three arguments.
        final Object[] invoke = new Object[arguments.length + 1];
        invoke[0] = value;
        System.arraycopy(arguments, 0, invoke, 1, arguments.length);
        try {
            return this.method.invoke(this.target, invoke);
        }
        catch (IllegalAccessException ex) {
            ExceptionThrowers.throwAssertionError();
            return null;
        }
    }

    public void writeBody(final JsonWriterType jsonWriterType, final Object o) throws InvocationTargetException {
        throw new AssertionError();
    }
}
