/*
 * Stores a resumed coroutine's result and re-enters onCreditLimitReached, which tracks its
 * progress in this object's label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes onCreditLimitReached with its saved state
internal class OnCreditLimitReachedContinuation(
    public val viewModel: CoreChatViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    public var savedViewModel: CoreChatViewModel? = null
    
    public var result: Any? = null
    
    public var label: Int = 0
    
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Keeps the incoming value so the resumed call can read it from result.
        this.result = `$result`.value
        // Setting the sign bit flags this label as a resumption for onCreditLimitReached.
        this.label = this.label or Int.MIN_VALUE
        return CoreChatViewModel.onCreditLimitReached(viewModel, 0, this)
    }
}
