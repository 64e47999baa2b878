/*
 * Class with a private constructor and no members, so no outside code can create one.
 */
package unnamed

internal class PrivateConstructorMarker private constructor()
