/*
 * Chat error state holding a response code and debug message, printed under the label Purchase.
 */
package unnamed

data class Purchase2(val responseCode: Int, val debugMessage: String) : ChatErrorState {
   override fun toString(): String {
      return "Purchase(responseCode=" + responseCode + ", debugMessage=" + debugMessage + ")"
   }
}
