package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The `placement` deep link: App and MainActivity start from it and open the paywall banner, whose page's links open
 * the terms and the privacy policy and close it.
 */
@RunWith(RobolectricTestRunner::class)
class PlacementDeepLinkTest {
    @Test
    fun placementLinkOpensThePaywall_andItsPagesLinksWork() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startProviders(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=placement&id=settings"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        Screen.settle(activity)
        settleUntil { activity.navController.currentDestination?.id == R.id.bannerFbFragment }

        // The paywall opens for the link's placement, over the onboarding a new user starts with.
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.bannerFbFragment, entry.destination.id)
        assertEquals(BannerFromUi.SETTINGS, entry.arguments?.getSerializable("from"))
        // Its page is loaded (under Robolectric a web view draws nothing, so the screen stays blank).
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        val banner = host.childFragmentManager.primaryNavigationFragment as FbBannerFragment
        val webView = (banner.view as ViewGroup).getChildAt(0) as WebView
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/index.html"))

        // The page's terms and privacy links open those pages outside the app (each tap is let run 5 s at most).
        val afterTap = Duration.ofMillis(500)
        webView.tapLink("samplelink://show_terms")
        Screen.settle(activity, afterTap, afterTap.multipliedBy(10))
        assertEquals("https://vendor.example/projects/chatbox/android/terms/", shadowOf(activity).nextStartedActivity.dataString)
        webView.tapLink("samplelink://show_privacy")
        Screen.settle(activity, afterTap, afterTap.multipliedBy(10))
        assertEquals("https://vendor.example/projects/chatbox/android/privacy/", shadowOf(activity).nextStartedActivity.dataString)

        // Its close link leaves the paywall for where the link's paywall leads back to: the main screen.
        webView.tapLink("samplelink://close")
        Screen.settle(activity, afterTap, afterTap.multipliedBy(10))
        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
    }
}
