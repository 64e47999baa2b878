package deepseeknotice

import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.NoticeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.isDeepseekPrivacyNoticeAccepted
import kotlinx.coroutines.flow.Flow

/** Deepseek privacy notice: [state] turns true once the policy is accepted. */
class DeepseekPolicyNoticeViewModel(val noticeRepository: NoticeLocalDataSource) : ViewModel() {
    val state: Flow<Boolean> = noticeRepository.isDeepseekPrivacyNoticeAccepted()
}
