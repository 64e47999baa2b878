package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.AppText
import unnamed.AppTheme
import unnamed.TextId

/** The banner's main button: turn memory on where it starts off (restricted geo), otherwise acknowledge. */
fun bannerButtonLabel(restrictedGeo: Boolean): @Composable RowScope.() -> Unit = {
    AppText(TextId(if (restrictedGeo) R.string.user_memory_banner_turn_on else R.string.user_memory_banner_got_it), color = AppTheme.colors.onAccent)
}

/** The banner's second button, where memory starts on: turn it off. */
fun turnOffLabel(): @Composable RowScope.() -> Unit = { AppText(TextId(R.string.user_memory_banner_turn_off)) }
