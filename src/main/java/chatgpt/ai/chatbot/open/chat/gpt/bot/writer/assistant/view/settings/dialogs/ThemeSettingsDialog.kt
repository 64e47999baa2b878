/*
 * Shows a bottom sheet for picking the theme mode. Each tap sends a code to the settings view
 * model: 0 for dark, 1 for light, 2 for system. The three options are highlighted only when the
 * model's selectedTheme flow emits, so the view always shows the model's value rather than the
 * last tap. When it is shown, the sheet opens fully expanded.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentThemeSettingsDialogBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.SettingsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialog.BaseDialog
import dialog.BaseDialogFragment
import ext.setDebounceOnClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

class ThemeSettingsDialog : BaseDialogFragment(R.layout.fragment_theme_settings_dialog) {

    private val viewBinding by viewBinding(FragmentThemeSettingsDialogBinding::bind)
    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base fragment's dialog is a BaseDialog, which is the type that
        // provides findViewById here.
        val baseDialog = dialog as BaseDialog
        dialog.setOnShowListener {
            // The lookup runs in the show listener because Material's sheet container is found
            // inside the dialog only after it is shown.
            val bottomSheet = baseDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            // Because the collapsed state is skipped, dragging down from expanded hides the sheet
            // instead of stopping at a peek height.
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onStop() {
        super.onStop()
        // Drops the window animations so the dialog does not animate once stopped
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // These codes must match the comparisons in the collector below, or the highlight will
            // not follow the choice.
            darkTheme.setDebounceOnClick(OnClickAnimation.PUSH_SHORT, onClick = { viewModel.setThemeMode(0) })
            lightTheme.setDebounceOnClick(OnClickAnimation.PUSH_SHORT, onClick = { viewModel.setThemeMode(1) })
            systemTheme.setDebounceOnClick(OnClickAnimation.PUSH_SHORT, onClick = { viewModel.setThemeMode(2) })
            // Confirm only closes the sheet, because each option tap has already been sent to the
            // view model.
            btnConfirm.setOnClickListener { dismiss() }
        }
        viewLifecycleOwner.launchInLifecycle {
            // For codes 0 to 2, exactly one option is selected. Any other value clears all three.
            viewModel.selectedTheme.collect { mode ->
                viewBinding.darkTheme.isSelected = mode == 0
                viewBinding.lightTheme.isSelected = mode == 1
                viewBinding.systemTheme.isSelected = mode == 2
            }
        }
    }
}
