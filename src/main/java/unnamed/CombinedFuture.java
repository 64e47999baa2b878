/*
 * Combines a list of ListenableFuture inputs into one future whose value is a List with one slot
 * per input. A resolver built in the constructor holds the combined result; isDone, isCancelled,
 * addListener and the timed get all delegate to it. Each input gets a ResultListener2 that is told
 * its position. cancel reaches every input before the resolver, and the untimed get waits on the
 * inputs one by one before it reads the resolver's list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture implements ListenableFuture {

    public ArrayList futures;
    public ArrayList values;
    public final Lazy2 resolver;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public androidx.concurrent.futures.b completer;

    public CombinedFuture(ArrayList futures, boolean allMustSucceed, DirectExecutor2 executor) {
        super();
        this.futures = futures;
        this.values = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        
        // The resolver is built before any listener is added, because addListener below forwards
        // to resolver.future.
        this.resolver = ChannelFactory.getFuture(new Resolver2(this));
        // This is registered on the combined result, so SwitchRunnable runs on the direct executor
        // once the resolver's future completes.
        this.addListener(new SwitchRunnable(this, 15), DirectExecutor2.getInstance());
        // With no inputs no listener could ever fire, so the result is completed at once with an
        // empty list.
        if (this.futures.isEmpty()) {
            List result = new ArrayList(this.values);
            this.completer.b(result);
        } else {
            int index;
            int position;
            // One null slot per input makes values.size() equal futures.size(), so every position
            // handed to a listener exists.
            for (index = 0; index < ((ArrayList)this.futures).size(); ++index) {
                this.values.add(null);
            }

            ArrayList pending = this.futures;

            for (position = 0; position < pending.size(); ++position) {
                Object item = pending.get(position);
                ListenableFuture future = (ListenableFuture)item;
                // Each listener gets its input's index and runs on the executor the caller passed
                // in.
                future.addListener(new ResultListener2(this, position, future), executor);
            }
        }

    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.resolver.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        ListenableFuture future;
        if (this.futures != null) {
            Iterator iterator = ((Iterable)this.futures).iterator();

            while(iterator.hasNext()) {
                future = (ListenableFuture)iterator.next();
                future.cancel(mayInterrupt);
            }
        }

        // Inputs are cancelled first, and the returned flag comes only from the resolver.
        return this.resolver.cancel(mayInterrupt);
    }

    @Override
    public final Object get() {
        try {
            ArrayList pending = this.futures;
            if (pending != null && !this.isDone()) {
                Iterator iterator = ((Iterable)pending).iterator();

                outer:
                while (iterator.hasNext()) {
                    Future future = (ListenableFuture)iterator.next();
                    // Blocks on each input in turn. A failed input then counts as done, so the
                    // loop moves on, unless allMustSucceed ends all waiting at the first failure.
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error error) {
                            throw error;
                        } catch (InterruptedException interrupted) {
                            throw interrupted;
                        } catch (Throwable failure) {
                            if (this.allMustSucceed) {
                                break outer;
                            }
                        }
                    }
                }
            }
            // Any throwable from waiting or from the resolver, checked or not, leaves unwrapped
            // through rethrowUnchecked.
            return (List)this.resolver.future.get();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.resolver.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.resolver.future.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        try {
            // Only ExecutionException is rethrown unchecked; interruption and timeout pass through
            // as declared.
            return (List)this.resolver.future.get(timeout, unit);
        } catch (ExecutionException failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Throws its argument as is. The generic cast lets checked exceptions escape methods that
     * don't declare them, and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
