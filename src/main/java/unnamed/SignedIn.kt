/*
 * Describes the signed-in access state: optional profile image, title with optional subtitle, and
 * pro label visibility.
 */
package unnamed

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ProLabelVisibility

internal data class SignedIn(
    val profileImageUri: Uri?,
    val title: ImageDescription,
    val subtitle: ImageDescription?,
    val proLabelVisibility: ProLabelVisibility,
) : AccessState
