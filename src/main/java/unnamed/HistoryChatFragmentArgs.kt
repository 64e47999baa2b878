package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatData
import android.os.Bundle

/**
 * Arguments for a history chat screen: fromBundle reads them from a Bundle, and chatId combines
 * them into a HistoryChatData. Both keys are required, and a missing key raises an
 * illegal-argument error, even though sharedChatId itself may hold null.
 */
public data class HistoryChatFragmentArgs(
  public val sessionId: Long,
  public val sharedChatId: String?,
) : NavArgs2 {

  /** The chat these arguments open, as the history chat's view model takes it. */
  public val chatId: HistoryChatData get() = HistoryChatData(sessionId, sharedChatId)

  public companion object {
          @JvmStatic

    public fun fromBundle(bundle: Bundle): HistoryChatFragmentArgs {
      // The class loader is set before any read so the bundle can unpack its stored values.
      bundle.setClassLoader(HistoryChatFragmentArgs::class.java.classLoader)
      val __sessionId : Long
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getLong("sessionId")
      } else {
        CoroutineErrors.throwIllegalArgument("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      val __sharedChatId : String?
      if (bundle.containsKey("sharedChatId")) {
        // A key that is present but holds null yields null here; only an absent key fails.
        __sharedChatId = bundle.getString("sharedChatId")
      } else {
        CoroutineErrors.throwIllegalArgument("Required argument \"sharedChatId\" is missing and does not have an android:defaultValue")
      }
      return HistoryChatFragmentArgs(__sessionId, __sharedChatId)
    }
  }
}
