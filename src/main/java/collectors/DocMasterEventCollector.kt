/*
 * Turns each event of the document dialog into a screen action: the file picker, the uploaded
 * document's chat with its file details, or an upload-error toast.
 */
package collectors

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The document dialog's events ([kind] 20): the file picker opens, the uploaded document's chat opens in the
 * dialog's place, and a failed upload is told.
 */
class DocMasterEventCollector(private val fragment: DocMasterDialogFragment, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Every event other than the two named ones falls to the toast, so a new event type would
        // show the upload error.
        when (value) {
            // The pattern lets the picker offer files of any type.
            DocMasterEvent.OpenFilePicker -> fragment.fileLauncher.launch("*/*")
            is DocMasterEvent.OpenChat -> with(value.args) {
                // Navigates from the dialog's own controller, passing the four file fields under
                // these keys.
                fragment.findNavController().navigate(
                    R.id.action_docMasterDialog_to_docMasterChat,
                    bundleOf("fileName" to fileName, "filePath" to filePath, "fileId" to fileId, "fileSizeMb" to fileSizeMb),
                )
            }
            else -> Toast.makeText(fragment.requireContext(), R.string.screen_doc_master_upload_error, Toast.LENGTH_SHORT).show()
        }
    }
}
