package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

internal class StyleBottomSheetViewModelLambda {
    companion object {
        // Hands out the shared short table only while the name table code is non-negative.
        @JvmStatic
        fun shortValues(): ShortArray? {
            // Callers must handle null and share this array, so writes affect everyone.
            return if (NameTable.code() >= 0) short_ else null
        }
    }
}
