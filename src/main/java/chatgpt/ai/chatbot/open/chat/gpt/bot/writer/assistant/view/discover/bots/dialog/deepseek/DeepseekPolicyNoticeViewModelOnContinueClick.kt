/*
 * Stores policy acceptance on a view-model coroutine, so the click returns at once and the write
 * ends if the view model is cleared.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.deepseek

import androidx.lifecycle.viewModelScope
import deepseeknotice.DeepseekPolicyNoticeViewModel
import kotlinx.coroutines.launch

fun DeepseekPolicyNoticeViewModel.onContinueClick() {
    viewModelScope.launch {
        noticeRepository.acceptPolicy()
    }
}
