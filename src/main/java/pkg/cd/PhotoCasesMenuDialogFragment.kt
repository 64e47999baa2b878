/*
 * Shows a two-button dialog built from the photo_cases_dialog layout. Once its view exists, it
 * gives each button its own PhotoCasesMenuClickListener that holds this fragment.
 */
package pkg.cd

import android.os.Bundle
import android.view.View
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.PhotoCasesDialogBinding
import menu.PhotoCasesMenuClickListener

class PhotoCasesMenuDialogFragment : BaseDialogFragment(R.layout.photo_cases_dialog) {

    /**
     * The binding is made by binding the fragment's existing view, not by inflating a new one, so
     * it can be read only once the view has been created.
     */
    private val viewBinding by viewBinding(PhotoCasesDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener's second argument selects which menu action it performs
        viewBinding.secondOptionButton.setOnClickListener(PhotoCasesMenuClickListener(this, 0))
        viewBinding.firstOptionButton.setOnClickListener(PhotoCasesMenuClickListener(this, 1))
    }

    companion object

}
