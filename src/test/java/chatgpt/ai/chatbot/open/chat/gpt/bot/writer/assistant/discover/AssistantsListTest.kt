/*
 * Drives the discover home's "See all assistants" entry into the assistants list and checks where
 * its cards lead. The config repository from the fixture's Koin modules is synced first, because
 * the home and the list show the assistants of that config. The test reads the cards from the
 * RecyclerView and checks their titles and PRO marks. It taps the paid card to reach the banner,
 * whose "from" argument is LOCK_ASSISTANT, then pops back and taps a free card to reach the chat
 * with its assistant id. After each click it waits on a condition instead of asserting at once.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The assistants' see-all from the discover home: the assistants list shows the config's assistants, a free user's
 * paid one marked PRO, and a tap on that one leads to the assistant lock's paywall banner; a free one opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistantsListTest {
    /**
     * The discover test modules plus assistantChatModule, so a free card's tap can open the
     * assistant chat.
     */
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() + assistantChatModule }

    @Test
    fun theSeeAllCardOpensTheList_andALockedAssistantLeadsToTheLockBanner_andAFreeOneToItsChat() {
        // Must succeed before the tab opens, or the see-all card and the list have no configured
        // assistants to show.
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        settleUntil { "See all assistants" in ComposeScreens.texts(root) }

        ComposeScreens.click(root, "See all assistants")
        settleUntil { host.navController.currentDestination?.id == R.id.assistantsFragment }
        assertEquals(R.id.assistantsFragment, host.navController.currentDestination?.id)
        // A lambda, so each call looks the list up again and still finds it if the view is rebuilt
        // after back navigation.
        val recycler = { activity.findViewById<RecyclerView>(R.id.assistants) }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // waits until the third row (position 2) is bound before the cards are collected.
        settleUntil { (recycler()?.adapter?.itemCount ?: 0) >= 3 && recycler().findViewHolderForAdapterPosition(2) != null }
        val cards = (0 until recycler().adapter!!.itemCount).map { recycler().findViewHolderForAdapterPosition(it)!!.itemView }
        val titles = cards.map { it.findViewById<TextView>(R.id.title).text.toString() }
        // Membership only, not order; the message prints the titles that were found.
        assertTrue(titles.toString(), listOf("Writer", "Translator", "Tutor").all { it in titles })
        // Found by its title's index, not by a fixed position.
        val tutor = cards[titles.indexOf("Tutor")]
        assertTrue(tutor.findViewById<TextView>(R.id.pro_icon).isShown)
        // The plate is looked up on the whole activity, not inside the Tutor card.
        assertTrue(activity.findViewById<android.view.View>(R.id.proPlate).isShown)

        tutor.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.LOCK_ASSISTANT, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))

        // back on the list, a free assistant opens its chat
        host.navController.popBackStack()
        // After the pop, both the destination and the Writer row's holder must be back before that
        // row is clicked.
        settleUntil { host.navController.currentDestination?.id == R.id.assistantsFragment && recycler()?.findViewHolderForAdapterPosition(titles.indexOf("Writer")) != null }
        recycler().findViewHolderForAdapterPosition(titles.indexOf("Writer"))!!.itemView.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.assistantChatFragment }
        assertEquals(R.id.assistantChatFragment, host.navController.currentDestination?.id)
        // The argument carries the lower-case id "writer", not the card's title.
        assertEquals("writer", host.navController.currentBackStackEntry?.arguments?.getString("assistantId"))
    }
}
