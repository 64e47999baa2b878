/*
 * Shows a notice for a chosen bot type. The logo and texts come from the type's ordinal, and any
 * other type skips straight to continuing. Continuing records acceptance through the view model,
 * then navigates. It opens a banner with the bot type published as a fragment result when the args
 * ask for a banner and the user is not premium, and opens the chat otherwise. Each resume also
 * sends an analytics event labelled by the same ordinals.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.gpt

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogGptNoticeBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import gptnotice.GptNoticeArgs
import gptnotice.GptNoticeDialogViewModel
import gptnotice.OpenBannerDirection
import gptnotice.OpenChatDirection
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.FlagOption

class GptNoticeDialog : BaseDialogFragment(R.layout.dialog_gpt_notice) {

    private val navArgs by navArgs<GptNoticeArgs>()
    /**
     * The nav args are passed into the view model, which exposes args that onResume reads instead
     * of navArgs.
     */
    private val viewModel by viewModel<GptNoticeDialogViewModel> { parametersOf(navArgs) }
    private val binding by viewBinding(DialogGptNoticeBinding::bind)

    override fun setupData() {
    }

    override fun setupViews() {
        // ChatBotType ordinals that have their own notice; any other type continues at once
        when (navArgs.chatBotType.ordinal) {
            0 -> {
                with(binding) {
                    ivLogoGptNotice.setImageResource(R.drawable.ic_4_logo)
                    tvDescriptionGptNotice.setText(R.string.chatbox_string_short_desc_4)
                    tvDetailDescriptionGptNotice.setText(R.string.chatbox_string_detail_desc_4)
                }
            }

            2 -> {
                with(binding) {
                    ivLogoGptNotice.setImageResource(R.drawable.ic_4o_logo)
                    tvDescriptionGptNotice.setText(R.string.chatbox_string_short_desc_4o)
                    tvDetailDescriptionGptNotice.setText(R.string.chatbox_string_detail_desc_4o)
                }
            }

            11 -> {
                with(binding) {
                    ivLogoGptNotice.setImageResource(R.drawable.ic_o3_mini_logo)
                    tvDescriptionGptNotice.setText(R.string.chatbox_string_short_desc_o3_mini)
                    tvDetailDescriptionGptNotice.setText(R.string.chatbox_string_detail_desc_o3_mini)
                }
            }

            13 -> {
                with(binding) {
                    ivLogoGptNotice.setImageResource(R.drawable.ic_o1_logo)
                    tvDescriptionGptNotice.setText(R.string.chatbox_string_short_desc_o1)
                    tvDetailDescriptionGptNotice.setText(R.string.chatbox_string_detail_desc_o1)
                }
            }

            else -> onContinue()
        }

        // The listeners are set for every type, including the ones for which onContinue has
        // already run from the else branch above.
        with(binding) {
            btnBackGptNotice.setOnClickListener { findNavController().navigateUp() }
            btnContinueGptNotice.setOnClickListener { onContinue() }
        }
    }

    /**
     * Acceptance is launched first, then navigation, then dismissal. For example, with
     * shouldShowBanner true and isPremium false the banner opens; if isPremium is true, the chat
     * for that bot type opens instead.
     */
    fun onContinue() {
        viewModel.onContinueClick()
        if (navArgs.shouldShowBanner && viewModel.subscriptionRepository.isPremium().not()) {
            // The bot type is published under the same key for the request and the bundle entry,
            // before the banner opens, so a listener for that key can recover which bot was
            // picked.
            setFragmentResult(
                "chat_bot_type_data_key", bundleOf(
                    "chat_bot_type_data_key" to navArgs.chatBotType
                )
            )
            // If no nav controller is found, navigation is skipped silently, but the dialog is
            // still dismissed below.
            findNavControllerOrNull()?.navigateSafely(OpenBannerDirection(BannerFromUi.BOT), null)
        } else {
            findNavControllerOrNull()?.navigateSafely(OpenChatDirection(navArgs.chatBotType), null)
        }
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        val chatBotType = viewModel.args.chatBotType
        val event = FlagOption("show_assistants_popup", false)
        // The source label uses the same ordinals as setupViews. For example, ordinal 11 sends
        // "o3" and ordinal 13 sends "o1".
        event.params["source"] = when (chatBotType.ordinal) {
            0 -> "4"
            2 -> "4o"
            11 -> "o3"
            13 -> "o1"
            else -> Unit
        }
        // This runs on every resume, so returning to the dialog sends the event again.
        viewModel.analyticsClient.trackIfConsented(event)
    }
}
