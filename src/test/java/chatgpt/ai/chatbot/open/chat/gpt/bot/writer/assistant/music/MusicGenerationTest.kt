/*
 * Drives the music loading screen inside a bare activity that hosts the app's navigation graph,
 * against the stub backend, then checks that it ends on the music chat with the generated track.
 * The `online` capabilities are shared state: they are set on the active network before the
 * activity is built and then fed again to every registered network callback on each `settle` step.
 * The test checks the loading title, the move to the chat, and the chat's two rows. It then checks
 * the single task the backend recorded and the audio file stored for the chat's answer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MusicLoadingFragmentArgs
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** Job 2's middle, on App: the loading screen has the track made in the background, then the music chat shows it. */
@RunWith(RobolectricTestRunner::class)
class MusicGenerationTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    // the device is online (the background loading waits for a connected network)
    private val online = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Each step runs 500 ms of main-looper time, tells every network callback that the network is
     * online, and sleeps 50 ms of real time so background threads can make progress; the default
     * 20 steps give 10 s of looper time.
     */
    private fun settle(activity: AppCompatActivity, steps: Int = 20) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // This runs on every step, so callbacks registered after an earlier step still receive the
        // online state.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
        Thread.sleep(50)
        Screen.drawFrame(activity)
    }

    @Test
    fun theLoadingScreenGeneratesTheTrackThenTheMusicChatShowsIt() {
        startProviders(app)
        // This is set before any screen starts, so a check of the active network already sees it
        // as connected before any callback is called.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // A plain AppCompatActivity hosts the graph, so the app's own start routing never runs
        // here.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        // `commitNow` attaches the host before the next line reads its `navController`.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // as the input screen hands on what the user entered and the genre picked
        host.navController.navigate(R.id.musicLoadingFragment, MusicLoadingFragmentArgs(MusicGenerationModel(Genre.Jazz, 15, "a calm evening by the sea")).toBundle())
        settle(activity)
        assertEquals("Generating your music", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        // the task is polled until done and the audio downloaded; then the chat opens with the track
        repeat(150) { if (host.navController.currentDestination?.id != R.id.music_chat_fragment) settle(activity, 4) }
        // The loop above allows 150 × 4 steps × 500 ms, which is 300 s of looper time; if the chat
        // is still not open after that, this fails.
        assertEquals(R.id.music_chat_fragment, host.navController.currentDestination?.id)
        // These extra steps let the chat lay out before its list is looked up.
        settle(activity, 4)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // the chat's rows come from the store, off the main thread
        waitFor { settle(activity, 1); list.childCount >= 2 }
        // Row 0 is the request built from the genre and the length: Jazz and 15 give "Generate a
        // Jazz track of 15 sec".
        assertEquals("Generate a Jazz track of 15 sec", list.getChildAt(0).findViewById<TextView>(R.id.text).text.toString())
        val track = list.getChildAt(1)
        // The track row's title is the prompt the user typed, and its details combine the genre
        // and the length.
        assertEquals("a calm evening by the sea", track.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Jazz, 15 sec", track.findViewById<TextView>(R.id.details).text.toString())

        // `single()` fails unless the backend recorded exactly one task for the whole flow.
        val task = backend.tasks.values.single()
        assertEquals("music" to "a calm evening by the sea", task.kind to task.prompt)
        // The `!!` fails if no music chat was stored as last active.
        val chatId = runBlocking { GlobalContext.get().get<ChatsLocalDatasource>().getLastActiveChatByChatType(ChatType.MUSIC) }!!.chatId
        val answer = runBlocking { GlobalContext.get().get<GeniusGenerateMusicRepository>().getMusicGenerationMessagesBySessionId(chatId) }.single { it.isAnswer }
        // The file at the answer's `audioPath` must hold the body the backend gave for this
        // prompt, which shows that the download was written there.
        assertEquals("music:a calm evening by the sea", File(answer.audioPath).readText())
    }
}
