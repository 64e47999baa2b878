/*
 * Opens the system's notification settings screen for this app's package as a no-argument function
 * object. Any exception, such as no activity for the action or a detached fragment making
 * requireContext throw, is logged instead of crashing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

import android.content.Intent
import androidx.fragment.app.Fragment
import timber.log.Timber

internal class OpenNotificationSettings(
    private val fragment: Fragment,
) : Function0<Unit> {

    override operator fun invoke() {
        try {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
            // A failure here is caught below and only logged.
            fragment.startActivity(intent)
        } catch (e: Exception) {
            Timber.tag("FeaturesFragment").e(e)
        }
    }
}
