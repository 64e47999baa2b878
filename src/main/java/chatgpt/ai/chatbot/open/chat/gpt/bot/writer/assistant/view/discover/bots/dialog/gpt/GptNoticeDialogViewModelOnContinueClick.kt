package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.gpt

import androidx.lifecycle.viewModelScope
import gptnotice.GptNoticeDialogViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Acceptance is stored for this bot type only, not for all bots. The notice closes right after, so
 * the write is not cancelled with the view model.
 */
fun GptNoticeDialogViewModel.onContinueClick() {
    viewModelScope.launch(NonCancellable) {
        noticeRepository.acceptBotNotice(args.chatBotType)
    }
}
