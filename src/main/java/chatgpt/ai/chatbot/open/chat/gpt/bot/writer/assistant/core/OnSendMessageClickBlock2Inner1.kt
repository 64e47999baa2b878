/*
 * Performs the launched send. It records the message origin and waits for the soft keyboard to
 * close. It then drops all in-flight generation work and request state, and sends either a regular
 * request or an image edit request.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.RequestStateRepositoryImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import keyboard.KeyboardObserverImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import request.ChatRequest
import request.EditImageRequest
import v4.MessageOrigin

internal class OnSendMessageClickBlock2Inner1(
    private val viewModel: CoreChatViewModel,
    private val requestTarget: MessageOrigin,
    private val input: ChatRequest,
    private val keepDraft: Boolean 
) {

    public suspend fun run() {

        val v = viewModel

        v.messageOrigin = requestTarget

        val isKeyboard = v.isKeyboardVisible.value
        if (isKeyboard) {
            // Wait until the keyboard is hidden
            (v.keyboardObserver.value as KeyboardObserverImpl).visibility.first { !it }
        }

        val details = v.generationInteractor()

        // Each job is cancelled before the map is cleared; clearing alone would drop the
        // references while the jobs keep running.
        details.jobs.entries.map {
            it.value.cancel()
        }
        details.jobs.clear()
        details.progress.update { emptyMap() }
        (v.requestStateRepository.value as RequestStateRepositoryImpl).requestStates.update { emptyMap() }

        if (input !is EditImageRequest) {
            v.sendRequest(input, keepDraft)
        } else {
            // quality is filled from the style's prompt and matchColor from the background id;
            // keepDraft is not passed on this path.
            val data = EditImageData(
                input.messageId,
                input.imageUrl,
                null,
                0,
                "",
                quality = input.style.prompt,
                matchColor = input.background.id,
                style = input.style.id
            )

            v.sendEditImageRequest(input, data)
        }
    }
}
