package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemReviewBinding

/** The "was this helpful" row: a tap on like or dislike thanks the user and reports the rating. */
class VisibilityPresenter(private val binding: ItemReviewBinding) : BaseViewHolder(binding) {

    override fun bind(item: ChatListItem) {
        val review = item as ChatReviewItem
        binding.likeThanks.visibility = View.GONE
        binding.dislikeThanks.visibility = View.GONE
        binding.like.setOnClickListener {
            binding.likeThanks.visibility = View.VISIBLE
            review.onReviewClick(RATING_LIKE)
        }
        binding.dislike.setOnClickListener {
            binding.dislikeThanks.visibility = View.VISIBLE
            review.onReviewClick(RATING_DISLIKE)
        }
    }

    companion object {
        const val RATING_LIKE = 1
        const val RATING_DISLIKE = 0
    }
}
