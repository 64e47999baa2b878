/*
 * Runnable holding a Kotlin Function0 and a numeric tag; the tag chooses how the function is run
 * when run() is called.
 */
package unnamed;

import com.qonversion.android.sdk.internal.QonversionInternal;
import com.reteno.core.data.remote.OperationQueue;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction; selects the dispatch path taken in run().
     */
    public final int dispatchId;
    public final Function0 block;

    public DispatchRunnable(int dispatchId, Function0 block) {
        this.dispatchId = dispatchId;
        this.block = block;
    }

    @Override
    public final void run() {
        int dispatchId = this.dispatchId;
        Function0 block = this.block;
        // Tags 0 to 4, 12 and any tag outside 0 to 13 invoke the block directly on the calling
        // thread; tags 5 to 11 pass it to one of OperationQueue's static methods and tag 13 to
        // QonversionInternal. Example: dispatchId 7 calls OperationQueue.g(block).
        switch (dispatchId) {
            case 0:
                block.invoke();
                break;
            case 1:
                block.invoke();
                break;
            case 2:
                block.invoke();
                break;
            case 3:
                block.invoke();
                break;
            case 4:
                block.invoke();
                break;
            case 5:
                OperationQueue.c(block);
                break;
            case 6:
                OperationQueue.a(block);
                break;
            case 7:
                OperationQueue.g(block);
                break;
            case 8:
                OperationQueue.f(block);
                break;
            case 9:
                OperationQueue.b(block);
                break;
            case 10:
                OperationQueue.d(block);
                break;
            case 11:
                OperationQueue.e(block);
                break;
            case 12:
                block.invoke();
                break;
            case 13:
                QonversionInternal.a(block);
                break;
            default:
                block.invoke();
                break;
        }
    }
}
