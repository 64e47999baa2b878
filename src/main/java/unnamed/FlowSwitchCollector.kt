/*
 * Turns one of many upstream flows into a Flow<Unit> whose collection strategy is picked at
 * collect time by the integer kind. Each collect call reads the three constructor fields and casts
 * flow and the collector field to the types its branch expects. It then does one of three things:
 * collects a single upstream through a wrapping collector, combines an array of upstreams into the
 * downstream, or runs an error-handling loop. The fields are read-only, so every collection of an
 * instance takes the same branch. A flow or field value of the wrong type fails with a
 * ClassCastException at its cast when collection starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatUserInputCombineTransform
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantFlowMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.DiscoverConfigFlowCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.DiscoverConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.ImagePromptsFlowCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.ImagePromptsLocalSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionCombineTransform
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection.AssistantSelectionViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverCombineTransform
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AiModelsSeeAllViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall.AssistantsSeeAllCombineTransform
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatCombineTransform
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatViewModel

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2`
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$3$2`
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * A flow whose collection is chosen by [kind]: [flow] is the upstream (or the array of
 * upstreams to combine) and [collector] is the value the chosen collection works with.
 */
class FlowSwitchCollector(
    @JvmField val kind: Int,
    @JvmField val flow: Any,
    @JvmField val collector: Any
) : Flow<Unit> {

    /**
     * Inside this method the bare name collector is the downstream parameter, while this.collector
     * is the constructor field; swapping them would hand the wrong object to a wrapper. Kinds 0 to
     * 28 each select one branch, and any other value, negative ones included, falls through to the
     * image prompts branch.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        when (kind) {
            // Single-upstream branches like this one wrap the downstream in a collector built from
            // the field value, and that wrapper decides what reaches downstream;
            // IndexedMapCollector is reused across kinds with a different leading integer each
            // time.
            0 -> (flow as kotlinx.coroutines.flow.g).collect(IndexedMapCollector(0, collector, this.collector as AiModelsSeeAllViewModel))
            1 -> {
                val flows = flow as Array<Flow<Any?>>
                // The same array serves both as the sources and as input to FlowArrayFactory with
                // an index, and the transform gets null as its first argument; combineInternal
                // emits into the downstream only after every source has produced a value.
                collector.combineInternal(flows, FlowArrayFactory(flows, 0), AssistantSelectionCombineTransform(null, this.collector as AssistantSelectionViewModel))
            }
            2 -> (flow as LocalDataFlow).collect(AssistantFlowMapper(collector, this.collector as AssistantsConfigLocalDatasource))
            3 -> {
                val flows = flow as Array<Flow<Any?>>
                // Here the view model goes first and null second in the transform's constructor,
                // the reverse of the other combine branches.
                collector.combineInternal(flows, FlowArrayFactory(flows, 1), AssistantsSeeAllCombineTransform(this.collector as AssistantsViewModel, null))
            }
            4 -> (flow as kotlinx.coroutines.flow.k).collect(IndexedMapCollector(1, collector, this.collector as AsyncPreloadMapper))
            5 -> (flow as Flow<Unit>).collect(AuthDataFlowCollector(collector, this.collector as AuthLocalDataSource, 3))
            6 -> (flow as Flow<Unit>).collect(FlowTransform(collector, this.collector as ContentDataInteractor, 20))
            7 -> (flow as CoreChatFlow).collect(IndexedMapCollector(4, collector, this.collector as CoreChatViewModel))
            8 -> {
                val flows = flow as Array<Flow<Any?>>
                collector.combineInternal(flows, FlowArrayFactory(flows, 4), CoreChatUserInputCombineTransform(null, this.collector as CoreChatViewModel))
            }
            9 -> (flow as LocalDataFlow).collect(IndexedMapCollector(5, collector, this.collector as CustomAssistantsLocalDatasource))
            10 -> (flow as Flow<Unit>).collect(IndexedMapCollector(6, collector, this.collector as DailyResetManager))
            11 -> (flow as LocalDataFlow).collect(DiscoverConfigFlowCollector(collector, this.collector as DiscoverConfigLocalDatasource))
            12 -> {
                val flows = flow as Array<Flow<Any?>>
                collector.combineInternal(flows, FlowArrayFactory(flows, 5), DiscoverCombineTransform(null, this.collector as DiscoverViewModel))
            }
            13 -> (flow as kotlinx.coroutines.flow.g).collect(IndexedMapCollector(7, collector, this.collector as DiscoverViewModel))
            14 -> {
                // Emits the upstream and hands a caught failure to the action.
                val cause = (flow as Flow<Unit>).catchImpl(collector)
                // A clean completion of the upstream leaves cause null, so the action never runs.
                if (cause != null) {
                    // The action is invoked with the downstream as receiver, so it can emit a
                    // replacement value into the same collector or throw.
                    val action = this.collector as suspend FlowCollector<Unit>.(Throwable) -> Unit
                    action(collector, cause)
                }
            }
            15 -> {
                // Re-collects the upstream while the predicate allows another attempt.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    // Reset on each pass so that a clean completion after earlier failures ends
                    // the loop instead of retrying again.
                    shallRetry = false
                    val cause = (flow as Flow<Unit>).catchImpl(collector)
                    if (cause != null) {
                        val predicate = this.collector as suspend FlowCollector<Unit>.(Throwable, Long) -> Boolean
                        // Example: the first failure calls the predicate with attempt 0; if it
                        // returns true, attempt becomes 1 and the upstream is collected anew; a
                        // second failure calls it with 1, and a false answer rethrows that second
                        // cause.
                        if (predicate(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // The cause of the latest failure is rethrown unchanged, so earlier
                            // failures that were retried are not reported.
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            16 -> {
                // Kept in a local so the catch below can compare the abort's owner by identity
                // with this exact instance.
                val whileCollector = PredicateCollector(this.collector as Function2<Any?, Any?, Any?>, collector)
                try {
                    (flow as SourceFlow).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends collection quietly.
                    if (e.owner !== whileCollector) {
                        // An abort owned by another collector, such as a nested one further
                        // downstream, must keep propagating to its own handler.
                        throw e
                    }
                    // After a quiet abort this still throws if the coroutine was cancelled
                    // meanwhile, so a cancellation is not swallowed along with the abort.
                    coroutineContext.ensureActive()
                }
            }
            // Unlike kind 16, the downstream comes first and the field second, with an extra
            // argument 1, and no abort is caught in this branch.
            17 -> (flow as SourceFlow).collect(PredicateCollector(collector, this.collector as Function2<Any?, Any?, Any?>, 1))
            // Kinds 18, 19 and 20 differ only in the arity of the suspend function the field must
            // hold: three, four and five parameters respectively, each matched by its own combine
            // transform class.
            18 -> collector.combineInternal(
                flow as Array<Flow<Any?>>,
                FlowLambdas.NULL_ARRAY_FACTORY,
                `FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2`(null, this.collector as suspend (Any?, Any?, Any?) -> Any?)
            )
            19 -> collector.combineInternal(
                flow as Array<Flow<Any?>>,
                FlowLambdas.NULL_ARRAY_FACTORY,
                `FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`(null, this.collector as suspend (Any?, Any?, Any?, Any?) -> Any?)
            )
            20 -> collector.combineInternal(
                flow as Array<Flow<Any?>>,
                FlowLambdas.NULL_ARRAY_FACTORY,
                `FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$3$2`(null, this.collector as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)
            )
            21 -> (flow as Flow<Unit>).collect(AuthMappingCollector(collector, this.collector as AuthRepository))
            22 -> (flow as Flow<Unit>).collect(IndexedMapCollector(10, collector, this.collector as BillingRepository))
            23 -> (flow as Flow<Unit>).collect(IndexedMapCollector(11, collector, this.collector as GeniusContentRepository))
            // Kinds 24 and 25 share TaskFlowMapper and the same repository type and differ only in
            // the final integer argument.
            24 -> (flow as TaskFlow).collect(TaskFlowMapper(collector, this.collector as GeniusTaskRepository, 0))
            25 -> (flow as TaskFlow).collect(TaskFlowMapper(collector, this.collector as GeniusTaskRepository, 1))
            26 -> {
                val flows = flow as Array<Flow<Any?>>
                collector.combineInternal(flows, FlowArrayFactory(flows, 6), HistoryChatCombineTransform(null, this.collector as HistoryChatViewModel))
            }
            27 -> (flow as HistoryChatFlow).collect(IndexedMapCollector(13, collector, this.collector as HistoryChatViewModel))
            // Kinds 22, 23, 27 and 28 follow the same single-upstream pattern, each with its own
            // IndexedMapCollector integer.
            28 -> (flow as Flow<Unit>).collect(IndexedMapCollector(14, collector, this.collector as HistoryViewModel))
            else -> (flow as LocalDataFlow).collect(ImagePromptsFlowCollector(collector, this.collector as ImagePromptsLocalSource))
        }
    }
}
