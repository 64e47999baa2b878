/*
 * Binds one story answer row of the chat list by filling its title view from the item.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemStoryAnswerBubblesBinding

/** A story answer of the storytelling chat: its title and text. */
class PhotoCasesOwner(
    private val binding: ItemStoryAnswerBubblesBinding,
    private val onUserAction: Function1<Any?, Any?>?,
    private val onImageClick: Function1<Any?, Any?>?,
    private val onChapterClick: Function1<Any?, Any?>?,
    private val onContinueClick: Function0<Any?>?,
) : BaseViewHolder(binding) {

    override fun bind(item: ChatListItem) {
        // Any item that is not a StoryAnswer throws ClassCastException, so only story answers may
        // reach this holder.
        val story = item as StoryAnswer
        // The summary is shown when present, and the full text when the summary is null.
        binding.storyTitle.text = story.summary ?: story.text
    }
}
