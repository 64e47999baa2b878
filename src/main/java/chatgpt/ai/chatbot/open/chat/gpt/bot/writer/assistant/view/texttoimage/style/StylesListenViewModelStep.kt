package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import qk.m_2
import qk.p_2

class StylesListenViewModelStep {

    companion object {
        // Gives the state's value only while the counter is not positive; otherwise null.
        @JvmStatic
        fun pick(o: Any?): p_2? {
            // Only this branch casts, so a null or non-m_2 argument throws here.
            return if (PendingCounter.countPending() <= 0)
                (o as m_2).d
            else
                null
        }
    }
}
