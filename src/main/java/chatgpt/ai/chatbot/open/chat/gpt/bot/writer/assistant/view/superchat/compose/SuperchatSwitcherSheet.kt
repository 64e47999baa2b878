package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import unnamed.SwitcherModeUi

/**
 * The superchat switcher's sheet (SuperchatSwitcherHost): the modes in a bottom sheet. A mode tapped hides the sheet,
 * then goes to [onSelect] (SuperchatModeSelectAction); closed by a swipe, the scrim or back, it goes to [onDismiss]
 * (HideSheetThenAction). Written from its callers and the pieces beside it (SuperchatSwitcherSheetContent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuperchatSwitcherSheet(modes: List<SwitcherModeUi>, onSelect: (SuperchatMode) -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    @Suppress("UNCHECKED_CAST")
    val dismiss = remember(scope, sheetState, onDismiss) { HideSheetThenAction(scope, sheetState, onDismiss) as () -> Unit }
    ModalBottomSheet(dismiss, modifier ?: Modifier, sheetState) {
        val content = remember(modes, scope, sheetState, onSelect) { SuperchatSwitcherSheetContent(modes, scope, sheetState, onSelect) }
        content.invoke(this, currentComposer, 0)
    }
}

/** The modes, one row each: its title, PRO while it is locked for the user, and whether it is the selected one. */
@Composable
fun SuperchatModeList(modes: List<SwitcherModeUi>, onSelect: (SuperchatMode) -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
        for (mode in modes) {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = mode.isEnabled) { onSelect(mode.mode) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(mode.iconRes), null, Modifier.size(24.dp))
                Text(stringResource(mode.title.resId), Modifier.weight(1f).padding(horizontal = 12.dp))
                if (!mode.isFree) Text(stringResource(R.string.discover_locked))
                RadioButton(mode.isSelected, null)
            }
        }
    }
}
