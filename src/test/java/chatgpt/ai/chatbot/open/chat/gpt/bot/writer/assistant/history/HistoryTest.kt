package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.onboardingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.historyModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.memoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// App does not register its modules yet: the test starts Koin with the modules the history tab uses
// and opens the main screen's tab graph at the history, as the bottom bar does.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private lateinit var koin: Koin
    private val day = 24 * 60 * 60 * 1000L
    private val now = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 12); set(java.util.Calendar.MINUTE, 0) }.timeInMillis

    // The backend stand-in holds the account's history, which a delete reaches (SyncHistoryManager).
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) {
        listOf(
            koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, startModule, discoverModule, onboardingModule,
            testAppModule, paywallModule, authModule, useCaseModule, workersModule, memoryModule, historyModule,
            koinRepositoryModule, imagesModule,
        )
    }

    @Before
    fun setUp() {
        // The device clock (which the date headers read) shows the time the chats are stored with: noon today,
        // so that a chat a minute old is today's whatever the hour the test runs at.
        SystemClock.setCurrentTimeMillis(now)
        koin = app.koin
    }

    private fun settle(millis: Long = 600) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** A chat as the chat screens leave it: created, named after its first question, kept in history, last opened [ago] ms back. */
    private fun chat(title: String, ago: Long, incognito: Boolean = false): Long = runBlocking {
        val chats = koin.get<ChatsLocalDatasource>()
        val id = chats.createNewChat(ChatType.CHAT, isIncognitoMode = incognito, chatName = title)
        chats.appearInInHistoryById(id)
        chats.updateLastTimeOpenedById(id, now - ago)
        id
    }

    private fun openHistory(): Pair<AppCompatActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.bottom_navigation_fragment_graph)
        graph.startAt(R.id.historyFragment)
        host.navController.graph = graph
        settle()
        return activity to host
    }

    /** The rows the list shows, top to bottom: headers and chat titles. */
    private fun rows(activity: AppCompatActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.historyList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            (row.findViewById<TextView>(R.id.chat_title) ?: row.findViewById(R.id.title)).text.toString()
        }
    }

    private fun card(activity: AppCompatActivity, title: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.historyList)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.chat_title)?.text?.toString() == title }
    }

    private fun dialog(host: NavHostFragment) = host.childFragmentManager.fragments.last() as DialogFragment

    @Test
    fun theTabListsKeptChats_pinnedFirstThenNewestFirst_underDateHeaders() {
        chat("Trip plan", 3 * day)
        chat("Old notes", 40 * day)
        chat("Recipe ideas", 60_000)
        chat("Secret chat", 0, incognito = true)
        val (activity, _) = openHistory()
        // the list comes from the database, off the main thread
        waitFor { settle(50); rows(activity) == listOf("Today", "Recipe ideas", "Last week", "Trip plan", "Older", "Old notes") }

        assertEquals(listOf("Today", "Recipe ideas", "Last week", "Trip plan", "Older", "Old notes"), rows(activity))
    }

    @Test
    fun theChatMenuPinsAChat_reportsOne_andDeletesOneAfterItsConfirmation() {
        val tripId = chat("Trip plan", 3 * day)
        val oldId = chat("Old notes", 40 * day)
        val recipeId = chat("Recipe ideas", 60_000)
        val (activity, host) = openHistory()

        // The menu of a plain chat without answers: chat settings, pin, report, delete (nothing to share yet).
        card(activity, "Trip plan").findViewById<View>(R.id.dots).performClick()
        settle()
        val menu = dialog(host).requireView()
        val shown = listOf(R.id.settingsContainer, R.id.pinContainer, R.id.shareContainer, R.id.reportContainer, R.id.deleteContainer)
            .map { menu.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(true, true, false, true, true), shown)
        menu.findViewById<View>(R.id.pinContainer).performClick()
        settle()
        waitFor { settle(50); rows(activity) == listOf("Pinned", "Trip plan", "Today", "Recipe ideas", "Older", "Old notes") && ShadowToast.getTextOfLatestToast() == "Chat pinned" }

        assertTrue(runBlocking { koin.get<ChatsLocalDatasource>().getChatById(tripId)!!.isPinned })
        assertEquals("Chat pinned", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Pinned", "Trip plan", "Today", "Recipe ideas", "Older", "Old notes"), rows(activity))

        // Report opens the chat's report sheet with the chat as what is reported.
        card(activity, "Recipe ideas").findViewById<View>(R.id.dots).performClick()
        settle()
        dialog(host).requireView().findViewById<View>(R.id.reportContainer).performClick()
        settle()
        assertEquals(R.id.feedbackFragment, host.navController.currentDestination?.id)
        assertEquals(ReportArgs.Chat(recipeId), host.navController.currentBackStackEntry?.arguments?.getSerializable("reportArgs"))
        host.navController.popBackStack()
        settle()

        // Delete asks first; its delete button removes the chat and goes back to the list.
        card(activity, "Old notes").findViewById<View>(R.id.dots).performClick()
        settle()
        dialog(host).requireView().findViewById<View>(R.id.deleteContainer).performClick()
        settle()

        assertEquals(R.id.confirmDeleteDialog, host.navController.currentDestination?.id)
        dialog(host).requireView().findViewById<View>(R.id.deleteButton).performClick()
        // The account's copy goes first (a call to the backend stand-in), then the stored chat.
        waitFor { runBlocking { koin.get<ChatsLocalDatasource>().getChatById(oldId) } == null }
        settle()
        waitFor { settle(50); rows(activity) == listOf("Pinned", "Trip plan", "Today", "Recipe ideas") && host.navController.currentDestination?.id == R.id.historyFragment }

        assertNull(runBlocking { koin.get<ChatsLocalDatasource>().getChatById(oldId) })
        assertEquals(R.id.historyFragment, host.navController.currentDestination?.id)
        assertEquals(listOf("Pinned", "Trip plan", "Today", "Recipe ideas"), rows(activity))
    }
}
