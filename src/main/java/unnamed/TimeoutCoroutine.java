/*
 * Coroutine that cancels itself with a TimeoutCancellationException when run as a Runnable, naming
 * its time limit. describeState appends timeMillis to the base state text.
 */
package unnamed;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends CoroutineResumer implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, ResumableCallback resumableCallback) {
        super(resumableCallback, resumableCallback.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String describeState() {
        return new StringBuilder(super.describeState()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override
    public final void run() {
        kotlinx.coroutines.a.i(this.context);
        StringBuilder sb = new StringBuilder();
        sb.append("Timed out waiting for ");
        sb.append(this.timeMillis);
        sb.append("");
        // With timeMillis 5000 the message reads "Timed out waiting for 5000", and this coroutine
        // is passed as the exception's coroutine argument.
        cancelWith(new TimeoutCancellationException(sb.toString(), this));
    }
}
