/*
 * Immutable pairing of a mutation priority with its coroutine Job; both references are stored as
 * given, without checks.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.foundation.MutatePriority;

public final class MutationRequest2 {
    public final MutatePriority priority;
    public final Job block;

    public MutationRequest2(MutatePriority mutatePriority, Job block) {
        this.priority = mutatePriority;
        this.block = block;
    }
}
