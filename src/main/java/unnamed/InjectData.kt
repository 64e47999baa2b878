/*
 * Holds two lists of InjectDataOption, one for subscriptions and one for inapps.
 */
package unnamed

data class InjectData(
    val subscriptions: List<InjectDataOption>,
    val inapps: List<InjectDataOption>
)
