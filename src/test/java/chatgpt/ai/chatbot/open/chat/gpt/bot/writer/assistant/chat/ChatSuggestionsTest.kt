/*
 * Launches the whole app, completes onboarding and opens the chat tab, then watches the
 * suggestions row's adapter and the chat view model. Background loading and the main looper are
 * advanced together by idleUntil, and each wait is followed by an assertion, since the wait ends
 * silently. A tap on the first suggestion must mark its id as opened in preferences, produce a
 * question and its answer in the chat, and leave the suggestions row empty.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatui.SuggestionsAdapter
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import unnamed.BaseMessageUi
import unnamed.HintInfo

/**
 * The main chat's suggestions: a new chat offers the CMS suggestions collection that the remote config names
 * (loaded from the backend stand-in's CMS); a tapped suggestion is recorded as opened, asked and answered, and once
 * the chat has messages the row is empty.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSuggestionsTest {
    companion object {
        /**
         * Started once, when the class loads, and shared by its test.
         */
        private val backend: BackendServer = BackendServer.start()
    }

    private fun idleUntil(done: () -> Boolean) =
        repeat(200) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } }

    @Test
    fun aNewChatOffersTheSuggestionsAndATappedOneIsAnswered() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rv_suggestions)
        // Reads the adapter's current items on each call, so it sees each later reload.
        val offered = { (list.adapter as SuggestionsAdapter).items.map { (it as HintInfo).title } }
        idleUntil { offered().isNotEmpty() }
        assertEquals(listOf("Why does it rain?", "Write a poem"), offered())
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/collections/chat_suggestions/collection.json") })

        // Laying the list out gives position 0 a view holder to click; without a layout the lookup
        // below finds none.
        list.layout(0, 0, 1000, 200)
        // The id is taken before the tap, while the suggestion is still in the list.
        val tapped = ((list.adapter as SuggestionsAdapter).items[0] as HintInfo).id
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Takes the first value of the preferences flow on each call, which is the set stored at
        // that moment.
        val opened = { runBlocking { GlobalContext.get().get<ContentLocalDatasource>().prefsDataSource.getOpenedSuggestsFlow().first() } }
        idleUntil { tapped in opened() }
        assertEquals(setOf(tapped), opened())
        val answer = "You asked: Why does it rain?. Here is an answer to it."
        val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }
        // The answer and the empty suggestions row may arrive in either order, so the wait needs
        // both together.
        idleUntil { rows() == listOf("Why does it rain?", answer) && offered().isEmpty() }
        assertEquals(listOf("Why does it rain?", answer), rows())
        assertEquals(emptyList<String>(), offered())
    }
}
