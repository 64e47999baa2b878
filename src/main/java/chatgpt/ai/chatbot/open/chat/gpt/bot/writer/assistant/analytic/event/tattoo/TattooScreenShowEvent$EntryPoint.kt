package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.tattoo

/** How the tattoo form was opened, as its screen-show event records it: from a deep link (Cpp) or a tap. */
enum class `TattooScreenShowEvent$EntryPoint`(@JvmField val value: String) {
    Cpp("cpp"),
    Tap("tap"),
}
