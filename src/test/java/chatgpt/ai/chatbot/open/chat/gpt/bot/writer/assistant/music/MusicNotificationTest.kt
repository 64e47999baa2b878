package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.app.Application
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer

/**
 * Job 2's end, from App and MainActivity: the user waits in the background while the track is made;
 * the finished-music notification's tap opens the music chat with the track; Done or Back leaves it for the main screen,
 * where Back leaves the app, and whose history tab lists the track's chat and opens it again.
 */
@RunWith(RobolectricTestRunner::class)
class MusicNotificationTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theTrackMadeInTheBackgroundIsNotifiedAndItsLinkOpensTheMusicChat() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = launchApp(Duration.ofSeconds(1), Duration.ofSeconds(10))
        val activity = controller.get()
        activity.continueOnboarding()
        describeAndGenerate(activity, activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
        val workManager = WorkManager.getInstance(app)
        repeat(200) { if (workManager.getWorkInfosByTag("LOAD_MUSIC").get().isEmpty()) Screen.drawFrame(activity).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }

        // the user waits in the background: the screen closes and the app goes to the background
        activity.findViewById<android.view.View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop()

        // the device is online: the background loading runs, makes the track and notifies it
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0 until 400) {
            if (notifications.allNotifications.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
            Thread.sleep(100)
        }
        val notification = notifications.allNotifications.single()
        assertEquals("Your music is ready", notification.extras.getString("android.title"))

        // its tap starts the app on the music chat of the track, as the system starts it, and the start's routing
        // (a user past the onboarding, whose launch opens the paywall banner) leaves it there
        val tap = {
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get().also {
                settleUntil { !it.viewBinding.splashOverlay.isShown }
                Screen.settle(it, Duration.ofSeconds(1), Duration.ofSeconds(10))
            }
        }
        val tapped = tap()
        val entry = tapped.navController.currentBackStackEntry!!
        assertEquals(R.id.music_chat_fragment, entry.destination.id)
        assertEquals(MusicChatOpenedFrom.NOTIFICATION, entry.arguments?.getSerializable("chatFrom"))
        val answer = runBlocking { GlobalContext.get().get<GeniusGenerateMusicRepository>().getMusicGenerationMessagesBySessionId(entry.arguments!!.getLong("sessionId")) }.single { it.isAnswer }
        assertEquals("music:a calm evening by the sea", File(answer.audioPath).readText())

        // Done leaves the music chat for the main screen; so does Back, the notification tapped again
        tapped.findViewById<android.view.View>(R.id.actionButton).performClick()
        Screen.settle(tapped, Duration.ofSeconds(1), Duration.ofSeconds(10))
        assertEquals(R.id.discoverFragment, tapped.tabs.navController.currentDestination?.id)
        // Back on the home then leaves the app, as after a plain start (no viewless splash left under the main screen)
        tapped.onBackPressedDispatcher.onBackPressed()
        Screen.settle(tapped, Duration.ofSeconds(1), Duration.ofSeconds(10))
        assertTrue(tapped.isFinishing || shadowOf(tapped).isTaskMovedToBack)
        val again = tap()
        assertEquals(R.id.music_chat_fragment, again.navController.currentDestination?.id)
        again.onBackPressedDispatcher.onBackPressed()
        Screen.settle(again, Duration.ofSeconds(1), Duration.ofSeconds(10))
        assertEquals(R.id.discoverFragment, again.tabs.navController.currentDestination?.id)

        // the track's chat is a row of the history tab, which opens the music chat with the track
        again.tapTab(MainFragmentTab.HISTORY)
        val tabs = again.tabs.navController
        val rows = { again.tabs.requireView().findViewById<RecyclerView>(R.id.historyList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        settleUntil { runCatching { rows().any { it.findViewById<View>(R.id.chat_title) != null } }.getOrDefault(false) }
        rows().single { it.findViewById<View>(R.id.chat_title) != null }.performClick()
        settleUntil { tabs.currentDestination?.id == R.id.music_chat_fragment }
        assertEquals(MusicChatOpenedFrom.HISTORY, tabs.currentBackStackEntry!!.arguments?.getSerializable("chatFrom"))
        val chat = again.tabs.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.list)
        settleUntil { chat.childCount >= 2 }
        assertEquals("a calm evening by the sea", chat.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())
    }
}
