/*
 * Hosts a text-to-image onboarding pager whose pages cannot be swiped, with tabs, a save button, a
 * back button and system back handling wired to it. Each handler receives this fragment, and two
 * collectors of the activity-scoped view model's state and events run inside
 * launchRepeatOnStarted.
 */
package pkg.cv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import backpress.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchRepeatOnStarted
import common.TabStrategy
import databinding.FragmentTextToImageMainOnboardingBinding
import extensions.setAnimatedClickListener
import kotlinx.coroutines.launch
import onboarding.OnboardingBackAction
import onboarding.OnboardingCollector
import onboarding.OnboardingPagerAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tabs.TabMediator

class TextToImageMainOnboardingFragment : Fragment(R.layout.fragment_text_to_image_main_onboarding) {

    private val binding by viewBinding(FragmentTextToImageMainOnboardingBinding::bind)
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * flows.
     */
    private val viewModel by activityViewModel<TextToImageOnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Swiping is off, so pages change only through code.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = OnboardingPagerAdapter(this@TextToImageMainOnboardingFragment, 0)
            TabMediator(tabLayout, viewPager, TabStrategy(6), 1).attach()
            viewPager.registerOnPageChangeCallback(VoiceDataStoreKeys(this@TextToImageMainOnboardingFragment))

            saveButton.setAnimatedClickListener(OnClickAnimation.DEFAULT_WITH_ALPHA, clickEvent = RemoteDataSource(this, this@TextToImageMainOnboardingFragment))
            // The on-screen back button and system back (next line) share OnboardingBackAction,
            // told apart only by the last argument.
            back.setAnimatedClickListener(OnClickAnimation.DEFAULT_WITH_ALPHA, clickEvent = OnboardingBackAction(this, this@TextToImageMainOnboardingFragment, 0))
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, OnboardingBackAction(this, this@TextToImageMainOnboardingFragment, 1))

            launchRepeatOnStarted {
                // Each collect suspends while its flow stays active, so the two flows need
                // separate launches to be collected at once.
                launch { viewModel.onboardingState.collect(OnboardingCollector(this@TextToImageMainOnboardingFragment, 0)) }
                launch { viewModel.onboardingEvents.collect(OnboardingCollector(this@TextToImageMainOnboardingFragment, 1)) }
            }
        }
    }
}
