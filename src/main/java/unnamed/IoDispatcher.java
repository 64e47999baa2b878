/*
 * Singleton dispatcher named Dispatchers.IO that hands every runnable to the shared default
 * scheduler with true as its second flag; dispatch and dispatchYield differ only in the third
 * flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends ExecutorHolderBase {

    @Override
    public ExecutorHolderBase limitedParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        // The count is validated first; requests at or above the scheduler's max pool size return
        // this dispatcher itself, so with a max of 10 a request for 10 or 12 gives this, while 4
        // gets a limited view from the superclass.
        return (ExecutorHolderBase)(parallelism >= SchedulerConfig.maxPoolSize ? this : super.limitedParallelism(parallelism));
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultSchedulerHolder.instance.scheduler.dispatchTask(runnable, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        DefaultSchedulerHolder.instance.scheduler.dispatchTask(runnable, true, true);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    public static final IoDispatcher INSTANCE = new IoDispatcher();

}
