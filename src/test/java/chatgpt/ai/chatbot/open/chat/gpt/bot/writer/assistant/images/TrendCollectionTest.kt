package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The `destination=image_trends&id=<collection>` deep link from the start: the discover tab hands it on to the
 * trend collection, which fetches the CMS collection from the backend stand-in and shows its trends; a free user's
 * tap on a trend outside the free ones (remote config `and_trend_features`) opens the trend's paywall banner.
 */
@RunWith(RobolectricTestRunner::class)
class TrendCollectionTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theTrendsLinkShowsTheCollectionAndALockedTrendOpensItsBanner() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=image_trends&id=ai_photo_trends"))
        // the onboarding's closing banner is not asked for (as a user who closed it)
        runBlocking { GlobalContext.get().get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val activity = startAgain(link)
        val host = { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment }
        settleUntil { host() is TrendCollectionFragment }
        val screen = host() as TrendCollectionFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val titles = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.title)?.text?.toString() } }
        settleUntil { titles().size == 3 }

        assertEquals("Photo trends", screen.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Pet portrait", "Retro poster", "Photo pair"), titles())
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.bannerFbFragment }
        val banner = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.bannerFbFragment, banner.destination.id)
        assertEquals(BannerFromUi.LOCK_TREND, banner.arguments?.getSerializable("from"))
    }
}
