/*
 * Maps each value reaching a three-argument transform onto a banner status flow. invoke copies
 * this lambda with the collector and value, and invokeSuspend forwards everything from
 * manager.workManager.observeStatus(key.url) into that collector, after wrapping it in FlowSwitch
 * and FlowBuilder. manager and key are shared by all copies, while the collector and value belong
 * to one copy.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.emitAll
import unnamed.BannerSource
import unnamed.FlowBuilder
import unnamed.FlowSwitch
import unnamed.ResumableCallback
import unnamed.TripleArgFunction
import unnamed.ValueEmitter

internal class BannerFlatMapLatestFunction(
    completion: ResumableCallback<Any?>?,
    val manager: GeniusAppStateManager,
    val key: BannerSource
) : SuspendLambda(3, completion), TripleArgFunction {
    var flowCollector: ValueEmitter? = null
    var latestValue: Any? = null
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as ValueEmitter
        val continuation = p3 as ResumableCallback<Any?>?
        val copy = BannerFlatMapLatestFunction(continuation, manager, key)
        copy.flowCollector = collector
        copy.latestValue = p2
        return copy.invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = flowCollector!!
        val statusFlow = manager.workManager.observeStatus(key.url)
        val bannerFlow = FlowBuilder.wrap(FlowSwitch(statusFlow, 22))
        // emitAll runs on this lambda's completion, so its result or failure goes straight to the caller.
        return suspend { collector.emitAll(bannerFlow) }.startCoroutineUninterceptedOrReturn(completion!!)
    }
}
