/*
 * Gives ComposeLambdaDispatcher its handling of interface default methods and of parameter
 * descriptions, with behaviour selected by kind. isDefaultMethod and invokeDefaultMethod act the
 * same for every kind, delegating to Method.isDefault and ColorUtils.callDefaultMethod. Only
 * describeParameter depends on kind.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectiveDefaultMethodInvoker extends ComposeLambdaDispatcher {
    public final int kind;

    public ReflectiveDefaultMethodInvoker(int i) {
        kind = i;
        super(7);
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        return switch (kind) {
            case 0 -> method.isDefault();
            default -> method.isDefault();
        };
    }

    @Override
    public final Object invokeDefaultMethod(Method method, Class serviceMethodClass, Object proxy, Object[] proxyArgs) throws Throwable {
        return switch (kind) {
            case 0 -> ColorUtils.callDefaultMethod(method, serviceMethodClass, proxy, proxyArgs);
            default -> ColorUtils.callDefaultMethod(method, serviceMethodClass, proxy, proxyArgs);
        };
    }

    @Override
    public String describeParameter(Method method, int i) {
        return switch (kind) {
            // For kind 1, a parameter whose name is stored in reflection data is described as, for
            // example, "parameter 'count'". Without a stored name, and for every other kind, the
            // superclass text is used.
            case 1 -> {
                Parameter parameter = method.getParameters()[i];
                yield parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.describeParameter(method, i);
            }
            default -> super.describeParameter(method, i);
        };
    }
}
