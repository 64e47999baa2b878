/*
 * Fragment-result listener that reads an EditImageData from the delivered bundle under
 * "edit_image_data_key". It hands that value to the callback when present, then clears the
 * fragment's stored result for that same key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData

internal class EditImageResultListener(private val fragment: Fragment, private val callback: ((EditImageData) -> Unit)) : ((String, Bundle) -> Unit) {
    @Suppress("DEPRECATION")
    override fun invoke(requestKey: String, bundle: Bundle) {
        // API 33 (TIRAMISU) and later use the typed getSerializable. Older versions use the
        // deprecated untyped call with a safe cast, which yields null for a missing or differently
        // typed value.
        val requestCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("edit_image_data_key", EditImageData::class.java)
        } else {
            bundle.getSerializable("edit_image_data_key") as? EditImageData
        }

        // The callback runs only when a value was read, but the result is cleared either way.
        requestCode?.let { callback(it) }
        fragment.clearFragmentResult("edit_image_data_key")
    }
}
