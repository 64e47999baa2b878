package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.summary

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SummarizationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import kotlinx.coroutines.runBlocking
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import model.IdleState
import pkg.co.UrlSummarizationChatFragment
import unnamed.BaseMessageUi
import unnamed.ChipAction

/**
 * The URL summary from its input in nav_graph: the input's own check on the typed link; a free
 * user without requests left gets the limits banner; with the onboarding's free requests, the
 * loading screen, where the backend stand-in reads the page and sends its summary, then the summary
 * chat, which shows it, answers a follow-up question (one without requests left is marked not sent),
 * and drops both when reset. The web is this machine: a page server that
 * the stand-in reaches as its HTTP proxy.
 */
@RunWith(RobolectricTestRunner::class)
class UrlSummaryTest {
    @get:Rule
    val app = AppFixture()
    private val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val page = if (exchange.requestURI.path == "/today.html") {
                "<html><head><title>Rain tomorrow</title></head><body><p>Rain is expected all day tomorrow. " +
                    "Take an umbrella. The weekend will be dry.</p></body></html>"
            } else ""
            exchange.sendResponseHeaders(if (page.isEmpty()) 404 else 200, page.length.toLong())
            exchange.responseBody.use { it.write(page.toByteArray()) }
        }
        start()
    }

    @Before
    fun setUp() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", web.address.port.toString())
    }

    @After
    fun tearDown() {
        web.stop(0)
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    private fun idle(times: Int = 20) = ComposeScreens.advance(times * 20L)

    // One test: the App under test starts Koin and WorkManager once per run.
    @Test
    fun aBadLinkIsRefusedByTheInput_aGoodOneIsSummarized() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.urlSummarizationInputFragment)
        host.navController.setGraph(graph, bundleOf("screenFrom" to "EXPLORE_DISCOVER_CARD"))
        idle()
        val root = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = root.findViewById<EditText>(R.id.urlInput)
        val send = root.findViewById<View>(R.id.sendButton)
        val error = root.findViewById<View>(R.id.errorMessage)
        assertFalse(send.isEnabled)

        input.setText("not a link")
        idle()
        assertEquals(View.VISIBLE, error.visibility)
        assertFalse(send.isEnabled)

        input.setText(" example.com/news/today ")
        idle()
        assertEquals(View.GONE, error.visibility)
        assertTrue(send.isEnabled)

        // No requests stored yet (the onboarding gives them): the limits banner opens instead.
        send.performClick()
        idle()
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        host.navController.popBackStack()
        idle()
        val koin = app.koin
        runBlocking { koin.get<CreditsLocalDatasource>().saveCredits(6) }
        waitFor { idle(1); koin.get<UserInfoRepository>().hasAccess }

        // Sent: the loading screen summarizes the page, the spaces typed around the link dropped, and hands on
        // to the summary chat, which opens with the summary.
        val inputAgain = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        inputAgain.findViewById<EditText>(R.id.urlInput).setText(" news.example.com/today.html ")
        idle()
        inputAgain.findViewById<View>(R.id.sendButton).performClick()
        idle()
        waitFor { idle(1); host.navController.currentDestination?.id == R.id.urlSummarizationChatFragment }
        assertEquals(R.id.urlSummarizationChatFragment, host.navController.currentDestination?.id)
        val summary = "Rain tomorrow\n\nRain is expected all day tomorrow. Take an umbrella. The weekend will be dry."
        assertEquals("news.example.com/today.html" to summary, koin.get<SummarizationRepository>().summary.value)
        val chat = host.childFragmentManager.primaryNavigationFragment as UrlSummarizationChatFragment
        idle()
        // the list's rows are diffed off the main thread
        waitFor { idle(1); chat.adapter!!.currentList.map { (it as BaseMessageUi).text } == listOf(summary) }
        assertEquals(listOf(summary), chat.adapter!!.currentList.map { (it as BaseMessageUi).text })

        // A follow-up question about it is answered by the backend.
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("Will it rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val answered = listOf(summary, "Will it rain?", "You asked: Will it rain?. Here is an answer to it.")
        waitFor { idle(1); chat.viewModel.chatState.value.loadingState == IdleState && chat.adapter!!.currentList.map { (it as BaseMessageUi).text } == answered }
        idle()
        assertEquals(
            answered,
            chat.adapter!!.currentList.map { (it as BaseMessageUi).text },
        )
        // Finished, the answer's actions (copy, read aloud...) are on.
        assertTrue(waitFor(5_000) { idle(1); (chat.adapter!!.currentList.last() as BaseMessageUi).chipActions.all { (it as ChipAction).enabled } })

        // With no requests left on the backend, the next question is not answered: it stays, marked as not sent.
        app.server.users.values.forEach { it.credits = 0 }
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("And the weekend?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        waitFor { idle(1); chat.viewModel.chatState.value.loadingState == IdleState && chat.adapter!!.currentList.let { it.size == 4 && (it.last() as BaseMessageUi).isNotSent } }
        idle()
        val rows = chat.adapter!!.currentList.map { it as BaseMessageUi }
        assertEquals(4, rows.size)
        assertEquals("And the weekend?", rows.last().text)
        assertTrue(rows.last().isNotSent)

        // Reset, confirmed: the summary and the conversation go, and the chat is left (no main screen below it
        // here: back to the input).
        chat.requireView().findViewById<View>(R.id.reset_btn).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitFor { idle(1); koin.get<SummarizationRepository>().summary.value == null && host.navController.currentDestination?.id == R.id.urlSummarizationInputFragment }
        assertNull(koin.get<SummarizationRepository>().summary.value)
        assertEquals(R.id.urlSummarizationInputFragment, host.navController.currentDestination?.id)
    }
}
