/*
 * Drives the voice chat screen end to end under Robolectric. Speech comes in through the shadow
 * recognizer, spoken answers are counted as bytes written to the shadow AudioTrack, and the
 * backend fixture on app.server records each turn. The first test picks a voice in the sheet that
 * opens on first use, talks, checks the stored messages, then changes the voice and talks again.
 * The second test seeds the voice store with today's usage and follows the limit dialog to the
 * paywall banner. Every wait goes through settle, which advances the main looper, sleeps and draws
 * a frame, so work on other threads also gets time.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.voice

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceAssistantLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.voiceModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone.VoiceToneDialogFragment
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowSpeechRecognizer
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

// The platform speech recognizer is Robolectric's: the test hands in what the user said through
// ShadowSpeechRecognizer, as the recognizer would report it. The answers' audio goes to
// Robolectric's AudioTrack, which reports the bytes written to it.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class VoiceChatTest {
    /**
     * This AppFixture gets an explicit Koin module list, including voiceModule and testAppModule;
     * its server and Koin are read through the getters below.
     */
    @get:Rule
    val app = AppFixture {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, workersModule, voiceModule, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.PaywallTestParts().module)
    }
    /**
     * Getters, so the fixture's server and Koin are read when a test uses them, not when the test
     * instance is built.
     */
    private val backend get() = app.server
    private val koin get() = app.koin
    /**
     * A running total of bytes written to any shadow AudioTrack; the test compares snapshots of it
     * to tell that new audio was played.
     */
    private val audioBytes = AtomicInteger()
    /**
     * The listener adds each written chunk's length; the other arguments are ignored.
     */
    private val audioListener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> audioBytes.addAndGet(data.size) }

    @Before
    fun setUp() {
        // Granted before each test opens the screen, because the voice chat records audio.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The listener is registered through a static ShadowAudioTrack method, so it is added for
        // each test and removed in tearDown to keep byte counts from carrying over.
        ShadowAudioTrack.addAudioDataListener(audioListener)
    }

    @After
    fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(audioListener)
    }

    /**
     * Each step idles the main looper by 100 ms, sleeps 50 ms of real time so other threads can
     * progress, and draws a frame; the default 40 steps advance the looper 4 s and sleep about 2
     * s.
     */
    private fun settle(activity: AppCompatActivity, steps: Int = 40) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        Screen.drawFrame(activity)
    }

    private fun title(activity: AppCompatActivity) = activity.findViewById<TextView>(R.id.title).text.toString()

    /**
     * Checks up to 300 times with settle(activity, 2) between checks, so it gives up after about
     * 60 s of looper time and 30 s of sleep, naming the wait and the current title in the error.
     */
    private fun waitFor(activity: AppCompatActivity, what: String, condition: () -> Boolean) {
        repeat(300) { if (condition()) return else settle(activity, 2) }
        throw AssertionError("Timed out waiting for $what; the screen shows \"${title(activity)}\"")
    }

    /** What the user says, as the recognizer reports it: a final partial result. */
    private fun say(text: String) {
        // Takes the recognizer created most recently, which is the one the voice screen listens
        // with; the shadow delivers the bundle to its listener.
        val recognizer: SpeechRecognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        shadowOf(recognizer).triggerOnPartialResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
            putBoolean("final_result", true)
        })
    }

    @Test
    fun aFirstVoiceChatAsksForAVoiceThenAnswersWhatWasSaidAloudAndKeepsTheConversation_andTheVoiceButtonChangesTheVoice() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // create builds the host with nav_graph already set, so the action below is taken from the
        // graph's start destination.
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.action_ai_tools_see_all_to_voice_chat)
        settle(activity)

        // the first time (as the store, read off the main thread, tells), the voice sheet opens by itself; the user picks the male voice
        waitFor(activity, "the voice sheet") { host.childFragmentManager.fragments.any { it is VoiceToneDialogFragment } }
        // single() fails the test if the sheet was added more than once.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<VoiceToneDialogFragment>().single()
        val tones = sheet.requireView().findViewById<RecyclerView>(R.id.list)
        // Rows are read in child order, so index 0 is Ava and index 1 is Andrew, which the taps
        // below rely on.
        assertEquals(listOf("Ava, female voice", "Andrew, male voice"), (0 until tones.childCount).map { (tones.getChildAt(it).findViewById<TextView>(R.id.text)).text.toString() })
        tones.getChildAt(1).performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.confirm).performClick()
        settle(activity)
        // withTimeoutOrNull turns a 30 s wait for the stored Male tone into null, which fails the
        // assertion instead of hanging the test.
        assertEquals(VoiceTone.Male, runBlocking { withTimeoutOrNull(30_000) { koin.get<VoiceAssistantLocalDataSource>().dataFlow.first { it == VoiceTone.Male } } })

        // connected in that voice, the welcome plays, then the chat listens
        waitFor(activity, "listening") { title(activity) == "Listening" }
        // The bytes written so far belong to the welcome; the answer must push the total above
        // this snapshot.
        val welcomeBytes = audioBytes.get()
        assertTrue(welcomeBytes > 0)

        say("What is the weather")
        // after a pause in the speech it is sent; the answer is spoken, then the chat listens again
        waitFor(activity, "the answer") { backend.voiceFront!!.turns.isNotEmpty() && title(activity) == "Listening" && audioBytes.get() > welcomeBytes }
        // The backend records each turn as the voice name, a colon and the spoken text.
        assertEquals(listOf("male: What is the weather"), backend.voiceFront!!.turns)

        // The talk is stored under the last active chat of type CHAT; the !! fails the test if
        // there is none.
        val chat = runBlocking { koin.get<ChatsLocalDatasource>().getLastActiveChatByChatType(ChatType.CHAT) }!!
        // A lambda, so each call rereads the messages from the datasource.
        val messages = { runBlocking { koin.get<ChatMessagesLocalDatasource>().getAllChatMessagesByChatId(chat.chatId) }.map { it.text } }
        val said = listOf("What is the weather", "You said: What is the weather. This is turn 1 of our talk.")
        // the answer's last words may still be on their way to the store
        waitFor(activity, "the stored answer") { messages() == said }

        // the chat's voice button opens the sheet again; the female voice picked, the talk goes on in it
        activity.findViewById<android.view.View>(R.id.voiceSettings).performClick()
        settle(activity)
        val again = host.childFragmentManager.fragments.filterIsInstance<VoiceToneDialogFragment>().single()
        // Index 0 picks the female voice, switching away from the male voice chosen earlier.
        again.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick()
        again.requireView().findViewById<android.view.View>(R.id.confirm).performClick()
        // Both conditions are awaited, so the next utterance is given with the sheet closed and
        // the screen listening again.
        waitFor(activity, "listening in the new voice") { title(activity) == "Listening" && host.childFragmentManager.fragments.none { it is VoiceToneDialogFragment } }
        say("Tell me more")
        waitFor(activity, "the second answer") { backend.voiceFront!!.turns.size == 2 && title(activity) == "Listening" }
        // Index 1 is the second turn, which carries the newly chosen voice.
        assertEquals("female: Tell me more", backend.voiceFront!!.turns[1])
    }

    @Test
    fun aFreeUserWhoseVoiceTimeIsUsedUpTodayGetsTheLimitDialog_whoseContinueOpensThePaywall() {
        // Initialises WorkManager's test implementation for the application context before the
        // voice screen opens.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        // a returning free user (voice chosen before) who has talked past today's 10 minutes
        runBlocking {
            val store = koin.get<VoiceAssistantLocalDataSource>()
            store.setVoiceTone(VoiceTone.Female)
            store.setVoiceToneDialogShown(true)
            // The timer date is today, so the 11 minutes saved next count as today's usage.
            store.saveTimerDate(java.time.LocalDate.now())
            store.saveTimeSpent(Duration.ofMinutes(11))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.action_ai_tools_see_all_to_voice_chat)

        // Yields the latest dialog only while it is showing, so a dismissed one is not matched.
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Waits specifically for a dialog that has the continue button, not for just any dialog.
        waitFor(activity, "the limit dialog") { dialog()?.findViewById<android.view.View>(R.id.continueButton) != null }
        dialog()!!.findViewById<android.view.View>(R.id.continueButton).performClick()
        settle(activity)
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        // The from argument tells the voice-mode limit apart from other uses of the same banner
        // destination.
        assertEquals(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi.VOICE_MODE,
            host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
        // voiceFront is nullable; isNullOrEmpty passes whether it is null or holds no turns, so no
        // speech was sent.
        assertTrue(backend.voiceFront?.turns.isNullOrEmpty())
    }
}
