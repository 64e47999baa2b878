package gptnotice

import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.NoticeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import unnamed.AnalyticsClient

/** State of the GPT model notice: its arguments, where acceptance is stored, the premium check
 * and the analytics client the notice is logged to. */
class GptNoticeDialogViewModel(
    val args: GptNoticeArgs,
    val noticeRepository: NoticeLocalDataSource,
    val subscriptionRepository: GeniusPremiumManager,
    val analyticsClient: AnalyticsClient,
) : ViewModel()
