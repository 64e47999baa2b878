/*
 * Job that also exposes await, its completed value and its completion exception.
 */
package unnamed;

import kotlinx.coroutines.Job;
public interface DeferredValue extends Job {
    Object await(ResumableCallback continuation);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
