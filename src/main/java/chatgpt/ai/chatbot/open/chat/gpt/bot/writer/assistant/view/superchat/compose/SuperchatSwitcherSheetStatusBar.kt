@file:OptIn(ExperimentalMaterial3Api::class)

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose

import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Adjusts the system bar appearance of the sheet's dialog window; does nothing without such a window.
// (The window insets controller of the platform level is androidx.core's WindowInsetsControllerCompat, which picks
// it by level as the renamed copies did.)
internal suspend fun setStatusBarAppearance(view: View, isDark: Boolean) {
    val window = (view.parent as? DialogWindowProvider)?.window ?: return
    val controller = WindowCompat.getInsetsController(window, view)
    // Light bars mean dark icons, so a dark sheet clears both flags.
    controller.isAppearanceLightNavigationBars = !isDark
    controller.isAppearanceLightStatusBars = !isDark
}

internal suspend fun hideThen(sheetState: SheetState, onHidden: () -> Unit) {
    // onHidden runs only after hide returns. If the coroutine is cancelled during the hide,
    // onHidden never runs.
    sheetState.hide(); onHidden()
}

/** The coroutine the sheet's choices launch (SuperchatModeSelectAction, HideSheetThenAction): [hideThen]. */
internal class `SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$hideThen$1`(
    private val sheetState: SheetState,
    private val onHidden: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hideThen(sheetState, onHidden)
}

/** The sheet content's effect (SuperchatSwitcherSheetContent): the bars follow the sheet's dark or light look. */
internal class `SuperchatSwitcherSheetKt$SuperchatSwitcherSheet$1$2$1$1`(
    private val view: View,
    private val isDark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setStatusBarAppearance(view, isDark)
}
