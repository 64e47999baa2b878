package storytellingsui

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import navgraph.CollectionUtils

/** From the storytellings list to the story's chat, with the story's id. */
class StorytellingDetailAction(private val storytellingId: Long) : NavDirections {
    override val actionId: Int = R.id.action_storytellings_to_storytelling_chat

    override val arguments: Bundle get() = Bundle().apply { putLong("storytellingId", storytellingId) }
}

/** The storytellings list's pro plate: to the paywall banner, opened from the pro plate. */
class ProBannerAction : NavDirections by CollectionUtils.bannerDirections(BannerFromUi.PRO_PLATE)
