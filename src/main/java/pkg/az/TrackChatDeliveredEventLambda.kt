/*
 * Logs a chat-delivered analytics event once the repository lookup finishes. It asks the
 * repository for the chat's custom bot message, which may suspend. It then builds the delivery
 * info from the sent text and input source and logs a single ChatDeliveredEvent whose source
 * depends on the lookup.
 */
package pkg.az

import analytics.Analytics
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import events.ChatDeliveredEvent
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import model.CustomBotMessage
import pkg.b.SendButtonPressedEvent
import tracking.DeliveredInfo

// Logs the chat-delivered event, sourced as custom bot or assistant.
internal class TrackChatDeliveredEventLambda(
    val viewModel: AssistantChatViewModel,
    val text: String,
    val inputSource: SendButtonPressedEvent.InputSource,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope is not kept; the text and input source are passed on to the new instance with
        // the view model.
        return TrackChatDeliveredEventLambda(viewModel, text, inputSource, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as TrackChatDeliveredEventLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val botMessage: Any?
        when (label) {
            0 -> {
                val repository = viewModel.repository as AssistantRepository
                // Set before the lookup, so a resume takes the found message from the resumed
                // result in branch 1.
                label = 1
                botMessage = repository.findCustomBotMessage(viewModel.chatId, this)
                if (botMessage === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> botMessage = result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The third field is always passed as null here.
        val deliveredInfo = DeliveredInfo(this.text, this.inputSource, null)
        val analytics = viewModel.analytics as Analytics
        // Only a CustomBotMessage counts as a custom bot; null or any other result is logged as
        // Assistant.
        if (botMessage != null && botMessage is CustomBotMessage) {
            analytics.logger.log(
                ChatDeliveredEvent(SendButtonPressedEvent.Source.CustomBot, deliveredInfo)
            )
        } else {
            analytics.logger.log(
                ChatDeliveredEvent(SendButtonPressedEvent.Source.Assistant, deliveredInfo)
            )
        }
        return Unit
    }
}
