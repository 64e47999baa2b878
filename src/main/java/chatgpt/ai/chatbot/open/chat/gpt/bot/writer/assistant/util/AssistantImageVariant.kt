package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

/** A variant of an assistant's preview picture: the CMS file it shows when the assistant names the "preview.png" placeholder. */
class AssistantImageVariant(val source: String)
