package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up

/** Where the follow-up questions switch was tapped. */
enum class FollowUpTapSource(@JvmField val value: String) { MAIN_SETTINGS("main_settings"), CHAT_SETTINGS("chat_settings") }

/** The follow-up questions switch's new position. */
enum class SwitcherState(@JvmField val value: String) { ON("on"), OFF("off") }
