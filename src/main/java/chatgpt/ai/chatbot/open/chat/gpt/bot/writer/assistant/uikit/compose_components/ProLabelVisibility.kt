package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components

/** Which plan label a header shows beside the user: Max, Pro, Free, or none. */
enum class ProLabelVisibility { Max, Pro, Free, None }
