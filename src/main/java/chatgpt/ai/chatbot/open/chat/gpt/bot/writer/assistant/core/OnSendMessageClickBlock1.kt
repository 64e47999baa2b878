/*
 * Checks whether a chat request may be sent. Retries skip the usage limit check. Subscribed users
 * who hit a limit get it stored and a limit event emitted. Everyone else goes through the
 * free-request path. There the request reaches onSend only when free requests remain or the user
 * is premium, and no lock type applies; a lock yields a LockedForFreeUserException result instead.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepositoryImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.CounterRepositoryImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FreeRequestsRepositoryImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockedForFreeUserException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumCheckerImpl
import event.LimitReachedEvent
import event.MaxLimitReachedEvent
import limit.LimitReached
import limit.LimitState
import limit.MaxLimitReached
import limit.NoLimit
import request.ChatRequest
import request.DocumentRequest
import request.EditImageRequest
import request.ImageRequest
import request.RetryRequest
import request.TextRequest

internal class OnSendMessageClickBlock1(
    private val viewModel: CoreChatViewModel,
    private val chatInput: ChatRequest,
    private val chatId: Long?,
    private val onSend: suspend (ChatRequest) -> Unit
) {
    public suspend fun run() {

        val v = viewModel
        val input = chatInput

        val isUserSubscribed = v.hasSubscription()
        // A RetryRequest is never counted against the limit, and NoLimit matches neither limit
        // branch, so a retry always reaches the free-request branch.
        var isVerified: LimitState = if (input is RetryRequest) {
            NoLimit
        } else {
            val counterRepository = v.counterRepository.value as CounterRepositoryImpl
            counterRepository.checkLimit()
        }

        // The limit branches apply only to subscribed users; an unsubscribed user in any limit
        // state falls into the free-request branch below.
        if (isUserSubscribed && isVerified is LimitReached) {
            val counterRepository = v.counterRepository.value as CounterRepositoryImpl
            counterRepository.counterStorage.setLimitReached(true)
            v.events.emit(LimitReachedEvent)
        } else if (isUserSubscribed && isVerified is MaxLimitReached) {
            val counterRepository = v.counterRepository.value as CounterRepositoryImpl
            val state = isVerified.type
            // Storage keeps only the id of the limit type that was hit, while the event carries
            // the type itself.
            counterRepository.counterStorage.setMaxReached(state.id)
            v.events.emit(MaxLimitReachedEvent(isVerified.type))
        } else {
            v.prepareFreeRequest()
            val freeRequests = (v.freeRequestsRepository.value as FreeRequestsRepositoryImpl).freeRequests.value.toInt()
            // Example: with 0 free requests and no premium nothing is sent and
            // onFreeRequestsExhausted(0) runs; with 3 free requests the request proceeds even
            // without premium.
            if (freeRequests > 0 || (v.premiumChecker() as PremiumCheckerImpl).isPremium()) {
                v.showBannerActionState.value = ShowBannerAction.Hide
                (v.chatRepository() as ChatRepositoryImpl).setLoadingState(chatId, ChatLoadingState.ResponseWaiting)
                // When a lock type is returned, chatId must be non-null, or the !! below throws.
                val lockType: LockType? = v.getLockType((v.premiumChecker() as PremiumCheckerImpl).isPremium())
                if (lockType != null) {
                    v.messageInteractor().onMessageResult(
                        chatId!!,
                        input,
                        Result.failure(LockedForFreeUserException(lockType))
                    )
                } else {
                    onSend(input)
                }
            } else {
                when (input) {
                    is TextRequest, is ImageRequest, is EditImageRequest, is RetryRequest -> v.onFreeRequestsExhausted(freeRequests)
                    is DocumentRequest -> v.onFreeRequestsExhausted(freeRequests)
                }
            }
            return
        }
        // Only the two limit branches reach this point, because the free-request branch returns;
        // lastRequest is set and the banner hidden only after a limit was reported.
        v.lastRequest = input

        if (v.showBannerAction.value == ShowBannerAction.Show) {
            v.showBannerActionState.value = ShowBannerAction.Hide
        }
    }
}
