package unnamed

import android.os.Bundle

public data class HistoryChatFragmentArgs(
  public val sessionId: Long,
  public val sharedChatId: String?,
) : NavArgs2 {

  public companion object {
          @JvmStatic

    public fun fromBundle(bundle: Bundle): HistoryChatFragmentArgs {
      // Set before reading so that values are unparcelled with this class's loader.
      bundle.setClassLoader(HistoryChatFragmentArgs::class.java.classLoader)
      val __sessionId : Long
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getLong("sessionId")
      } else {
        CoroutineErrors.throwIllegalArgument("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      val __sharedChatId : String?
      if (bundle.containsKey("sharedChatId")) {
        // The key must be present, but its value may still be null.
        __sharedChatId = bundle.getString("sharedChatId")
      } else {
        CoroutineErrors.throwIllegalArgument("Required argument \"sharedChatId\" is missing and does not have an android:defaultValue")
      }
      return HistoryChatFragmentArgs(__sessionId, __sharedChatId)
    }
  }
}
