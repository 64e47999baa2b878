package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.jvm.internal.Intrinsics

// Part 12 of 20 of this class; its other members are declared in the other parts.
internal class `StyleBottomSheetViewModel$1` {

  companion object {
    // Hands the argument, cast to String, to Intrinsics when the predicate value is not negative.
    @JvmStatic
    fun checkArgument(o: Any?) {
      if (OpaquePredicate.value() >= 0) {
        // A non-String, non-null argument throws ClassCastException at this cast; null passes
        // through.
        Intrinsics.k(o as String?)
      }
    }
  }
}
