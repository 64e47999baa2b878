package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event;

/** Where the main screen was opened from, as the main_screen_opened event reports it. */
public enum MainScreenOpenedEvent$Source {
    Launch("launch"),
    Discovery("discovery"),
    Chat("chat"),
    Prompts("prompts"),
    History("history");

    public final String value;

    MainScreenOpenedEvent$Source(String value) {
        this.value = value;
    }
}
