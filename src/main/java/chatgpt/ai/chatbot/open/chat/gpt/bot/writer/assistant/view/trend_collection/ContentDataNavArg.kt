/*
 * Serializable trend selection (id, type, collection id, camera preference) carried as a
 * navigation argument to photo-taking screens.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import java.io.Serializable

data class ContentDataNavArg(
    val folderId: String,
    val sectionName: String,
    val systemName: String,
    val prefersSelfieCamera: Boolean,
) : Serializable
