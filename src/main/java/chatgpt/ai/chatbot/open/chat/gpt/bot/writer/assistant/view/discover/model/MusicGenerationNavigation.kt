package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model

/** Where a music generation tap leads, by the current music task: a new creation, its chat, or nowhere while it runs. */
enum class MusicGenerationNavigation { TO_CREATION, TO_CHAT, DISABLED }
