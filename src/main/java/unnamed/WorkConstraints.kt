/*
 * Immutable set of conditions for running background work: network type and request, charging,
 * idle, battery and storage flags, content-trigger delays and content URIs. It is built empty,
 * from every field, or from another instance, and it compares, hashes and prints by those fields.
 * The network request is read through a wrapper, and equality compares the unwrapped request
 * rather than the wrapper.
 */
package unnamed

import android.net.NetworkRequest
import androidx.work.NetworkType

class WorkConstraints {
    val requiredNetworkType: NetworkType
    val requiresCharging: Boolean
    val requiresDeviceIdle: Boolean
    val requiresBatteryNotLow: Boolean
    val requiresStorageNotLow: Boolean
    val contentTriggerUpdateDelayMillis: Long
    val contentTriggerMaxDelayMillis: Long

    val contentUriTriggers: Set<*>

    val networkRequestWrapper: NetworkRequestWrapper

    /**
     * Defaults: no network request or type needed, all flags false, both delays -1 and no content
     * URIs; EMPTY is built this way.
     */
    constructor () {
        this.networkRequestWrapper = NetworkRequestWrapper(null as NetworkRequest?)
        this.requiredNetworkType = NetworkType.NOT_REQUIRED
        this.requiresCharging = false
        this.requiresDeviceIdle = false
        this.requiresBatteryNotLow = false
        this.requiresStorageNotLow = false
        this.contentTriggerUpdateDelayMillis = -1L
        this.contentTriggerMaxDelayMillis = -1L
        this.contentUriTriggers = emptySet<Any?>()
    }


    /**
     * Stores every argument as given, with no checks on the delays or the set.
     */
    constructor(
        networkRequestWrapper: NetworkRequestWrapper,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<*>
    ) {
        this.networkRequestWrapper = networkRequestWrapper
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * Copies field references, so the copy shares the other instance's trigger set and network
     * wrapper objects.
     */
    constructor(other: WorkConstraints) {
        this.requiredNetworkType = other.requiredNetworkType
        this.requiresCharging = other.requiresCharging
        this.requiresDeviceIdle = other.requiresDeviceIdle
        this.requiresBatteryNotLow = other.requiresBatteryNotLow
        this.requiresStorageNotLow = other.requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        this.contentUriTriggers = other.contentUriTriggers
        this.networkRequestWrapper = other.networkRequestWrapper
    }

    fun getNetworkRequest(): NetworkRequest? {
        // Null when the wrapper holds no request, as with the no-arg constructor.
        return networkRequestWrapper.networkRequest as NetworkRequest?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a WorkConstraints.
        if (other == null || WorkConstraints::class.java != other.javaClass) return false
        val nh = other as WorkConstraints
        // Covers the same fields as hashCode. The network request is compared unwrapped, so
        // distinct wrappers holding equal requests count as equal.
        return requiresCharging == nh.requiresCharging &&
                requiresDeviceIdle == nh.requiresDeviceIdle &&
                requiresBatteryNotLow == nh.requiresBatteryNotLow &&
                requiresStorageNotLow == nh.requiresStorageNotLow &&
                contentTriggerUpdateDelayMillis == nh.contentTriggerUpdateDelayMillis &&
                contentTriggerMaxDelayMillis == nh.contentTriggerMaxDelayMillis &&
                getNetworkRequest() == nh.getNetworkRequest() &&
                requiredNetworkType == nh.requiredNetworkType &&
                contentUriTriggers == nh.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = (31 * result) + (if (requiresCharging) 1 else 0)
        result = (31 * result) + (if (requiresDeviceIdle) 1 else 0)
        result = (31 * result) + (if (requiresBatteryNotLow) 1 else 0)
        result = (31 * result) + (if (requiresStorageNotLow) 1 else 0)
        // Each Long is folded to an Int by XOR of its high and low halves. The default -1 gives
        // 0xFFFFFFFF00000000 after the XOR, which truncates to 0.
        result =
            (result * 31) + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result =
            (result * 31) + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = (result * 31) + contentUriTriggers.hashCode()
        val networkRequest = getNetworkRequest()
        // A missing request contributes 0, matching equals treating two nulls as equal.
        result = (result * 31) + (networkRequest?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The network request is not printed.
        return "Constraints{" +
                "requiredNetworkType=" + this.requiredNetworkType +
                ", requiresCharging=" + this.requiresCharging +
                ", requiresDeviceIdle=" + this.requiresDeviceIdle +
                ", requiresBatteryNotLow=" + this.requiresBatteryNotLow +
                ", requiresStorageNotLow=" + this.requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + this.contentUriTriggers +
                ", }"
    }

    companion object {
        /**
         * Shared default instance. All fields are val and the trigger set is read-only, so it
         * cannot change through this class.
         */
        val EMPTY = WorkConstraints()
    }
}
