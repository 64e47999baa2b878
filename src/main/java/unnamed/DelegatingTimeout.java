/*
 * Forwards every timeout operation to an inner TimeoutBase that can be replaced. Whatever the
 * delegate field holds at call time decides which deadline and timeout apply.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends TimeoutBase {
    /**
     * Public and mutable. Calls made after it is reassigned go to the new delegate.
     */
    public TimeoutBase delegate;

    public DelegatingTimeout(TimeoutBase timeout) {
        timeout.getClass();
        this.delegate = timeout;
    }

    /**
     * Methods that return a TimeoutBase hand back the delegate's result, not this wrapper. Chained
     * calls therefore continue on the delegate.
     */
    @Override
    public final TimeoutBase timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final TimeoutBase clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final TimeoutBase deadline(long j) {
        return this.delegate.deadline(j);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeoutBase timeoutWithUnit(long j, TimeUnit timeUnit) {
        // A null unit throws here, before the delegate is reached.
        timeUnit.getClass();
        return this.delegate.timeoutWithUnit(j, timeUnit);
    }

    @Override
    public final long deadlineNanos() {
        return this.delegate.deadlineNanos();
    }
}
