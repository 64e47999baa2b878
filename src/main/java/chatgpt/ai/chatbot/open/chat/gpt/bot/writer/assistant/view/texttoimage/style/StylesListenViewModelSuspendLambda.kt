package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

internal class StylesListenViewModelSuspendLambda {
    /**
     * When the flag is negative, o must be this class or the cast throws.
     */
    companion object {
        // Runs the next step on the given lambda only while the dispatch flag is negative.
        @JvmStatic
        fun resume(o: Any?, o1: Any?): Any? =
            if (DispatchFlag.current() < 0) (o as StylesListenViewModelSuspendLambda).r(o1) else null
    }
}
