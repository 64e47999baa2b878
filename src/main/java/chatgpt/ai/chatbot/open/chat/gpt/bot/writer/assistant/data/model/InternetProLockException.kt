package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/**
 * Carries no message or cause, since Exception is built with none.
 */
class InternetProLockException : Exception() {

    companion object {

        // Returns the source's table only when its index check is non-negative.
        @JvmStatic
        fun shortTable(): ShortArray? =
            if (ShortTableSource.tableIndex() >= 0) ShortTableSource.loadTable() else null

    }


}
