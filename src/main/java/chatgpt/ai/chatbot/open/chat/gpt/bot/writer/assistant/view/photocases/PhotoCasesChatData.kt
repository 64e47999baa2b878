/*
 * Serializable group of inputs: a path list that may itself be null or hold null entries, the
 * origin screen tag, an action, and optional content data.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

data class PhotoCasesChatData(
    val paths: List<String?>?,
    val screenFrom: String,
    val action: PhotoCasesChatAction,
    val contentData: ContentDataNavArg? = null,
) : Serializable
