/*
 * Holds the suspended state of viewModel.openDeepLink: its saved deepLinkData and userSession, the
 * last resumed value and a label. Resuming calls openDeepLink again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DeepLinkData
import unnamed.UserSession

internal class OpenDeepLinkContinuation(
    @kotlin.jvm.JvmField val viewModel: MainActivityViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var deepLinkData: DeepLinkData? = null
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    /**
     * OR-ing in Int.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1 becomes
     * Int.MIN_VALUE + 1.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        label = label or Int.MIN_VALUE
        return viewModel.openDeepLink(null, this)
    }
}
