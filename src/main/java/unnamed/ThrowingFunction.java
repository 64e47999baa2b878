/*
 * Single-method function from an input object to a ListenableFuture, allowed to throw
 * InterruptedException or ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public interface ThrowingFunction {
    ListenableFuture apply(Object input) throws InterruptedException, ExecutionException;
}
