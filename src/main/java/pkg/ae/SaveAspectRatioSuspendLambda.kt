/*
 * Stores one captured string in a MutablePreferences under TextToImageStyleKeys.aspectRatio, as a
 * suspend function that takes two arguments. invoke builds a fresh instance through create, which
 * copies value and keeps the preferences argument. It then runs invokeSuspend on that copy
 * straight away, and the body never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.ae

import androidx.datastore.preferences.core.MutablePreferences
import coroutine.ContinuationMetadata
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@ContinuationMetadata(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStyleLocalDatasource\$saveAspectRatio\$2", 
    f = "TextToImageStyleLocalDatasource.kt", 
    l = [], 
    m = "invokeSuspend"
)
internal class SaveAspectRatioSuspendLambda(
    val value: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {
    /**
     * Only create sets this; invokeSuspend casts it back to MutablePreferences.
     */
    var preferences: Any? = null

    override fun create(preferences: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SaveAspectRatioSuspendLambda(value, completion as Continuation<Any?>)
        lambda.preferences = preferences
        return lambda
    }

    override fun invoke(preferences: MutablePreferences, continuation: Continuation<Unit>): Any? {
        return (create(preferences, continuation) as SaveAspectRatioSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendMarker = COROUTINE_SUSPENDED
        result.throwOnFailure()
        val prefs = this.preferences as MutablePreferences
        val styleKey = TextToImageStyleKeys.style
        // Overwrites any earlier value under this key. If the field were null or not a
        // MutablePreferences, the cast above would already have thrown.
        prefs[TextToImageStyleKeys.aspectRatio] = this.value
        return Unit
    }
}
