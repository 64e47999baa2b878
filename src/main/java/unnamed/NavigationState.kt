package unnamed

import androidx.navigation.NavBackStackEntry
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName

/** Where the navigation is (ChatStateViewModel): nothing shown yet, or the screens of the last move. */
sealed interface NavigationState

object NavigationIdle : NavigationState

data class ScreenNavigation(val previous: ScreenName, val current: ScreenName) : NavigationState

/** The screen a back stack entry shows; screens the app does not tell apart are OTHER. */
fun NavBackStackEntry.toScreenName(): ScreenName = when (destination.id) {
    R.id.mainFragment -> ScreenName.MAIN
    R.id.chatFragment -> ScreenName.CHAT
    R.id.discoverFragment -> ScreenName.DISCOVER
    R.id.promptsFragment -> ScreenName.PROMPTS
    R.id.historyFragment -> ScreenName.HISTORY
    R.id.settingsFragment -> ScreenName.SETTINGS
    R.id.bannerFbFragment -> ScreenName.FB_BANNER
    else -> ScreenName.OTHER
}
