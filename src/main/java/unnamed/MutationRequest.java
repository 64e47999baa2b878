/*
 * Holds a MutatePriority together with a coroutine Job, both fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.foundation.MutatePriority;

public final class MutationRequest {
    public final MutatePriority priority;
    public final Job job;

    public MutationRequest(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
