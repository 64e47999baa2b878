/*
 * Resolves an ApiService from Koin through the given activity each time it is invoked, as a
 * no-argument function.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import api.ApiService
import android.content.ComponentCallbacks
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.get

internal class OpenCustomTabWithUrlInjector(activity: FragmentActivity) : Function0<`ApiService`> {
    val `$this_inject`: ComponentCallbacks = activity

    /**
     * The lookup runs only when called, so ApiService must already be defined in Koin by then.
     */
    override fun invoke(): ApiService {
        return `$this_inject`.get<ApiService>()
    }
}
