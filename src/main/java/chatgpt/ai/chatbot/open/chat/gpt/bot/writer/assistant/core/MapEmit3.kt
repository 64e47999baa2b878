package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core
