package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.prompt

/** Where a prompt was tapped, as the prompt analytics report it. */
enum class Source(val value: String) { Discovery("discovery") }
