package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DomainHelper
import util.ViewUtils

class SendAnimatedButton @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    companion object {
        // Looks up the view for the index only while the domain count is not positive.
        @JvmStatic
        fun pickView(host: Any?, idIdx: Int): View? {
            // While remaining() is positive, host is never cast; otherwise a non-null host that is
            // not a View throws ClassCastException.
            val v = if (DomainHelper.remaining() > 0) null else ViewUtils.findView(
                host as View?,
                idIdx
            )
            return v
        }
    }
}
