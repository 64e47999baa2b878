/*
 * Compose pieces of the settings screen. SettingsListContent fills a lazy list from a
 * SettingsUiState: it draws the header through SettingsWidgets.AccountHeader and hands the web
 * card, the row groups and the social buttons to SettingsComposables. The tone sheet and the theme
 * sheet both draw their choices with OptionRow. The tone sheet reports each pick through onResult
 * and closes only on Apply. The theme sheet hands the picked mode to ThemeSettingsDismissAnimated.
 * navigationEffect builds the block that collects the view model's actions.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ProLabelVisibility
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.NewSettingsLifecycleCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.SettingsComposables
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.ThemeSettingsDismissAnimated
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.compose.TovSettingsDismissAnimated
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The settings screen's widgets that SettingsComposables calls: the switch, the account header, the actions' effect. */
object SettingsWidgets {
    /**
     * JvmStatic makes this a static method of SettingsWidgets for Java callers; it only forwards
     * to AppSwitch.
     */
    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = AppSwitch(checked, onCheckedChange)

    /** The signed-in user (name, address, plan label) or the guest's sign-in invitation; a tap opens the account or the sign-in. */
    @Composable
    fun AccountHeader(header: AccessState, onClick: () -> Unit) {
        // The same card shape clips the click ripple and bounds the background, so both follow the
        // rounded outline.
        val shape = AppTheme.shapes.cardShape
        Row(
            Modifier.fillMaxWidth().clip(shape).background(AppTheme.colors.cardBackground, shape).clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIcon(R.drawable.ic_settings_account, Modifier.width(40.dp).height(40.dp), AppTheme.colors.primaryText.value.toLong())
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width the icon and label leave, which
            // pushes the plan label to the row's end.
            Column(Modifier.weight(1f)) {
                // A guest always sees the two fixed guest strings; when a signed-in user's
                // subtitle is null, only the title is drawn.
                val title = if (header is SignedIn) header.title else TextId(R.string.settings_guest_title)
                val subtitle = if (header is SignedIn) header.subtitle else TextId(R.string.settings_guest_subtitle)
                AppText(title, color = AppTheme.colors.primaryText, style = AppTheme.typography.roboto18Bold)
                if (subtitle != null) AppText(subtitle, color = AppTheme.colors.secondaryText, style = AppTheme.typography.roboto14Regular)
            }
            // Precondition: header is SignedIn or UnauthorizedState; any other AccessState fails
            // this cast with a ClassCastException.
            val label = if (header is SignedIn) header.proLabelVisibility else (header as UnauthorizedState).visibility
            // The label shows the visibility constant's own name in upper case, so None is the
            // only value that hides it.
            if (label != ProLabelVisibility.None) {
                AppText(PlainText(label.name.uppercase()), color = AppTheme.colors.accent, style = AppTheme.typography.roboto14Bold)
            }
        }
    }

    /** The screen's effect: hands the view model's actions to onNavigation while the screen is started. */
    @JvmStatic
    fun navigationEffect(lifecycle: Lifecycle, viewModel: NewSettingsViewModel, onNavigation: (SettingsAction) -> Unit): suspend CoroutineScope.() -> Unit =
        { NewSettingsLifecycleCollector(lifecycle, viewModel, onNavigation).collect() }
}

/** The settings list: account header, web app card, the groups of rows, the social buttons. */
class SettingsListContent(
    private val state: SettingsUiState,
    private val webSyncClick: () -> Unit,
    private val webCardClick: () -> Unit,
    private val itemClick: (SettingsItemId) -> Unit,
    private val switchChange: (SettingsItemId, Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header's tap runs webCardClick, while the web card itself gets webSyncClick.
        state.header?.let { header -> scope.item("header") { SettingsWidgets.AccountHeader(header, webCardClick) } }
        // WebSyncPending and WebSyncLinked both draw the card; only the WebSyncHidden object hides
        // it.
        if (state.webSync != WebSyncHidden) {
            scope.item("web") { SettingsComposables.webCard(state.webSync, webSyncClick, currentComposer, 0) }
        }
        // Keys must be unique within a lazy list. Sections are keyed by position, so the third
        // group is section2, and reordering the groups gives them new keys.
        state.sections.forEachIndexed { index, section ->
            scope.item("section$index") { SettingsComposables.settingsSection(section, itemClick, switchChange, currentComposer, 0) }
        }
        // The social buttons always come last, even when there is no header, card or section.
        scope.item("social") { SettingsComposables.socialButtons(itemClick, currentComposer, 0) }
    }
}

/** The tone of voice sheet: the tones, the marked one, and Apply. */
@OptIn(ExperimentalMaterial3Api::class)
object SettingsDialogs {
    @JvmStatic
    @Composable
    fun settingsDialog(dialog: TovSettingsState, onResult: (ResponseTone) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // skipPartiallyExpanded opens the sheet straight to full height instead of halfway.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // Swiping the sheet away or tapping outside it calls onDismiss, never onConfirm; only
        // Apply confirms.
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = AppTheme.colors.background) {
            Column(Modifier.padding(16.dp)) {
                AppText(TextId(R.string.model_dialog_response_tone), color = AppTheme.colors.primaryText, style = AppTheme.typography.roboto18Bold)
                for (option in dialog.options as List<ToneItem>) {
                    // A tap only reports the tone through onResult and the sheet stays open; the
                    // mark moves only when the caller's next dialog state has that tone as
                    // selectedTone.
                    OptionRow(TextId(option.titleRes), option.tone == dialog.selectedTone) { onResult(option.tone) }
                }
                Spacer(Modifier.height(12.dp))
                AppButton(Modifier.fillMaxWidth(), TextId(R.string.model_dialog_tone_apply), true) {
                    // The dismissal runs in the remembered scope, so it outlives this click and is
                    // cancelled when the sheet leaves the composition.
                    scope.launch { TovSettingsDismissAnimated(sheetState, onConfirm).dismiss() }
                }
            }
        }
    }
}

/** The theme sheet: dark, light or the system's; a choice closes the sheet, then applies. */
@OptIn(ExperimentalMaterial3Api::class)
object Backgrounds {
    @JvmStatic
    @Composable
    fun themeDialog(themeMode: ThemeMode, onSelected: (ThemeMode) -> Unit, onDismiss: () -> Unit) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = AppTheme.colors.background) {
            Column(Modifier.padding(16.dp)) {
                AppText(TextId(R.string.theme_title), color = AppTheme.colors.primaryText, style = AppTheme.typography.roboto18Bold)
                // The choices are always light, dark and system, in that order; the row whose mode
                // equals themeMode is marked.
                for ((mode, title) in listOf(ThemeMode.LIGHT to R.string.light_theme_title, ThemeMode.DARK to R.string.dark_theme_title, ThemeMode.SYSTEM to R.string.system_theme_title)) {
                    OptionRow(TextId(title), mode == themeMode) {
                        // Each row captures its own mode; SelectThemeModeAction wraps onSelected
                        // and that mode into the no-argument call that
                        // ThemeSettingsDismissAnimated takes.
                        scope.launch { ThemeSettingsDismissAnimated(sheetState, SelectThemeModeAction(onSelected, mode, 0)).dismiss() }
                    }
                }
            }
        }
    }
}

/** One choice of a sheet: its title and whether it is the current one. */
@Composable
private fun OptionRow(title: ImageDescription, selected: Boolean, onClick: () -> Unit) {
    // selectable on the whole row makes it one tap target with radio-button semantics for
    // accessibility.
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick = null leaves the tap to the row, so the button does not take a second, separate
        // click.
        RadioButton(selected, onClick = null)
        Spacer(Modifier.width(8.dp))
        AppText(title, color = AppTheme.colors.primaryText, style = AppTheme.typography.roboto16Regular)
    }
}
