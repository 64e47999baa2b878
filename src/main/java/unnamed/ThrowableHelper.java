/*
 * Calls Throwable addSuppressed and getSuppressed through reflective Method handles held in
 * ThrowableMethods. When a handle is null, addSuppressed does nothing and getSuppressed returns an
 * empty list. Any failure, including checked reflection exceptions, passes through rethrow
 * unchanged rather than being wrapped.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

public class ThrowableHelper {
    public ThrowableHelper() {
    }

    public void addSuppressed(Throwable th, Throwable exception) {
        try {
            // getClass works as a null check on both throwables before any reflective call.
            th.getClass();
            exception.getClass();
            Method method = ThrowableMethods.addSuppressed;
            if (method != null) {
                method.invoke(th, exception);
            }
        } catch (Throwable thrown) {
            // rethrow always throws itself; the throw here only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    public List getSuppressed(Throwable th) {
        try {
            th.getClass();
            Method method = ThrowableMethods.getSuppressed;
            Throwable[] throwableArr = null;
            if (method != null) {
                // A null argument array means the call takes no arguments.
                Object invoke = method.invoke(th, null);
                if (invoke != null) {
                    throwableArr = (Throwable[]) invoke;
                }
            }
            if (throwableArr != null) {
                // Arrays.asList gives a fixed-size list backed by the returned array.
                List<Throwable> suppressed = Arrays.asList(throwableArr);
                suppressed.getClass();
                return suppressed;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        // Reached when the handle is missing or the call returned null.
        return EmptyList.INSTANCE;
    }

    public ThrowableHelper(int i) {
    }

    // Rethrows the original throwable unchanged, including checked reflection exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no runtime check and a checked exception escapes
        // without being declared.
        throw (T) thrown;
    }
}
