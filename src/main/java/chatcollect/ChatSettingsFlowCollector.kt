package chatcollect

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The view model asks for all the chat's settings: each new request opens them; [previous] holds the last
 * one of this collection, so the same request handed again is not opened twice ([tag] names the call site).
 */
class ChatSettingsFlowCollector(
    private val tag: Int,
    private val fragment: ChatFragment,
    private val previous: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == null || value == previous.element) return
        previous.element = value
        fragment.openActionAllSettings()
    }
}
