/*
 * Sets localLifecycleOwner once, at class initialization. It prefers the value returned by Compose
 * UI's getter and builds a FallbackLocal otherwise.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public abstract class LifecycleOwnerLocal {
    public static final androidx.compose.runtime.f localLifecycleOwner;

    // Takes the local from Compose UI by reflection unless its getter carries the excluding
    // annotation; any failure or mismatch falls back to a local of our own.
    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            classLoader.getClass();
            // A missing class or method throws here, and the catch below turns that into the
            // fallback.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            boolean excluded = false;
            for (Annotation annotation : annotations) {
                if (annotation instanceof ExcludedMarker) {
                    excluded = true;
                    break;
                }
            }
            result = null;
            if (!excluded) {
                // The getter is static, so it is called with no receiver and no arguments.
                Object value = method.invoke(null, null);
                if (value instanceof androidx.compose.runtime.f) {
                    result = value;
                }
            }
        } catch (Throwable e) {
            // Catching Throwable also covers errors from class loading, so no failure of the
            // lookup escapes this initializer.
            result = new Result.Failure(e);
        }

        // A Failure and a null result both end in the fallback below.
        androidx.compose.runtime.f local = (androidx.compose.runtime.f) (!(result instanceof Result.Failure) ? result : null);
        if (local == null) {
            LocalDefaults defaults = new LocalDefaults(18);
            local = new FallbackLocal(1, defaults);
        }
        localLifecycleOwner = local;
    }
}
