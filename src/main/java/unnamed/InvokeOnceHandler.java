/*
 * A job node whose handler runs at most once on cancellation, guarded by an int flag that is
 * changed through Unsafe compare-and-swap at a field offset found in the static block.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class InvokeOnceHandler extends JobSupportNode {
    public final Function1 handler;
    private volatile int _invoked$volatile;
    public static final long INVOKED_OFFSET;

    public InvokeOnceHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public void onCancellation(Throwable cause) {
        // Only the first call flips the flag and runs the handler.
        if (!UnsafeAccess.unsafe.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            // A repeated or concurrent call finds the flag already at 1 and returns without
            // invoking the handler.
            return;
        }
        this.handler.invoke(cause);
    }

    static {
        try {
            // The offset is looked up by the field's exact name, so renaming that field makes
            // class initialization fail.
            Field declaredField = InvokeOnceHandler.class.getDeclaredField("_invoked$volatile");

            INVOKED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(declaredField);
        } catch (Throwable th) {
            // The generic cast lets th, even a checked exception such as NoSuchFieldException,
            // leave the static block unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
