/*
 * Draws a full-width, tappable text banner in the theme's primary-container colors, but only while
 * the app may not post notifications. It keeps no state of its own and reads the system setting on
 * each composition.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** The main screen's banner over the tabs while the app may not post notifications; a tap runs [onTap]. */
@Composable
fun ShowNotificationBanner(onTap: () -> Unit) {
    // The setting is not observable state, so turning notifications on hides the banner only after
    // something else recomposes this function. While notifications are enabled, nothing is
    // emitted.
    if (NotificationManagerCompat.from(LocalContext.current).areNotificationsEnabled()) return
    // The clickable modifier comes before the padding, so the whole padded area is the tap target.
    Text(
        text = stringResource(R.string.notification_banner_text),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer).clickable(onClick = onTap).padding(16.dp),
    )
}
