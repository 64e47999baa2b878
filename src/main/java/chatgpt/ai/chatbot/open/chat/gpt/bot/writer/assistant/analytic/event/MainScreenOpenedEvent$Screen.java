package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event;

/** Which main screen the main_screen_opened event reports. */
public enum MainScreenOpenedEvent$Screen {
    Discover("discover"),
    Chat("chat");

    public final String value;

    MainScreenOpenedEvent$Screen(String value) {
        this.value = value;
    }
}
