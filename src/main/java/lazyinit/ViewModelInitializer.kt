package lazyinit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A fragment's view model, made by Koin on first read: [type] 16 is the main chat's own (ChatViewModel),
 * 17 the main screen's (MainViewModel); [owner] gives the store it lives in.
 */
class ViewModelInitializer(
    private val type: Int,
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModel {
    override fun invoke(): ViewModel = when (type) {
        16 -> fragment.getViewModel<ChatViewModel>(ownerProducer = owner)
        else -> fragment.getViewModel<MainViewModel>(ownerProducer = owner)
    }
}
