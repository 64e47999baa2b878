package destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** To the paywall banner from a pro plate (placement PRO_PLATE). */
class ProPlateArgs : NavDirections {
    override val actionId: Int get() = R.id.toBannerFbFragment
    override val arguments: Bundle get() = bundleOf("from" to BannerFromUi.PRO_PLATE)
}
