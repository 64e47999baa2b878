package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt

/** The screen the superchat mode switcher was used on (analytics "source"). */
enum class SwitcherSource(val value: String) {
    GeneralChat("general_chat"),
    History("history"),
    Discover("discover"),
    PromptChat("prompt_chat"),
}
