package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * The views of one attachment card. The single-card layout hands its views in directly; a slot of
 * the two-slot layout is read from an item_file_attach include with [bind].
 */
class FileAttachItemBinding(
    val root: View,
    val closeButton: ImageView,
    val errorIcon: ImageView,
    val fileExt: TextView,
    val content: View,
    val fileInfo: View,
    val fileSize: TextView,
    val imagePreview: ImageView,
    val progressBar: View,
) {
    companion object {
        @JvmStatic
        fun bind(root: View): FileAttachItemBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FileAttachItemBinding(
                root = root,
                closeButton = find(R.id.close_button),
                errorIcon = find(R.id.error_icon),
                fileExt = find(R.id.file_ext),
                content = find(R.id.content),
                fileInfo = find(R.id.file_info),
                fileSize = find(R.id.file_size),
                imagePreview = find(R.id.image_preview),
                progressBar = find(R.id.progress_bar),
            )
        }
    }
}
