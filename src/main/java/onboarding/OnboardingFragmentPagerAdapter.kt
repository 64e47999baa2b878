/*
 * Serves the system onboarding's pages to a ViewPager2. The page count is the size of the factory
 * list, and each position builds a new fragment from its factory.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.model.FirstPageFactory
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.model.FourthPageFactory
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.model.SecondPageFactory
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.model.ThirdPageFactory

/** The pages of the system onboarding, built by their page factories. */
class OnboardingFragmentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val pages = listOf(FirstPageFactory, SecondPageFactory, ThirdPageFactory, FourthPageFactory)

    override fun getItemCount(): Int = pages.size

    /**
     * Position must be below four. The factory's result is cast to Fragment, which throws if it is
     * anything else.
     */
    override fun createFragment(position: Int): Fragment = pages[position]() as Fragment
}
