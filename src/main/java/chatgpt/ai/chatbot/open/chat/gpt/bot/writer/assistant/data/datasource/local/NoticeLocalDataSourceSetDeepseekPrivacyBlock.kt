/*
 * Runs a DataStore edit that turns on the deepseek privacy notice key, as a block with two states.
 * invoke builds a fresh copy through create and starts it. State 0 passes a
 * NoticeLocalDataSourceSetDeepseekPrivacyEditBlock to edit on the data source's store. State 1
 * returns what edit produced once it resumes this block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class NoticeLocalDataSourceSetDeepseekPrivacyBlock(
    val dataSource: NoticeLocalDataSource,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<MutablePreferences>, Any?> {

    /**
     * 0 means the edit has not started; 1 means edit has been called and this block waits for its
     * result.
     */
    var label: Int = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NoticeLocalDataSourceSetDeepseekPrivacyBlock(dataSource, completion as Continuation<Any?>)
    }

    override fun invoke(obj: CoroutineScope, completion: Continuation<MutablePreferences>): Any? {
        return (create(obj, completion) as NoticeLocalDataSourceSetDeepseekPrivacyBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                o.getOrThrow()
                val dataStore = dataSource.dataStore
                val edit = NoticeLocalDataSourceSetDeepseekPrivacyEditBlock(2, null)
                // The label is set before calling edit, so a later resume goes to state 1 instead
                // of starting the edit again.
                label = 1
                // runs the suspending edit with this block as its continuation
                val edit2 = (DataStore<Preferences>::edit as (DataStore<Preferences>, Any?, Continuation<Any?>) -> Any?)(
                    dataStore,
                    edit,
                    this
                )
                // If edit paused, the marker is passed up to the caller. Otherwise edit finished
                // at once and its value becomes the block's result.
                return if (edit2 === coroutineSingletons) coroutineSingletons else edit2
            }

            1 -> {
                // Rethrows a failure from edit; otherwise hands its result on.
                return o.getOrThrow()
            }

            else -> {
                // Any other label means the block was resumed without having been started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
