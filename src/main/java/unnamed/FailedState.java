/*
 * Holds a failure cause together with a volatile handled flag stored as 0 or 1; the flag's field
 * offset is looked up once at class load for atomic access through Unsafe.
 */
package unnamed;

public class FailedState {
    public final Throwable cause;
    private volatile int _handled$volatile;
    public FailedState(boolean handled,Throwable cause){
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString(){
        return this.getClass().getSimpleName() + '['+this.cause+']';
    }

    public static final long handledOffset;
    static{
        try {
            // Any error while resolving the offset is rethrown unchecked, which makes class
            // initialization fail.
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(FailedState.class.getDeclaredField("_handled$volatile"));
        }catch (Throwable error){
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
