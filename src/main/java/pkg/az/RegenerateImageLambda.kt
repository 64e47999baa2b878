/*
 * Regenerates an image for a request without suspending. It searches the messages that
 * CollectMessagesLambda last stored for the one whose index is one below the request's position,
 * then hands that message's prompt and the request to regenerateImage.
 */
package pkg.az

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import image.ImageRequest
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Regenerates an image from the prompt of the message right before the request's position.
internal class RegenerateImageLambda(
    val viewModel: AssistantChatViewModel,
    val request: ImageRequest,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RegenerateImageLambda(viewModel, request, completion as Continuation<Any?>)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RegenerateImageLambda).invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        // Position 4 matches index 3. The first match wins, and if nothing matches, nothing is
        // regenerated.
        val target = viewModel.messages.firstOrNull { it.index == request.position - 1 }
        if (target != null) {
            CoreChatViewModel.regenerateImage(viewModel, target.prompt, false, request, 2)
        }
        return Unit
    }
}
