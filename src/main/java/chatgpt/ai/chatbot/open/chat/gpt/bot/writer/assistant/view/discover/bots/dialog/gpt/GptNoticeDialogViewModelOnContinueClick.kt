package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.gpt

import androidx.lifecycle.viewModelScope
import gptnotice.GptNoticeDialogViewModel
import kotlinx.coroutines.launch

/**
 * Acceptance is stored for this bot type only, not for all bots.
 */
fun GptNoticeDialogViewModel.onContinueClick() {
    viewModelScope.launch {
        noticeRepository.acceptBotNotice(args.chatBotType)
    }
}
