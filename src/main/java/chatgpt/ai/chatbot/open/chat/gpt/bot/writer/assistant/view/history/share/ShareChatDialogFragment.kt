/*
 * Shows a bottom sheet that loads a share link for one chat and lets the user copy it, share it or
 * close the sheet. The view model gets the chatId from the navigation arguments and the injected
 * sync history manager, and it starts the request itself. onViewCreated wires the three buttons,
 * starts the loading animation, then collects the view model's state flow and redraws the sheet
 * for each state. The placeholder state hides the link and disables sharing, success reveals the
 * link and enables sharing, and error closes the sheet and reports on the parent fragment's view.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentShareChatBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import android.view.animation.AnimationUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.DeepLinkSuccess
import unnamed.DefaultPlaceholder
import unnamed.ShareLinkError
import unnamed.shareText
import unnamed.ShareChatArgs
import unnamed.ThemedBottomSheetFragment
import unnamed.ViewBindingProperty
import unnamed.animateVisibility
import unnamed.showSnackBar

class ShareChatDialogFragment : ThemedBottomSheetFragment(R.layout.fragment_share_chat) {

    private val navArgsLazy by navArgs<ShareChatArgs>()
    private val syncHistoryManager: SyncHistoryManager by inject()
    /**
     * The lambda runs only when the view model is first created, so navArgsLazy is read after the
     * fragment's arguments are set.
     */
    private val viewModel: ShareChatViewModel by viewModel { parametersOf(navArgsLazy.chatId, syncHistoryManager) }

    private val viewBinding by ViewBindingProperty(FragmentShareChatBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Share reads the link from copyText, so it is useful only once the success state has
            // filled that text in.
            shareButton.setOnClickListener { shareAndDismiss(this@ShareChatDialogFragment, this) }

            copyButton.setOnClickListener {
                val clipboard = requireContext().getSystemService<ClipboardManager>()
                // The clipboard service lookup can return null, so the copy goes through a
                // null-safe call.
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText("link", copyText.text.toString())
                )
                Toast.makeText(
                    requireContext(),
                    R.string.share_chat_copy_success,
                    Toast.LENGTH_SHORT
                ).show()
            }

            closeButton.setOnClickListener { dismiss() }

            // The loading animation starts here, before the collecting coroutine delivers its
            // first state.
            progressBar.isVisible = true
            val skeletonAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.chat_loading_anim)
            progressBar.startAnimation(skeletonAnimation)
            launchOnViewLifecycle {
                // A StateFlow hands its current value to each new collector, so a recreated view
                // redraws the latest state straight away.
                viewModel.shareStateCollector.collect { uiState ->
                    when (uiState) {
                        is DeepLinkSuccess -> {
                            // The link stays in copyText because both the copy and share buttons
                            // read it from there.
                            copyText.text = uiState.deepLink
                            copyText.isVisible = true
                            copyTitle.isVisible = true
                            progressBar.clearAnimation()
                            progressBar.animateVisibility(false, 200L)
                            shareButton.setEnabled(true)
                        }
                        is ShareLinkError -> {
                            progressBar.clearAnimation()
                            // dismissAllowingStateLoss still closes the sheet if the fragment
                            // state has already been saved.
                            dismissAllowingStateLoss()
                            // The snackbar is attached to the parent fragment's view because this
                            // sheet is closing.
                            showSnackBar(uiState.stringId, requireParentFragment().requireView())
                        }
                        is DefaultPlaceholder -> {
                            progressBar.isVisible = true
                            progressBar.startAnimation(skeletonAnimation)
                            progressBar.isVisible = true
                            // isInvisible keeps the views' space in the layout, so the sheet keeps
                            // its height while the link loads.
                            copyText.isInvisible = true
                            copyTitle.isInvisible = true
                            shareButton.setEnabled(false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The companion helper takes the fragment and binding as parameters because it has no
         * instance of its own.
         */
        private fun shareAndDismiss(fragment: ShareChatDialogFragment, binding: FragmentShareChatBinding) {
            with(binding) {
                fragment.shareText(copyText.text.toString())
                // The sheet closes right after the share request starts.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
