package gptnotice

import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.NoticeLocalDataSource
import unnamed.ApiClient
import unnamed.AnalyticsClient

/** State of the GPT model notice: its arguments, where acceptance is stored, the premium check
 * and the analytics client the notice is logged to. */
class GptNoticeDialogViewModel(
    val args: GptNoticeArgs,
    val noticeRepository: NoticeLocalDataSource,
    val subscriptionRepository: ApiClient,
    val analyticsClient: AnalyticsClient,
) : ViewModel()
