/*
 * Shows the chat settings bottom sheet, with buttons to cancel, open tone-of-voice selection and
 * open the clear-memory dialog for the chat passed in through navigation arguments. Once the view
 * is created, coroutines started on the view lifecycle collect a lock flow and the current tone of
 * voice. The lock flow feeds two collectors: one disables clear-memory and shows vectorLayout, the
 * other toggles the tone lock icon. The tone flow decides whether the emoji label or the
 * custom-prompt name is shown.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice.ToneOfVoiceViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice.ToneType
import databinding.FragmentChatSettingsBinding
import delegates.LazyUtils
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import listeners.BottomSheetShowListener
import navargs.ChatSettingsDialogArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sheet.BottomSheetDialog
import sheet.BottomSheetDialogFragment

class ChatSettingsDialog : BottomSheetDialogFragment(R.layout.fragment_chat_settings) {


    private val args: ChatSettingsDialogArgs by navArgs()

    private val viewBinding by LazyUtils.viewBinding(FragmentChatSettingsBinding::bind)

    /**
     * Scoped to this fragment, while the tone view model is scoped to the activity, so other
     * screens in the same activity see the same tone selection.
     */
    private val checkFeatureLocked: CheckFeatureLockedUseCase by viewModel()
    private val toneOfVoiceViewModel: ToneOfVoiceViewModel by activityViewModel()

    private val checkChatLocked = CheckChatLockedUseCase(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base class creates a BottomSheetDialog and throws
        // ClassCastException if it does not.
        dialog.setOnShowListener(BottomSheetShowListener(dialog as BottomSheetDialog))
        return dialog
    }

    override fun onStop() {
        super.onStop()
        // Both the dialog and its window are reached null-safely here.
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.cancelAction.setOnClickListener {
            dismiss()
        }

        binding.toneOfVoiceBtn.setOnClickListener {
            binding.root.findNavController()
                .navigate(ChatSettingsDialogDirections.toToneOfVoiceDialogFromChat())
        }

        binding.clearMemoryBtn.setOnClickListener {
            // Passes args.chat so the clear-memory dialog works on the chat this sheet was opened
            // for.
            findNavController().navigate(ChatSettingsDialogDirections.toClearMemoryDialog(args.chat))
        }

        // Read and cleared by the second lock collector so that its first value is always applied.
        var isFirstLockState = true
        viewLifecycleOwner.launchOnLifecycle {
            launch {
                // A null lock value counts as unlocked. Once locked, the button stays disabled and
                // vectorLayout stays visible for this view, since an unlocked value changes
                // nothing here.
                checkFeatureLocked.isLocked.map { it == true }.collect { isLocked ->
                    if (isLocked) {
                        viewBinding.clearMemoryBtn.isEnabled = false
                        viewBinding.vectorLayout.visibility = View.VISIBLE
                    }
                }
            }
            launch {
                checkFeatureLocked.isLocked.map { it == true }.collect { isLocked ->
                    if (isFirstLockState || viewBinding.toneOfVoiceLockIcon.isVisible != isLocked) {
                        viewBinding.toneOfVoiceLockIcon.isVisible = isLocked
                    }
                    isFirstLockState = false
                }
            }

            launch {
                toneOfVoiceViewModel.currentToneOfVoice.collect { toneType ->
                    viewBinding.customPrompt.isVisible = false
                    viewBinding.toneOfVoiceCurrent.isVisible = false

                    if(toneType is ToneType.ToneOfVoice) {
                        viewBinding.toneOfVoiceCurrent.setText(toneType.emoji)
                        viewBinding.toneOfVoiceCurrent.isVisible = true
                    } else if (toneType is ToneType.CustomPrompt) {
                        viewBinding.customPrompt.text = toneType.name
                        viewBinding.customPrompt.isVisible = true
                    }
                }
            }

        }
    }
}
