/*
 * A two-argument suspend lambda writes the captured language code into MutablePreferences under
 * GeniusLanguageManager.LOCALE_LANGUAGE_KEY. invoke builds a fresh copy bound to the given
 * preferences and runs it at once, so it returns Unit without suspending.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class UpdateLanguagePreferencesLambda(
    val languageCode: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {

    var preferences: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = UpdateLanguagePreferencesLambda(languageCode, completion as Continuation<Any?>)
        // The preferences are stored on the copy because invokeSuspend reads them from this field,
        // not from a parameter.
        lambda.preferences = value
        return lambda
    }

    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? =
        (create(preferences, completion) as UpdateLanguagePreferencesLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(`$result`: Result<Any?>) : Any? {
        val mutablePreferences = preferences as MutablePreferences
        // If a failure is passed in, it is rethrown before anything is written, and invoke always
        // passes success.
        `$result`.getOrThrow()
        mutablePreferences[GeniusLanguageManager.LOCALE_LANGUAGE_KEY] = languageCode
        return Unit
    }

}
