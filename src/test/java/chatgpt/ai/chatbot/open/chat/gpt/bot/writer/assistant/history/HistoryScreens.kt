package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startChatApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ChatJobManager
import unnamed.InputChatOrigin
import unnamed.NormalMessage
import java.time.Duration

/**
 * The history screens in the app's own Koin graph (App) against the backend stand-in: a chat kept in the history
 * as the chat screen leaves it, and the main screen's tab graph opened where a test needs it.
 */
class HistoryScreens {
    // The answers are asked once the app has its user id and the message manager has seen the account.
    val koin: Koin = startChatApp()

    fun answerOf(question: String) = "You asked: $question. Here is an answer to it."

    /** A chat of the chat tab with [question] asked and answered: it is then kept in the history. */
    fun pastChat(question: String): Long = runBlocking {
        val interactor = koin.get<MessageManagerInteractor>()
        val chatId = interactor.getChatSettings(ChatType.CHAT)
        val jobs = koin.get<ChatJobManager>()
        jobs.resultFlowFor(chatId).value = null
        interactor.sendMessage(chatId, NormalMessage(question), InputChatOrigin(TextInputSource.Keyboard))
        withTimeout(20_000) { jobs.resultFlowFor(chatId).filterNotNull().first() }
        chatId
    }

    /** The chat goes to the account's history as the import worker sends a chat kept only on the device. */
    fun upload(chatId: Long) = runBlocking {
        koin.get<GeniusDatabase>().openHelper.writableDatabase.execSQL("UPDATE ChatMessageDb SET streamId = NULL WHERE chatId = ?", arrayOf<Any>(chatId))
        koin.get<SyncHistoryManager>().importChatByLocalId(chatId, overwrite = true).getOrThrow()
    }

    fun settle(millis: Long = 600) = repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /** The main screen's tab graph, opened at [destination] with [args]. */
    fun open(destination: Int, args: Bundle? = null): NavHostFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.bottom_navigation_fragment_graph)
        graph.startAt(destination)
        host.navController.setGraph(graph, args)
        settle()
        return host
    }

    /** The history tab from the start (the onboarding's banner closed), as the main screen shows it. */
    fun openHistory(): MainActivity {
        runBlocking { koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }
        val activity = startAgain()
        settleUntil { runCatching { activity.navController.getBackStackEntry(R.id.mainFragment) }.isSuccess }
        activity.tapTab(MainFragmentTab.HISTORY)
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyFragment }
        return activity
    }

    /** The texts of [list]'s rows, laid out on a tall screen. */
    fun texts(list: View): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        fun walk(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
            is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(list)
    }

    /** Waits until [list] shows [expected] (as its last texts among the messages). */
    fun awaitTexts(list: View, expected: List<String>): List<String> {
        var shown = emptyList<String>()
        repeat(400) {
            settle(100)
            shown = texts(list).filter { text -> expected.any { it == text } }
            if (shown == expected) return shown
        }
        return shown
    }
}

/** Starts the graph at [destination], through the tab's graph that holds it (the history list is the memory_graph's start). */
fun NavGraph.startAt(destination: Int) {
    val parent = (listOf(this) + filterIsInstance<NavGraph>()).first { graph -> graph.any { it.id == destination } }
    parent.setStartDestination(destination)
    setStartDestination(if (parent === this) destination else parent.id)
}
