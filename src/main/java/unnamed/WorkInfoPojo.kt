/*
 * Carries one work item's stored fields as a flat record and turns them into a WorkInfoSnapshot
 * through toWorkInfo. The conversion parses workId as a UUID, keeps only the first progress entry,
 * treats a nonzero interval as periodic and computes a schedule time only for enqueued work.
 * equals, hashCode and toString each cover all seventeen fields, so two records match only when
 * every stored value matches.
 */
package unnamed

import androidx.datastore.preferences.protobuf.n
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.WorkInfo
import java.util.HashSet
import java.util.UUID

class WorkInfoPojo(
    @JvmField val workId: String,
    @JvmField val state: WorkInfo.State,
    @JvmField val output: Data,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    @JvmField val constraints: WorkConstraints,
    @JvmField val runAttemptCount: Int,
    @JvmField val backoffPolicy: BackoffPolicy,
    @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long,
    @JvmField val periodCount: Int,
    @JvmField val generation: Int,
    @JvmField val nextScheduleTimeOverride: Long,
    @JvmField val stopReason: Int,
    @JvmField val tags: List<String>,
    @JvmField val progress: List<Data>,
) {

    /**
     * UUID.fromString throws IllegalArgumentException for a workId not in UUID form; tags go into
     * a new HashSet, so duplicates collapse, and only progress[0] is passed on, with Data.EMPTY
     * when the list is empty.
     */
    fun toWorkInfo() = WorkInfoSnapshot(
        UUID.fromString(workId),
        state,
        HashSet(tags),
        output,
        if (progress.isNotEmpty()) progress[0] else Data.EMPTY,
        runAttemptCount,
        generation,
        constraints,
        initialDelay,
        if (intervalDuration != 0L) {
            // A nonzero intervalDuration marks periodic work, e.g. interval 900000 with flex
            // 300000 gives PeriodicityInfo(900000, 300000); an interval of zero means one-time
            // work and yields null.
            PeriodicityInfo(
                intervalDuration,
                flexDuration,
            )
        } else {
            null
        },
        // Only enqueued work has a next schedule time
        if (state == WorkInfo.State.ENQUEUED) {
            // The first argument repeats the enqueued check, so it reduces to runAttemptCount > 0:
            // a count of 2 passes true, a count of 0 passes false; the periodic flag is again
            // intervalDuration != 0.
            n.k(
                state == WorkInfo.State.ENQUEUED && runAttemptCount > 0,
                runAttemptCount,
                backoffPolicy,
                backoffDelayDuration,
                lastEnqueueTime,
                periodCount,
                intervalDuration != 0L,
                initialDelay,
                flexDuration,
                intervalDuration,
                nextScheduleTimeOverride,
            )
        } else {
            // Long.MAX_VALUE serves as the schedule time for work in any state other than
            // enqueued.
            Long.MAX_VALUE
        },
        stopReason,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoPojo) return false
        return workId == other.workId &&
                state == other.state &&
                output == other.output &&
                initialDelay == other.initialDelay &&
                intervalDuration == other.intervalDuration &&
                flexDuration == other.flexDuration &&
                constraints == other.constraints &&
                runAttemptCount == other.runAttemptCount &&
                backoffPolicy == other.backoffPolicy &&
                backoffDelayDuration == other.backoffDelayDuration &&
                lastEnqueueTime == other.lastEnqueueTime &&
                periodCount == other.periodCount &&
                generation == other.generation &&
                nextScheduleTimeOverride == other.nextScheduleTimeOverride &&
                stopReason == other.stopReason &&
                tags == other.tags &&
                progress == other.progress
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier scheme; Int fields are added as they are, while Long fields
        // and objects contribute through their own hashCode.
        var result = workId.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + output.hashCode()
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + intervalDuration.hashCode()
        result = 31 * result + flexDuration.hashCode()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + runAttemptCount
        result = 31 * result + backoffPolicy.hashCode()
        result = 31 * result + backoffDelayDuration.hashCode()
        result = 31 * result + lastEnqueueTime.hashCode()
        result = 31 * result + periodCount
        result = 31 * result + generation
        result = 31 * result + nextScheduleTimeOverride.hashCode()
        result = 31 * result + stopReason
        result = 31 * result + tags.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    /**
     * The work id is printed under the label id, not workId.
     */
    override fun toString() = "WorkInfoPojo(id=$workId" +
            ", state=$state" +
            ", output=$output" +
            ", initialDelay=$initialDelay" +
            ", intervalDuration=$intervalDuration" +
            ", flexDuration=$flexDuration" +
            ", constraints=$constraints" +
            ", runAttemptCount=$runAttemptCount" +
            ", backoffPolicy=$backoffPolicy" +
            ", backoffDelayDuration=$backoffDelayDuration" +
            ", lastEnqueueTime=$lastEnqueueTime" +
            ", periodCount=$periodCount" +
            ", generation=$generation" +
            ", nextScheduleTimeOverride=$nextScheduleTimeOverride" +
            ", stopReason=$stopReason" +
            ", tags=$tags" +
            ", progress=$progress)"
}
