/*
 * Builds a ProPlateState from a flag, a model name and a hint, and runs as a four-argument suspend
 * lambda. Its invoke copies the arguments into a fresh instance and runs that instance at once.
 * There is no suspension point, so the state is always returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.proplate

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.LocalRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.Hint
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4
import kotlin.throwOnFailure
import mapping.ModelIdMapper
import state.ProPlateState
import util.CounterUtil

internal class ProPlateStateUseCaseInvoke1(
    @JvmField val useCase: ProPlateStateUseCase,
    completion: Continuation<Any?>?
) : SuspendLambda(4, completion), Function4<Boolean, String?, Hint?, Continuation<Unit>, Any?> {
    @JvmField var savedFlag: Boolean = false
    @JvmField var modelName: String? = null
    @JvmField var hint: Hint? = null

    override fun invoke(p1: Boolean, p2: String?, p3: Hint?, p4: Continuation<Unit>): Any? {
        val o4 = ProPlateStateUseCaseInvoke1(useCase, p4 as Continuation<Any?>)
        o4.savedFlag = p1
        o4.modelName = p2
        o4.hint = p3
        return o4.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val toProFlow = savedFlag
        val modelName = modelName
        val hint = hint
        // A null name, or one that parseGptModel turns into null, falls back to GptModel.GPT3
        // before its id is mapped to a code.
        val gptModel = (modelName?.let { CounterUtil.parseGptModel(it) } ?: GptModel.GPT3)
        val modelCode = ModelIdMapper.map((gptModel as GptModel).id)
        // Two or more stored items enable the hint place: 2 items give true and 1 gives false.
        val isHintPlaceEnabled = (useCase.repository as LocalRepository).getItems().size >= 2
        val isHintModelEnabled = hint == Hint.SWITCH_MODEL_HINT
        return ProPlateState(modelCode, toProFlow, isHintPlaceEnabled, isHintModelEnabled)
    }
}
