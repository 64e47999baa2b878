package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.DiscoverToolsUIState

/** The web search chat's arguments: whether it is the WebOwl assistant's chat (WebSearchAction's bundle). */
data class WebSearchChatArgs(val initArgs: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WebSearchChatArgs(bundle.getBoolean("isWebOwl"))
    }
}

/** The web search chat's tools row, offered under its title. */
typealias ChatState = DiscoverToolsUIState.ToolsAvailable

/** The tools row at the end of the web search chat's list (its id, whether it shows, expanded). */
typealias DiscoverToolsUi = ChatPartUpdate

/** The chat with this id, opened from the web search chat. */
typealias ToChatAction = destinations.NavigateToChat

/** Navigates by an action or destination id; an id unknown from the current destination is ignored. */
fun navigateById(id: Int, navController: NavController, args: Bundle?) = navController.navigateToId(id, args)
