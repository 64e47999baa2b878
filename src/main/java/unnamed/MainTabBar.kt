package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab

/**
 * The main screen's tab bar (MainScreenContent's UiHelpers2.MainTabContent, with its R8-merged item, icon and
 * label lambdas): an item a tab of [items], the one of [tab] selected; a tap hands the item's tab to [onSelect].
 */
@Composable
fun MainTabContent(tab: MainFragmentTab?, onSelect: (MainFragmentTab) -> Unit, items: List<MainFragmentTab>) {
    NavigationBar {
        items.forEach { item ->
            NavigationBarItem(
                selected = item == tab,
                onClick = { onSelect(item) },
                icon = { Image(painterResource(when (item) { MainFragmentTab.DISCOVER -> R.drawable.avd_discover; MainFragmentTab.CHAT -> R.drawable.avd_chat; else -> R.drawable.avd_history }), null) },
                label = { Text(stringResource(when (item) { MainFragmentTab.DISCOVER -> R.string.discover_tab_name; MainFragmentTab.CHAT -> R.string.chat_tab_name; else -> R.string.history_title })) },
            )
        }
    }
}
