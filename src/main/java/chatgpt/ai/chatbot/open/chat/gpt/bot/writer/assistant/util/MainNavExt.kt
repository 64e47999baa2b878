package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.openChatTab

/**
 * The activity's controller (its graph holds the screens a tab opens), found as the outermost one
 * above this fragment; null when the fragment is in no graph.
 */
fun Fragment.getNavController(): NavController? {
    var controller: NavController? = null
    var owner: Fragment? = this
    while (owner != null) {
        owner.findNavControllerOrNull()?.let { controller = it }
        owner = owner.parentFragment
    }
    return controller
}

/** Selects the main screen's first tab, the chat. */
fun Fragment.selectMainTab() = openChatTab()
