package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowSwitch

/**
 * Holds the suspended state of flow.collect; label keeps the resume point between suspensions of
 * the same call.
 */
class SwitcherHintShownCollectContinuation(
    val flow: FlowSwitch,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>) : Any? {
        result = `$result`
        // the sign bit tells collect that it is resumed through this continuation
        label = label or Int.MIN_VALUE
        return flow.collect(null, this)
    }

}
