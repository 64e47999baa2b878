/*
 * Serializable payload holding a nullable list of Subscription records.
 */
package unnamed

@Serializable2
data class SubscriptionsResponse  ( val subscriptions : List<Subscription>?
)
