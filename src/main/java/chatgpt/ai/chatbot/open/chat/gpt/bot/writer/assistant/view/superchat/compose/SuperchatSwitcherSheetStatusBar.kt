package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose

import android.os.Build
import android.view.View
import androidx.compose.material3.SheetState
import unnamed.DecorViewHolder
import unnamed.LegacyStatusBarController
import unnamed.LightStatusBarController
import unnamed.WindowInsetsControllerImpl
import unnamed.WindowProvider
import unnamed.CursorUtil

// Adjusts the system bar appearance of the sheet's dialog window; does nothing without such a window.
internal suspend fun setStatusBarAppearance(view: View, isDark: Boolean) {
    val window = (view.parent as? WindowProvider)?.window ?: return
    val decorView = DecorViewHolder(view)
    // Checks the newest platform level first: 35 and up, then 30 and up, otherwise the legacy
    // controller.
    val controller: CursorUtil = when {
        Build.VERSION.SDK_INT >= 35 -> LightStatusBarController(window, decorView)
        Build.VERSION.SDK_INT >= 30 -> WindowInsetsControllerImpl(window, decorView)
        else -> LegacyStatusBarController(window, decorView)
    }
    // Light bars mean dark icons, so a dark sheet clears both flags.
    controller.setLightNavigationBars(!isDark)
    controller.setLightStatusBars(!isDark)
}

internal suspend fun hideThen(sheetState: SheetState, onHidden: () -> Unit) {
    // onHidden runs only after hide returns. If the coroutine is cancelled during the hide,
    // onHidden never runs.
    sheetState.hide(); onHidden()
}
