/*
 * Draws one stateless card: everything shown comes from the parameters and the app theme, and the
 * two buttons only call back through onConfirm and onDismiss, so closing the dialog is up to the
 * caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.AppImage
import unnamed.AppText
import unnamed.AppTheme
import unnamed.ImageDescription

/**
 * The app's confirmation card with a picture (shown inside a Dialog): picture, title, body, a
 * confirm button in [confirmColor] and a dismiss button.
 */
@Composable
fun ImageDialog(
    image: Any?, title: ImageDescription, body: ImageDescription, confirmColor: Long,
    confirmText: ImageDescription, dismissText: ImageDescription, onConfirm: () -> Unit, onDismiss: () -> Unit,
) {
    // The background comes before the padding, so the 24dp inset sits inside the card shape; every
    // child is centred with 12dp between neighbours.
    Column(
        Modifier.fillMaxWidth().background(AppTheme.colors.cardBackground, AppTheme.shapes.cardShape).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The picture is shown at a fixed 96dp square, whatever its source size.
        AppImage(modifier = Modifier.size(96.dp), image = image)
        // Title and body fill the width so that TextAlign.Center also centres each wrapped line,
        // not just the text block.
        AppText(title, Modifier.fillMaxWidth(), AppTheme.colors.primaryText, TextAlign.Center, style = AppTheme.typography.roboto18Bold)
        AppText(body, Modifier.fillMaxWidth(), AppTheme.colors.secondaryText, TextAlign.Center, style = AppTheme.typography.roboto14Regular)
        // confirmColor must hold Compose's packed colour value (for example
        // Color.Red.value.toLong()), because toULong passes its bits straight to the Color value
        // constructor rather than reading them as an ARGB number.
        Button(onConfirm, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = Color(confirmColor.toULong()))) {
            // onAccent keeps the label readable on the filled confirm colour.
            AppText(confirmText, color = AppTheme.colors.onAccent)
        }
        // The dismiss button has no fill, so its label uses the normal text colour.
        TextButton(onDismiss, Modifier.fillMaxWidth()) { AppText(dismissText, color = AppTheme.colors.primaryText) }
    }
}
