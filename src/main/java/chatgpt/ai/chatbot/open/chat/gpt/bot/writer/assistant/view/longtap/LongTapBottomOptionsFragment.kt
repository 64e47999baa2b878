package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentLongTapOptionsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOption
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOptionState
import clickanimation.animateClick
import sheet.SheetDialog
import sheet.SheetDialogFragment
import systembars.setEdgeToEdge
import by.kirich1409.viewbindingdelegate.viewBinding
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.LongTapBottomOptionsFragmentArgs

/**
 * Bottom sheet of actions for one long-tapped message; every button goes through
 * sendSelectedOption, which posts a LongTapOptionState(messageId, option) under
 * "selected_option_key" and then closes the sheet.
 */
class LongTapBottomOptionsFragment :
    SheetDialogFragment(R.layout.fragment_long_tap_options) {

    /**
     * onDismiss tracks LongTapOption.Close only while this is false; set it to true
     * before dismissing to suppress that event.
     */
    var dismissed: Boolean = false

    private val binding by viewBinding(
        FragmentLongTapOptionsBinding::bind,
    )

    private val navArgs: LongTapBottomOptionsFragmentArgs by navArgs()

    /**
     * Koin hands these three navigation arguments to the view model's definition by position, so
     * their order here must match the order that definition reads them in.
     */
    private val viewModel: LongTapViewModel by viewModel {
        parametersOf(navArgs.messageId, navArgs.longTapFrom, navArgs.isBotMessage)
    }

    override fun getTheme(): Int {
        return R.style.LongTapBottomSheetTheme
    }

    /**
     * Delivers the choice first, then tracks it, then marks the sheet as dismissed and closes it,
     * so a listener sees the result before the sheet goes away.
     */
    private fun sendSelectedOption(option: LongTapOption) {
        // The bundle key and the request key are the same string, so a listener reads the
        // LongTapOptionState back out with the key it registered.
        val result = bundleOf(
            "selected_option_key" to LongTapOptionState(navArgs.messageId, option)
        )
        // The setFragmentResult extension needs the fragment to be attached; when it is not, the
        // result goes to the activity's fragment manager instead, and with no activity it is
        // dropped.
        if (isAdded) {
            setFragmentResult("selected_option_key", result)
        } else {
            activity?.supportFragmentManager?.setFragmentResult(
                "selected_option_key",
                result
            )
        }
        viewModel.trackOption(option)
        // Must be set before dismissing so that onDismiss does not also track LongTapOption.Close
        // for the same tap.
        dismissed = true
        // The allowing-state-loss variant does not throw when the host state has already been
        // saved.
        dismissAllowingStateLoss()
    }

    /**
     * Applies the edge-to-edge window and navigation bar colour as soon as the dialog exists;
     * onStart applies the same settings again each time the sheet starts. The cast throws if the
     * superclass returns any other dialog type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        val window = dialog.window
        window?.apply {
            setEdgeToEdge(true)
            navigationBarColor = ContextCompat.getColor(requireContext(), R.color.long_tap_sheet_navigation_bar)
            isNavigationBarContrastEnforced = false
        }
        return dialog
    }

    /**
     * Reached on any close, such as a swipe, a tap outside or back, and also after a button tap,
     * where the flag keeps the close from being counted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!dismissed) {
            viewModel.trackOption(LongTapOption.Close)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            setEdgeToEdge(true)
            navigationBarColor = ContextCompat.getColor(requireContext(), R.color.long_tap_sheet_navigation_bar)
            isNavigationBarContrastEnforced = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Clear the dialog window's animations once the sheet stops
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets an empty show listener, which replaces any show listener the dialog had before.
        dialog?.setOnShowListener { }
        binding.apply {
            // Click handlers are tied to the view lifecycle rather than the fragment's, and with
            // onlyOnceWithinLifecycle false they are not limited to a single click.
            copy.animateClick(
                OnClickAnimation.PUSH,
                onlyOnceWithinLifecycle = false,
                lifecycle = viewLifecycleOwner.lifecycle
            ) {
                sendSelectedOption(LongTapOption.Copy)
            }

            selectText.animateClick(
                OnClickAnimation.PUSH,
                onlyOnceWithinLifecycle = false,
                lifecycle = viewLifecycleOwner.lifecycle
            ) {
                sendSelectedOption(LongTapOption.SelectText)
            }

            // Each optional button is hidden by its navigation flag, and its click handler is
            // attached only when that flag is true.
            regenerate.isVisible = navArgs.regenerateEnabled

            if (navArgs.regenerateEnabled) {
                regenerate.animateClick(
                    OnClickAnimation.PUSH,
                    onlyOnceWithinLifecycle = false,
                    lifecycle = viewLifecycleOwner.lifecycle
                ) {
                    sendSelectedOption(LongTapOption.Regenerate)
                }
            }

            followUp.isVisible = navArgs.followUpEnabled

            if (navArgs.followUpEnabled) {
                followUp.animateClick(
                    OnClickAnimation.PUSH,
                    onlyOnceWithinLifecycle = false,
                    lifecycle = viewLifecycleOwner.lifecycle
                ) {
                    sendSelectedOption(LongTapOption.FollowUp)
                }
            }

            report.isVisible = navArgs.reportEnabled

            if (navArgs.reportEnabled) {
                report.animateClick(
                    OnClickAnimation.PUSH,
                    onlyOnceWithinLifecycle = false,
                    lifecycle = viewLifecycleOwner.lifecycle
                ) {
                    sendSelectedOption(LongTapOption.Report)
                }
            }

            // Always shown; its label and icon follow the view model's reading state in setupData.
            textToSpeech.animateClick(
                OnClickAnimation.PUSH,
                onlyOnceWithinLifecycle = false,
                lifecycle = viewLifecycleOwner.lifecycle
            ) {
                sendSelectedOption(LongTapOption.TextToSpeech)
            }

            // Unlike the other optional buttons, share gets its click handler even when the flag
            // hides it.
            share.isVisible = navArgs.shareEnabled
            share.animateClick(
                OnClickAnimation.PUSH,
                onlyOnceWithinLifecycle = false,
                lifecycle = viewLifecycleOwner.lifecycle
            ) {
                sendSelectedOption(LongTapOption.Share)
            }
        }
        setupData()
    }

    /**
     * The state is a Boolean reading flag: false shows the listen label and icon, true shows the
     * stop-listening ones. Passing 0 for the other three sides leaves only a start drawable.
     */
    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // begins again on the next start, so the latest state is applied again each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops an unfinished update when a newer value arrives, so the
                    // button always ends on the most recent value.
                    viewModel.state.collectLatest {
                        if (!it) {
                            binding.textToSpeech.setText(R.string.long_tap_listen)
                            binding.textToSpeech.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.chat_ic_listen,
                                0,
                                0,
                                0
                            )
                        } else {
                            binding.textToSpeech.setText(R.string.long_tap_stop_listening)
                            binding.textToSpeech.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.chat_ic_stop_listening,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
            }
        }
    }
}
