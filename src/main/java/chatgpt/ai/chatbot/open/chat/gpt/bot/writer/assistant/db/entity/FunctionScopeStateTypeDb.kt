/*
 * Kinds of function scope state, each paired with the text a FunctionScopeStateDb row keeps in its
 * type column.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Stored by value in FunctionScopeStateDb.type. */
enum class FunctionScopeStateTypeDb(@JvmField val value: String) {
    WEB_SEARCH("web_search"), IMAGE_GENERATE("image_generate"), HTML_BUILDER("html_builder"),
    MEMORY_UPDATE("memory_update"), UNKNOWN("unknown"),
}
