/*
 * Source that exposes its data through getData and collects with a two-argument function and a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TaskDataSource {
    Object collectWith(Function2 function2, ResumableCallback continuation);

    Flow2 getData();
}
