package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.photocases

/** Analytics: how a photo case (a picture's recognition or generation) ended, as sent with "PhotoPicker_finished". */
class PhotoCasesFinishedEvent {
    enum class PhotoCasesResult(@JvmField val value: String) {
        SUCCESS("success"),
        FAIL("fail"),
    }
}
