package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event;

/**
 * The reasons a user can give when reporting an answer, an image or a chat (the report sheet's
 * list); value is what the "feedback_sent" event carries.
 */
public enum FeedbackSentEvent$Reason {
    Inaccurate("inaccurate"),
    Harmful("harmful"),
    CopyrightInfringement("copyright_infringement"),
    Other("other");

    public final String value;

    FeedbackSentEvent$Reason(String value) {
        this.value = value;
    }
}
