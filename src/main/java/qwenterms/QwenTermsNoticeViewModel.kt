package qwenterms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.NoticeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.qwen.continueClick
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/** Qwen terms notice: Continue stores that the terms were accepted. */
class QwenTermsNoticeViewModel(noticeRepository: NoticeLocalDataSource) : ViewModel() {

    /** The work Continue starts: the acceptance is written once per trigger. */
    val coroutineAction = AcceptTermsAction(noticeRepository)

    /** The notice closes right after, so the write is not cancelled with the view model. */
    fun onContinueClick() {
        viewModelScope.launch(NonCancellable) { continueClick() }
    }

    class AcceptTermsAction(private val noticeRepository: NoticeLocalDataSource) {
        suspend fun trigger() = noticeRepository.acceptTerms()
    }
}
