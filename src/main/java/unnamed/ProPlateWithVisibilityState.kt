/*
 * Wraps a single ProPlateState value in its own data class.
 */
package unnamed

public data class ProPlateWithVisibilityState(
    val state: ProPlateState
)
