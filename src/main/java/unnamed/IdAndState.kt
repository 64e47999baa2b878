/*
 * Mutable pair of a work id and its WorkManager state.
 */
package unnamed

import androidx.work.WorkInfo

data class IdAndState(@JvmField var id: String, @JvmField var state: WorkInfo.State)
