package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto

/** The edit screen's argument: the image of a message to edit (`editImageDto`, as [ToEditImageAction] puts it). */
data class EditImageFragmentArgs(val editImageDto: EditImageDto) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EditImageFragmentArgs =
            EditImageFragmentArgs(requireNotNull(bundle.getSerializable("editImageDto") as? EditImageDto) { "editImageDto is missing" })
    }
}
