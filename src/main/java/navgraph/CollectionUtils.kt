package navgraph

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** Directions to screens of the activity's graph that several screens open. */
object CollectionUtils {
    /** The text-to-image chat of the kind [type] (text to image, logo or tattoo). */
    fun textToImageDirections(type: TtiTypeNavArg): NavDirections = object : NavDirections {
        override val actionId = R.id.action_ai_tools_see_all_to_text_to_image
        override val arguments get() = Bundle().apply { putSerializable("ttiType", type) }
    }

    /** The paywall banner, opened from [from]. */
    fun bannerDirections(from: BannerFromUi): NavDirections = object : NavDirections {
        override val actionId = R.id.action_to_banner
        override val arguments get() = Bundle().apply { putSerializable("from", from) }
    }
}
