package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PremiumRepositoryImpl
import unnamed.PurchasesUpdated
import unnamed.Result

/**
 * On a [PurchasesUpdated] event, calls setPremium(true) on the premium repository's local data source.
 */
internal class PurchaseFlowListener(val viewModel: MainActivityViewModel) {

    suspend fun invokeSuspend(value: Result) {
        if (value is PurchasesUpdated) {
            (viewModel.premiumRepository.value as PremiumRepositoryImpl).localDataSource.setPremium(true)
        }
    }
}
