/*
 * Runs a step-by-step onboarding pager inside a parent fragment. Swiping is turned off, so only
 * the Next and Back buttons and system back change pages. Index 5 counts as the last step: Next
 * there leads to the paywall, the terms dialog, a network warning or a generation request on the
 * parent TextToImageFragment. The view model is shared with the parent, and two of its flows hide
 * the whole screen or just the bottom buttons.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentTextToImageMainOnboardingBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWithLifecycle
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import unnamed.PagerTabsMediator
import unnamed.TextToImageOnboardingPagingAdapter
import unnamed.addBackCallback
import unnamed.applyInsets
import unnamed.setOnClickAnimation
import unnamed.viewBinding

class TextToImageMainOnboardingFragment : Fragment(R.layout.fragment_text_to_image_main_onboarding) {

    private val binding by viewBinding(FragmentTextToImageMainOnboardingBinding::bind)
    /**
     * Scoped to the parent fragment, so this fragment reads the same instance the parent holds. It
     * is first read once the view exists, when a parent is attached.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment())[TextToImageOnboardingViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyInsets()
        binding.pager.let {
            // With input off, pages move only through the currentItem changes made by the button
            // and back handlers below.
            it.isUserInputEnabled = false
            it.adapter = TextToImageOnboardingPagingAdapter(this)
            // The tab callback is empty, so tabs only mirror the pager position.
            PagerTabsMediator(binding.tabs, it, { tab, pos ->
                //no action
            }).attach()
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Runs on every page change, passing a check for index 5 with the two label
                    // choices.
                    binding.bottomBtnLayout.tryAction(
                        trueAction = { binding.btnNext.text = getString(R.string.start_now) },
                        falseAction = { binding.btnNext.text = getString(R.string.next) },
                        predicate = { position == 5 }
                    )
                }
            })
        }
        binding.btnNext.setOnClickAnimation(OnClickAnimation.DEFAULT_WITH_ALPHA) {
            // Checks run in order: billing, then terms accepted, then network. An activity that is
            // not MainActivity counts as unchecked and gets the terms dialog.
            if (binding.pager.currentItem >= 5) {
                if (!MoreBillingParams.isBilling) parentFragment.openPaywall()
                else  {
                    if ((requireActivity() as? MainActivity)?.isChecked == true) {
                        if (activity.isNetworkConnected) {
                            (parentFragment as? TextToImageFragment)?.run {
                                // Runs in the parent's viewModelScope, which lives until that view
                                // model is cleared. The progress waiter starts before textToImage
                                // is called.
                                this.viewModel.viewModelScope.launch {
                                    this@TextToImageMainOnboardingFragment.activity.launchProgressWaiter(getString(R.string.waiting))
                                    this.textToImage(获取输入框文本(), this@TextToImageMainOnboardingFragment)
                                }
                            }
                        } else activity.makeWarningToast(getString(R.string.connect_to_the_internet))
                    } else activity.openTermsAlertDialog()
                }
            } else binding.pager.currentItem += 1
        }
        binding.btnBack.setOnClickAnimation(OnClickAnimation.DEFAULT_WITH_ALPHA) {
            if (binding.pager.currentItem <= 0) parentFragment.gotoBack()
            else binding.pager.currentItem -= 1
        }
        // Same rule as btnBack: on page 0 it leaves through the parent, otherwise it steps back
        // one page.
        requireActivity().onBackPressedDispatcher.addBackCallback(viewLifecycleOwner, { if (binding.pager.currentItem <= 0) parentFragment.gotoBack() else binding.pager.currentItem -= 1 })
        launchWithLifecycle {
            // isInvisible keeps the root's layout space while hidden.
            launch { viewModel.state.collect { binding.root.isInvisible = it } }
            launch { viewModel.proPlateVisible.collect { binding.bottomBtnLayout.isVisible = !it } }
        }
    }
}
