package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import bi.p_2
import hi.c_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `StylesBottomSheetDialogFragment$special$$inlined$viewModel$default$2` : Lambda<p_2>(0), Function0<p_2> {

  companion object {
    // Looks up the entry for the given class, but only while the guard value is negative.
    @JvmStatic
    fun resolveForClass(target: Any?, type: Any?): c_2? {
      // The guard is checked before any cast, so zero or above returns null; otherwise mismatched
      // arguments throw ClassCastException.
      return if (ControlFlowGuard.check() < 0) (target as p_2).b(type as Class<*>) else null
    }
  }
}
