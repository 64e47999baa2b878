/*
 * Loads banner settings from the repository and publishes either a Content state built from them
 * or a LoadError. On success, settings are stored on the view model before the state update, so
 * code reacting to Content can read them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import contract.Content
import contract.LoadError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import logger.AppLog
import logging.LogTree

internal class BannerViewModelInitLoader(private val viewModel: BannerViewModel) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // fold handles both outcomes without rethrowing, so a failed load never propagates out of
        // invoke.
        repository.loadSettings().fold(
            onSuccess = { settings ->
                val isPremium = repository.isPremiumBanner.first()
                viewModel.settings = settings
                val priceA = viewModel.toLabel(settings.variantA, isPremium)

                val newState = Content(
                    isPremium,
                    false,
                    priceA,
                    Pair(
                        viewModel.toLabel(settings.variantA, isPremium),
                        viewModel.toLabel(settings.variantB, isPremium),
                    ),
                )
                viewModel.state.update { newState }
            },
            onFailure = { error ->
                AppLog.tree.tag("qa")
                LogTree.logFailure()
                viewModel.state.update { LoadError(error.message) }
            },
        )
    }
}
