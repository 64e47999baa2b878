package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.ContentPremiumType

/**
 * A CMS suggestions collection as the main chat maps it into its suggestion list: [folderId] is the collection's
 * system name, and each item names its texts, icons and badges the way the list's hints take them.
 */
class ContentSuggestionsCollectionItemsHolder(val folderId: String, val items: List<Item>) {

    constructor(collection: ContentSuggestionsCollection) : this(
        collection.systemName,
        collection.items.map { item ->
            Item(
                item.folderId, item.title, item.label.orEmpty(), item.subtitle, item.icon.orEmpty(),
                item.iconDark.orEmpty(), item.premiumType, item.isNew, item.isIconFilled, item.isIconTinted,
                item.deeplink, item.userMessage, item.botMessage, item.prompt,
            )
        },
    )

    /**
     * One suggestion: [subtitle] is the hint's label, [imageUrl] its subtitle line, [emoji] and [backgroundColor]
     * its light and dark icons, [isTrending] and [isFeatured] whether the icon is filled and tinted, [placeholder]
     * the user's message, [prompt] the answer a question hint starts with and [instruction] what a prompt hint
     * puts in the input.
     */
    class Item(
        val id: String,
        val title: String,
        val subtitle: String,
        val imageUrl: String?,
        val emoji: String,
        val backgroundColor: String,
        val premiumType: ContentPremiumType,
        val isNew: Boolean?,
        val isTrending: Boolean?,
        val isFeatured: Boolean?,
        val deeplink: String?,
        val placeholder: String?,
        val prompt: String?,
        val instruction: String?,
    )
}
