/*
 * Starts the app again with a `common-chat-suggestions` link that carries a collection id and
 * opens no screen. The test waits for the main screen, taps the chat tab, and polls the
 * suggestions list until it holds the collection's single title. It then checks, in the stub
 * backend's request log, that the collection's JSON was fetched.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.deeplink

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatui.SuggestionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.HintInfo

/**
 * The `common-chat-suggestions&id=` link from the start: it opens no screen, and names the CMS suggestions collection
 * that the chat tab then offers in place of the remote config's default (fetched from the backend stand-in's CMS).
 */
@RunWith(RobolectricTestRunner::class)
class SuggestionsDeepLinkTest {
    companion object {
        /**
         * One stub backend for the class, read at the end for its request log.
         */
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theSuggestionsLinkMakesTheChatOfferItsCollection() {
        // The id names the collection, and the request checked at the end has it in its path.
        val link = Uri.parse("chatbox://engage?destination=common-chat-suggestions&id=travel_suggestions")
        val activity = startAgain(Intent(Intent.ACTION_VIEW, link))
        Screen.settle(activity)
        // The link opens nothing, so the main screen stays current and the chat tab is opened by a
        // tap.
        settleUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rv_suggestions)
        // Items are cast to HintInfo to read their titles, and the list is worked out again on
        // each call, so the wait sees the adapter's latest items.
        val offered = { (list.adapter as SuggestionsAdapter).items.map { (it as HintInfo).title } }
        // The wait is for the exact list, so any other titles shown first keep it polling.
        settleUntil { offered() == listOf("Plan a trip") }
        assertEquals(listOf("Plan a trip"), offered())
        // The request log is the failure message, so a missing collection fetch prints what was
        // asked for instead.
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/collections/travel_suggestions/collection.json") })
    }
}
