/*
 * Holds the suspended state of viewModel.openInitialScreen: a saved banner, the last resumed value
 * and a label. Resuming calls openInitialScreen again with null, false and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OpenInitialScreenContinuation(
    @kotlin.jvm.JvmField val viewModel: MainActivityViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var banner: BannerFromUi? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    /**
     * Setting the sign bit keeps the step number in the low bits, so label 2 becomes Int.MIN_VALUE
     * + 2.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        label = label or Int.MIN_VALUE
        return viewModel.openInitialScreen(null, false, this)
    }
}
