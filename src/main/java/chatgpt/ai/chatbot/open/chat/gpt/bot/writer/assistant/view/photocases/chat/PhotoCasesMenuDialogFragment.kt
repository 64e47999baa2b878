/*
 * Bottom sheet that offers two navigation choices once its view has been created. One view
 * navigates to the main destination and the other to the discovery destination. Its binding is
 * made through ViewBindingProperty for the layout given to the superclass.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPhotoCasesDialogBinding
import unnamed.ThemedBottomSheetFragment
import unnamed.ViewBindingProperty

class PhotoCasesMenuDialogFragment : ThemedBottomSheetFragment(R.layout.fragment_photo_cases_dialog) {
    private val viewBinding by ViewBindingProperty(FragmentPhotoCasesDialogBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached in onViewCreated, after the base setup, because the binding needs
        // the created view.
        viewBinding.libAdaptiveView4.setOnClickListener {
            findNavController().navigate(R.id.toMainFragment)
        }
        viewBinding.libAdaptiveView3.setOnClickListener {
            findNavController().navigate(R.id.toDiscoveryFragment)
        }
    }
}
