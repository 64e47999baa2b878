package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model

/**
 * The choices of the long-tap sheet; [text] is the "action" value sent with the analytics event.
 * Close stands for leaving the sheet without a choice.
 */
enum class LongTapOption(val text: String) {
    Copy("copy"),
    SelectText("select_text"),
    Regenerate("regenerate"),
    FollowUp("follow_up"),
    Report("report"),
    TextToSpeech("voice"),
    Share("share"),
    Close("close"),
}
