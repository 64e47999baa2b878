package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import Q6.UpscaleResult
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.AssistantDomainComponent
import kotlinx.coroutines.launch

/**
 * Upscales the image of the clicked message, or opens the upgrade banner when an action is given
 * or the upscale asks for an upgrade.
 */
private suspend fun CoreChatViewModel.onUpscaleImageClick(
    chatId: Long,
    req: Boolean,
    action: ListenerParams.UpscaleImageClickParams.Action?,
) {
    // If no message is found for chatId, nothing happens: no banner and no error.
    val message = (repository() as AssistantRepository).findMessage(chatId) ?: return
    val status = (domainComponent() as AssistantDomainComponent).premiumStatus()
    // The access check runs before the action branch, so it also applies when only the banner
    // opens.
    checkUpscaleAccess(req, status)
    // Any non-null action skips the upscale and only opens the banner.
    if (action != null) {
        viewModelScope.launch { openUpscaleBanner() }
        return
    }
    // Results other than Upgrade and Error need no handling here.
    when (val result = upscaleImageUseCase.value.execute(message)) {
        is UpscaleResult.Upgrade -> viewModelScope.launch { openUpscaleBanner() }
        is UpscaleResult.Error -> updateChatState(result.message)
    }
}
