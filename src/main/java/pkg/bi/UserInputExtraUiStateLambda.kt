/*
 * Builds the extra UI state for user input from a UserInputConfig and a Boolean. invoke creates a
 * fresh arity-3 lambda holding both values and runs invokeSuspend, which never suspends and
 * returns a UserInputExtraUiState right away.
 */
package pkg.bi

import inputui.UserInputExtraUiState

import userinput.UserInputConfig

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel\$userInputExtraUiState\$1",
    sourceFile = "DocMasterChatViewModel.kt",
    lineNumbers = [],
    methodName = "invokeSuspend"
)
internal class UserInputExtraUiStateLambda(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion),
    Function3<UserInputConfig, Boolean, Continuation<Any?>?, Any?> {

    @JvmField var state: UserInputConfig? = null
    @JvmField var flag: Boolean = false

    override fun invoke(
        state: UserInputConfig,
        flag: Boolean,
        completion: Continuation<Any?>?
    ): Any? {
        // Arity 3 counts the two inputs plus the continuation.
        val lambda = UserInputExtraUiStateLambda(3, completion)
        lambda.state = state
        lambda.flag = flag
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        result.throwOnFailure()

        // state is set by invoke, so an instance run without it fails here with a
        // NullPointerException.
        val state = this.state!!
        val flag = this.flag

        // The flag is inverted. A flag of true gives UserInputExtraUiState(state, false), and
        // false gives true.
        return UserInputExtraUiState(state, !flag)
    }
}
