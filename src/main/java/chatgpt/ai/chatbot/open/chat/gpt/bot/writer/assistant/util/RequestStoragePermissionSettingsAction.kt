/*
 * Function object that opens this app's system details settings screen from the given fragment. It
 * builds a package URI from the fragment context's package name and starts an
 * ACTION_APPLICATION_DETAILS_SETTINGS intent with it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.Fragment

internal class RequestStoragePermissionSettingsAction(private val fragment: Fragment) : (() -> Unit) {
    override fun invoke() {
        fragment.apply {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                val uri = Uri.fromParts("package", context?.packageName, null)
                data = uri
            }
            startActivity(intent)
        }
    }
}
