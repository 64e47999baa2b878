package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The header's action button is the ghost (incognito) toggle (OnGhostToggled). */
class ChatHeaderClickListener(private val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.onGhostToggled() }
    }
}

/** The header shows its alternate icon in an incognito chat. */
fun unnamed.ChatHeaderState?.hasAlternateIcon(): Boolean = this?.isIncognito == true
