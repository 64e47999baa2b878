/*
 * Handles a chosen mode by saving it first, then taking one of three paths: it launches study-mode
 * navigation, or it shows the model-menu banner and keeps the mode as pending when a non-premium
 * user picks a locked mode, or it applies the mode with the current switcher source and hides the
 * picker.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.input.NavigationAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Обработка выбора режима (модели) в логике меню.
 *
 * Сохраняет выбранный режим; для режима обучения открывает его, для закрытого режима
 * без подписки показывает баннер, иначе применяет режим и скрывает выбор модели.
 */
internal class InputControllerViewModelSelectModeInner(
    private val viewModel: InputControllerViewModel,
    private val mode: SuperchatMode,
) {
    suspend fun run() {
        val repo = viewModel.chatDataSource as SuperchatSwitcherRepository
        // The mode is saved before the lock check, so a locked mode stays saved even when the
        // banner is shown instead.
        repo.localDataSource.saveMode(mode)
        val models = viewModel.recentChatsFlow.first()
        val isPro = (viewModel.subscriptionManager as GeniusPremiumManager).isPremium()
        if (mode != SuperchatMode.STUDY_MODE) {
            // If the mode is not in the recent list, this yields null and the mode is applied
            // without any lock check.
            val target = models.find { it.mode == mode }
            if (target != null && target.lockForFreeUser && !isPro) {
                viewModel.pendingMode = mode
                viewModel.pendingAttachmentState.update {
                    NavigationAction.ShowBanner(NavigationAction.ShowBanner.BannerType.ModelMenu)
                }
                return
            }
            val prompt = viewModel.promptFlow.value
            repo.setModeSelected(mode, (prompt as InputControllerConfiguration).switcherSource)
            viewModel.hideModelPicker()
        } else {
            // This is launched rather than awaited, so run returns before the navigation finishes.
            viewModel.viewModelScope.launch {
                viewModel.navigateToStudyMode()
            }
        }
    }
}
