/*
 * Writes a temperature that may be null into a preferences map under the float key "STORYTELLING",
 * packaged as a two-argument suspend block whose first argument is the MutablePreferences. invoke
 * builds a fresh block through create, which carries the temperature over and keeps the
 * preferences, and then runs the body at once. The body never suspends and returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.temperature

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class SaveTemperatureBlock(val temperature: Float?, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {
    /**
     * Set by create and cast back in invokeSuspend, so it must hold a MutablePreferences before
     * the body runs.
     */
    var preferences: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val preferences = this.preferences as MutablePreferences
        // The key is widened so that the nullable temperature is stored as it is.
        @Suppress("UNCHECKED_CAST")
        val key = floatPreferencesKey("STORYTELLING") as Preferences.Key<Float?>
        preferences[key] = temperature
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val block = SaveTemperatureBlock(temperature, completion as Continuation<Any?>)
        block.preferences = value
        return block
    }

    override fun invoke(preferences: MutablePreferences, continuation: Continuation<Unit>): Any? {
        return (create(preferences, continuation) as SaveTemperatureBlock).invokeSuspend(Unit)
    }
}
