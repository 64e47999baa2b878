/*
 * Wraps the delegate's intercepted result in a TimeoutResponse that carries the timeout in
 * nanoseconds.
 */
package unnamed;

public final class TimeoutInterceptor implements AnimationSpec {
    public final AnimationSpec delegate;
    public final int timeoutMillis;

    public TimeoutInterceptor(AnimationSpec delegate, int timeoutMillis) {
        super();
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Restrictable intercept(FunctionPair pair) {
        AnimationSpec delegateSpec = this.delegate;
        long millis = this.timeoutMillis;
        // millis is already a long, so 5000 ms becomes 5_000_000_000 ns without int overflow.
        return new TimeoutResponse(delegateSpec.intercept(pair), millis * 1_000_000L);
    }
}
