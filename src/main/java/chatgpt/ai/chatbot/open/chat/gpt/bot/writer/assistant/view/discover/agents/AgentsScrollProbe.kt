package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Never returns normally: reports true on touch down and false once every pointer is released
internal suspend fun AwaitPointerEventScope.awaitScrollingState(onScrollingChanged: (Boolean) -> Unit) {
    while (true) {
        // Wait for touch down; `requireUnconsumed = false` also accepts downs already consumed elsewhere.
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        onScrollingChanged(true)
        // The Initial pass sees each event before child handlers, so consumption elsewhere cannot
        // hide it; scrolling stays true until the last pressed pointer lifts.
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
        } while (event.changes.any { it.pressed })
        onScrollingChanged(false)
    }
}
