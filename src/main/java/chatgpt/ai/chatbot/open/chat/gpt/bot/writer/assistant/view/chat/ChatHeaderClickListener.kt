package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.view.View

/** The header's action button switches the incognito chat. */
class ChatHeaderClickListener(private val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.openIncognito(!fragment.viewModel.isIncognito.value)
}

/** The header shows its alternate icon in an incognito chat. */
fun unnamed.ChatHeaderState?.hasAlternateIcon(): Boolean = this?.isIncognito == true
