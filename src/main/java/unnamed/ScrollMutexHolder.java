/*
 * Holds the coroutine Job given to the constructor in its single final field, mutex.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.animation.core.MutatePriority;

public final class ScrollMutexHolder {

    public final Job mutex;

    public ScrollMutexHolder(Job job) {
        MutatePriority priority = MutatePriority.Default;
        this.mutex = job;
    }
}
