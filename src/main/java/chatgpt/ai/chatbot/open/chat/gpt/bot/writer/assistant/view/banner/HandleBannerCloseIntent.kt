/*
 * Handles a banner close by starting close tracking in viewModelScope, marking onboarding seen for
 * that placement, and setting the state to Closed. The launched tracking does not delay the Closed
 * update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import contract.Closed
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HandleBannerCloseIntent(private val viewModel: BannerViewModel) {

    operator fun invoke() {
        viewModel.viewModelScope.launch {
            TrackBannerCloseRunner(viewModel)()
        }

        if (viewModel.placement == BannerFromUi.ONBOARDING) {
            viewModel.storage.markOnboardingSeen()
        }

        viewModel.state.update { Closed }
    }
}
