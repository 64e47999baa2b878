/*
 * Wraps a Fragment as a no-argument function; each call hands this wrapper to
 * ViewModelFactories.provideViewModel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.ViewModelFactories

class StylesViewModelProvider(val fragment: Fragment) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast it.
     */
    override fun invoke(): Any =
        ViewModelFactories.provideViewModel(this)
}
