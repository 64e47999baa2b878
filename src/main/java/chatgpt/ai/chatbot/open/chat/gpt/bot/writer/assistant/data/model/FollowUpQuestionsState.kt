package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Whether follow-up questions show expanded; value is what the preferences keep. */
enum class FollowUpQuestionsState(val value: Int) {
    EXPANDED(0), MINIMIZED(1),
}
