/*
 * Builds a ChapterAdapter over the holder's chapters on each call; a click hands the title of the
 * holder's selected chapter back to onChapterSelected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chapters.ChapterAdapter
import helpers.FragmentKoinHelper

internal class ChapterAdapterProvider(
    val holder: ChatAdapter.ChatViewHolder.StoryAnswerViewHolder
) : () -> Any {

    override fun invoke(): Any {
        // The callback reads selectedChapter when the click happens, not when the adapter is
        // built, and does nothing while it is null.
        return ChapterAdapter(
            clickCallback = {
                holder.selectedChapter?.let { chapter ->
                    holder.onChapterSelected(FragmentKoinHelper.titleOf(chapter))
                }
            },
            items = holder.chapters
        )
    }
}
