/*
 * Shows a bottom sheet of voice tones backed by VoiceToneViewModel. Tapping a tone writes it into
 * the view model's state as selectedTone, and the confirm button is handled by
 * ConfirmToneClickListener. Once the view is started, dataFlow is collected and its tones are
 * submitted to the adapter. Dismissal, including the close button, calls the view model's
 * onDismiss before the base class handles it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.VoiceToneDialogFragmentBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemedBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding as ViewBindingDelegate
import unnamed.ViewLifecycleValue
import unnamed.VoiceToneAdapter
import unnamed.VoiceToneItem

class VoiceToneDialogFragment :
    ThemedBottomSheetFragment(R.layout.voice_tone_dialog_fragment) {

    private val viewBinding by ViewBindingDelegate(VoiceToneDialogFragmentBinding::bind)
    internal val viewModel: VoiceToneViewModel by viewModel()
    /**
     * The adapter is passed onToneClicked as its item callback; it is read as nullable below.
     */
    private val adapter by ViewLifecycleValue(this) { VoiceToneAdapter(::onToneClicked) }

    override fun onDismiss(di: DialogInterface) {
        viewModel.onDismiss()
        super.onDismiss(di)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            close.setOnClickListener { dismiss() }
            with(list) {
                adapter = this@VoiceToneDialogFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            confirm.setOnClickListener(ConfirmToneClickListener(this@VoiceToneDialogFragment))
        }
        launchWhenStarted {
            // launchIn(this) ties collection to the launchWhenStarted scope; while the adapter is
            // null, emissions are dropped.
            viewModel.dataFlow.onEach { adapter?.submitList(it.tones) }.launchIn(this)
        }
    }

    private fun onToneClicked(item: VoiceToneItem) {
        // update replaces the state atomically, copying every field except selectedTone.
        viewModel.state.update { it.copy(selectedTone = item.tone) }
    }

}
