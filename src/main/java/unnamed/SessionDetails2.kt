/*
 * Holds a session id; toString prints the name SessionDetails, not SessionDetails2.
 */
package unnamed

public data class SessionDetails2(
  public val sessionId: String
) {
  override fun toString(): String = "SessionDetails(sessionId=$sessionId)"
}
