/*
 * Sends text out of the app: copyToClipboard puts it on the system clipboard under the label
 * "referral", and share opens the system chooser with it as plain text.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/** Hands the referral link to the clipboard and to the share sheet. */
class PreferenceHelper(private val context: Context) {
    fun copyToClipboard(text: String) {
        // When no clipboard service is returned, nothing is copied and no error is raised.
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("referral", text))
    }

    fun share(text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
