// SuspendLambda and DebugMetadata are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases

import androidx.room.CoroutinesRoom
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import m4.UpsertCallable
import n4.PhotoCasesMessageDb
import f4.ChatMessage

/**
 * Writes a ChatMessage back as a photo-cases message row and completes with Unit. Sixteen
 * ChatMessage values, including the caller's id, are copied one to one into PhotoCasesMessageDb.
 * The row goes through an UpsertCallable with the argument 1 on the DAO's database, whereas every
 * insert class here passes 0. State 0 issues the write and may suspend; state 1 only rethrows a
 * failure.
 */
@DebugMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesLocalDatasource\$updateChatMessage\$2",
    f = "PhotoCasesLocalDatasource.kt",
    l = [143],
    m = "invokeSuspend"
)
internal class UpdateChatMessageCoroutine(
    val local: PhotoCasesLocalDatasource,
    val input: ChatMessage,
    completion: Continuation<Any?>?
) : SuspendLambda(2.toInt(), completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    public var label: Int = 0

    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED.let { suspended ->
            when (this.label) {
                0 -> {
                    result.getOrThrow()

                    val dao = local.dao
                    // The argument order must match the row's constructor; swapping two adjacent
                    // booleans would still compile and would store the wrong flags.
                    val messageDb = PhotoCasesMessageDb(
                            input.id,
                            input.text,
                            input.imageUri,
                            input.isUser,
                            input.isSent,
                            input.isLoading,
                            input.isCompleted,
                            input.timestamp,
                            input.sessionId,
                            input.isFavorite,
                            input.isDeleted,
                            input.isWelcome,
                            input.isEdited,
                            input.isStopped,
                            input.isPending,
                            input.isHidden)

                    // Set before the write so that a resume takes branch 1 instead of writing
                    // again.
                    this.label = 1
                    val callable = UpsertCallable(dao, messageDb, 1)
                    if (CoroutinesRoom.b(dao.db, callable, this) === suspended)
                        // The write's result is not used.
                        return suspended

                }
                1 -> {
                    // A failed write is rethrown here after resume.
                    result.getOrThrow()

                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        }
        return kotlin.Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The row is built from input only when the started instance runs, not here.
        return UpdateChatMessageCoroutine(local, input, completion as Continuation<Any?>)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as UpdateChatMessageCoroutine).invokeSuspend(Result.success(Unit))
    }
}
