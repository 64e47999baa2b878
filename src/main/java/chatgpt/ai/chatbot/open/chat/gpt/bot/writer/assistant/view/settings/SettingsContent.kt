package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.SettingsComposables
import unnamed.AppTheme
import unnamed.SettingsAction

/**
 * The settings screen in the app's theme (DispatchingFunction2 case 29): its view model comes from
 * the fragment's store, back goes up, and every action goes to onAction.
 */
@Composable
fun SettingsContent(onAction: (SettingsAction) -> Unit) {
    val view = LocalView.current
    AppTheme(false) {
        SettingsComposables.newSettingsScreen(null, { view.findNavController().navigateUp() }, onAction, currentComposer, 0)
    }
}
