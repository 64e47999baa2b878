/*
 * A dialog that lists voice tones, lets the user pick one and save it, and closes by navigating
 * up. The view model's events stream drives the list: each emission's items are handed to the
 * adapter. A tap on a row sends that row's tone to the view model, and the save button asks the
 * view model to save.
 */
package pkg.df

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils
import databinding.VoiceToneDialogFragmentBinding
import delegate.lazyAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import tone.VoiceToneAdapter
import tone.VoiceToneItem

class VoiceToneDialogFragment : BaseDialogFragment(R.layout.voice_tone_dialog_fragment) {

    private val viewBinding by viewBinding(VoiceToneDialogFragmentBinding::bind)

    private val viewModel by viewModel<VoiceToneViewModel>()

    private val adapter by lazyAdapter { VoiceToneAdapter(::onVoiceToneSelected) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.bindViews()
        // Views are bound first, so the recycler view already has its adapter when the first list
        // arrives.
        viewModel.subscribeTones()
    }

    private fun VoiceToneDialogFragmentBinding.bindViews() {
        closeButton.setOnClickListener {
            findNavController().navigateUp()
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        saveButton.setOnClickListener { viewModel.save() }
    }

    private fun VoiceToneViewModel.subscribeTones() {
        LifecycleUtils.launchWhenStarted(this@VoiceToneDialogFragment) {
            // launchIn(this) ties collection to the scope of the launchWhenStarted block, so
            // collection ends when that scope ends.
            events.onEach {
                // The safe call skips the update while the adapter is null.
                adapter?.submitList(it.items)
            }.launchIn(this)
        }
    }

    private fun onVoiceToneSelected(voiceToneItem: VoiceToneItem) {
        // Only the item's tone goes to the view model, not the whole item.
        viewModel.changeSelectedTone(voiceToneItem.tone)
    }
}
