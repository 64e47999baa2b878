package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

/**
 * What the AI detector does once the user has bought premium: analyze the whole text, or open the
 * file picker.
 */
public enum AiDetectorViewModel$PendingAction {
    AnalyzeFullText,
    Upload
}
