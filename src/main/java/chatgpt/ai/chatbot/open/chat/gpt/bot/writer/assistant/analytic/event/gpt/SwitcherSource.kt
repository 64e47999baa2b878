package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt

/** The screen whose input bar's model switcher was used (the input registrations name it). */
enum class SwitcherSource { Discover, GeneralChat, History, PromptChat }
