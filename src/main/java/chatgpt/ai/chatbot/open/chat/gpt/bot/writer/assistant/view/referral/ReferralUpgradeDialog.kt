/*
 * Shows a referral upgrade dialog whose close, upgrade and invite buttons each get a
 * ReferralDialogClickListener built with this dialog and a distinct index. The binding comes from
 * a ViewBindingProperty over a FragmentBinder, and lazyController is built on first access through
 * a ViewModelFactory.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.BaseBindingDialogFragment
import unnamed.FragmentBinder
import unnamed.InviteDialogBinding
import unnamed.ReferralDialogClickListener
import unnamed.ScreenProvider
import unnamed.ViewBindingProperty
import unnamed.ViewModelFactory

class ReferralUpgradeDialog : BaseBindingDialogFragment(R.layout.dialog_referral_upgrade) {

  private val viewBinding: InviteDialogBinding by ViewBindingProperty(FragmentBinder(29))
  /**
   * LazyThreadSafetyMode.NONE skips synchronization, so the first read must come from a single
   * thread, such as the main thread.
   */
  private val lazyController by lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(25, this, ScreenProvider(this, 23)))

  override fun onViewBound() {
  }

  override fun setupClickListeners() {
    // The index selects which action the shared listener performs.
    viewBinding.closeButton.setOnClickListener(ReferralDialogClickListener(this,0))
    viewBinding.upgradeButton.setOnClickListener(ReferralDialogClickListener(this,1))
    // Indexes 0, 1 and 2 follow the order of close, upgrade and invite.
    viewBinding.inviteButton.setOnClickListener(ReferralDialogClickListener(this,2))
  }
}
