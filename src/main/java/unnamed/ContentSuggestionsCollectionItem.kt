/*
 * Serializable description of one content suggestion entry, read from JSON where "id" fills
 * folderId and "example-dark" and "example-light" fill the two example image fields.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.ContentPremiumType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only folderId, premiumType, title and sectionName are non-null; label, icon and iconDark fall
 * back to an empty string and the example images to null when their keys are absent.
 */
@Serializable
data class ContentSuggestionsCollectionItem(
    @SerialName("id") val folderId: String,
    val preview: String?,
    @SerialName("example-dark") val exampleImageDark: String? = null,
    @SerialName("example-light") val exampleImageLight: String? = null,
    val premiumType: ContentPremiumType,
    val isNew: Boolean?,
    val title: String,
    val label: String? = "",
    val deeplink: String?,
    val subtitle: String?,
    val botMessage: String?,
    val userMessage: String?,
    val prompt: String?,
    val icon: String? = "",
    val iconDark: String? = "",
    val isIconFilled: Boolean?,
    val isIconTinted: Boolean?,
    val sectionName: String
)
