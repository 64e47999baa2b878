/*
 * throwIfFailure rethrows the exception held by a FailureResult, whether checked or not, and
 * returns quietly for any other value, null included.
 */
package unnamed;

public abstract class ThrowableUtils {
    public static final IndexedAction DEFAULT = new IndexedAction(15);

    public static final void throwIfFailure(Object obj) {
        if (obj instanceof FailureResult) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw ThrowableUtils.<RuntimeException>sneakyThrow(((FailureResult) obj).exception);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
