/*
 * Kinds of chat message rows, each paired with the text written to the message type column. Stored
 * rows hold that text, so changing a value would leave existing rows matching no constant.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** value is the text stored in ChatMessageDb.chatMessageType (main_chat is the migration default). */
enum class ChatMessageTypeDb(@JvmField val value: String) {
    MainChat("main_chat"), InternalPrompt("internal_prompt"), InternalPromptForContext("internal_prompt_for_context"),
    InternalMessage("internal_message"), VoiceChat("voice_chat"), DeepSearch("deep_search"),
    ProhibitedImageContent("prohibited_image_content"), ProhibitedPromptContent("prohibited_prompt_content"),
    StorytellingChapter("storytelling_chapter"), StorytellingKeywords("storytelling_keywords"),
    StorytellingTitle("storytelling_title"), SystemInstruction("system_instruction"), UpscaleImage("upscale_image"),
}
