/*
 * Wires the account screen's buttons and mirrors the view model's state onto its views. Back,
 * sign-out and delete all go through AccountSettingsAction with the fragment itself, and sign-in
 * navigates straight into the sign-in graph. Once the view exists, two coroutines tied to the
 * view's lifecycle read the activity-scoped view model. One redraws the labels and buttons from
 * each profile card, and the other turns error events into the network error dialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentAccountSettingsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AccountSettingsAction
import unnamed.NetworkErrorDialogState

/**
 * The account screen opened from settings: shows whether a user is signed in and the plan, and
 * offers sign-in, sign-out and deleting the account. The two last ask first in their dialogs,
 * which share this activity-scoped view model.
 */
class AccountSettingsFragment : Fragment(R.layout.fragment_account_settings) {

    /**
     * The field holds the Lazy itself, so every read here goes through .value and the view model
     * is only resolved at the first read.
     */
    @JvmField
    val viewModel: Lazy<AccountViewModel> = activityViewModel()

    /**
     * The binding is built from the inflated layout, so it can only be used while the fragment's
     * view exists.
     */
    private val binding by viewBinding(FragmentAccountSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One action class serves the three buttons; the integer selects back, sign-out or delete.
        binding.back.setOnClickListener { AccountSettingsAction(this, 0).invoke() }
        binding.signOutButton.setOnClickListener { AccountSettingsAction(this, 1).invoke() }
        binding.deleteButton.setOnClickListener { AccountSettingsAction(this, 2).invoke() }
        binding.signInButton.setOnClickListener {
            // With no navigation controller found, the tap does nothing; the SETTINGS argument
            // tells the sign-in flow where it was opened from.
            findNavControllerOrNull()?.navigate(
                R.id.sign_in_graph,
                SignInSourceArg.createArgs(SignInSourceArg.SETTINGS),
            )
        }
        launchOnViewLifecycle {
            // Each collector needs its own child coroutine, because collect suspends and a second
            // collector in the same coroutine would never start.
            launch {
                // A null card is skipped, so the views keep their layout defaults until the first
                // real card arrives.
                viewModel.value.profileCard.collect { card ->
                    if (card == null) return@collect
                    binding.accountStatus.setText(if (card.isSignedIn) R.string.account_signed_in else R.string.account_signed_out)
                    // A null user code clears the field rather than keeping an old value.
                    binding.userCode.text = card.userCode.orEmpty()
                    binding.plan.setText(if (card.isPremium) R.string.account_plan_pro else R.string.account_plan_free)
                    // Signed in, the sign-in button hides and sign-out and delete show; signed
                    // out, it is the reverse.
                    binding.signInButton.visibility = if (card.isSignedIn) View.GONE else View.VISIBLE
                    binding.signOutButton.visibility = if (card.isSignedIn) View.VISIBLE else View.GONE
                    binding.deleteButton.visibility = if (card.isSignedIn) View.VISIBLE else View.GONE
                }
            }
            launch {
                viewModel.value.events.collect { event ->
                    when (event) {
                        // AccountErrorEvent is the only kind of event, and it needs a live context
                        // from requireContext.
                        AccountErrorEvent -> NetworkErrorDialogState.DEFAULT.show(requireContext())
                    }
                }
            }
        }
    }
}
