/*
 * Checks what each option of a chat answer's long-tap sheet does, under Robolectric, with the
 * app's database, network, chat and voice Koin modules and no server started. The rule's Koin
 * graph adds an AnalyticsClient that appends every tracked event to events, and the test fragment
 * appends share and report calls to its own lists. Each test first calls openChat, which saves a
 * question and an answer, hosts the fragment in a navigation graph, feeds it two rows and lays out
 * the list. longTapAnswer then presses the answer's bubble and returns the showing sheet, and
 * choose taps one of its options. Assertions read the clipboard, the latest toast, the recorded
 * lists and the collected events.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.voiceModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent
import unnamed.ChatActions
import unnamed.OutgoingMessage
import unnamed.ChipAction
import unnamed.DeepSearchState
import unnamed.MessageUi
import unnamed.RenderedData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.idle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule

/** Long-tapping a chat message: its sheet's copy, select text, share and report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LongTapTest {
    /**
     * sendMessage does nothing, so the screen's rows come only from setMessages in openChat.
     */
    class TestChatViewModel : CoreChatViewModel() {
        override suspend fun sendMessage(message: OutgoingMessage, isFromNative: Boolean) {}
    }

    /**
     * viewModels() gives the fragment its own TestChatViewModel, and the overridden openShareChat
     * and openReport append their arguments to lists that the tests assert on.
     */
    class TestChatFragment : CoreChatFragment<TestChatViewModel>() {
        override val viewModel: TestChatViewModel by viewModels()
        val shared = mutableListOf<Pair<Long, ShareChatSource>>()
        val reports = mutableListOf<ReportArgs>()
        override fun openShareChat(chatId: Long, source: ShareChatSource) { shared += chatId to source }
        override fun openReport(args: ReportArgs) { reports += args }
    }

    /**
     * Filled by the analytics client defined in the rule below, and read with single(), so exactly
     * one event must have been tracked when a test asserts on it.
     */
    private val events = mutableListOf<BaseAnalyticsEvent>()

    /**
     * JUnit runs the fixture's before and after around each test; backend = false starts no
     * server, and the lambda's module list makes the fixture start Koin.
     */
    @get:Rule
    val app = AppFixture(backend = false) {
        listOf(koinDatabaseModule, networkModule, chatModule, voiceModule, module {
            single<AnalyticsClient> {
                object : AnalyticsClient {
                    override fun trackIfConsented(event: BaseAnalyticsEvent) { events += event }
                }
            }
        })
    }
    /**
     * This is a getter rather than a stored value, so it reads GlobalContext each time and sees
     * Koin as the rule started it for the current test.
     */
    private val koin get() = app.koin

    /**
     * The activity is built when the test instance is constructed, before the rule starts Koin;
     * setup drives it to resumed so fragment transactions can commit.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * openChat assigns this from the database before any row is built, and row stores it as each
     * row's sessionId.
     */
    private var chatId = 0L
    private var answerId = 0L

    /**
     * Builds a completed, sent row with one COPY_ALL chip, and every other flag off or empty;
     * remoteMessageId is "r" followed by the id, so id 7 gives "r7".
     */
    private fun row(id: Long, text: String, isAnswer: Boolean) = MessageUi(
        id = id, text = text, isAnswer = isAnswer, isCompleted = true, notSent = false, isLoading = false,
        isStopped = false, isWelcome = false, chipActions = listOf(ChipAction(ViewAction.COPY_ALL, true)),
        isWebSearch = false, isWebSearchWasUsed = false, images = emptyList(), links = emptyList(), sessionId = chatId,
        imageReview = ImageReview.None, searchImages = emptyList(), isWebSearchLoading = false, legalLabel = null,
        renderedData = RenderedData(), deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false),
        chatMessageType = ChatMessageType.MainChat, upscaleState = ChatActions(), remoteMessageId = "r$id",
        isHidden = false, hiddenReason = null,
    )

    /** A saved question and answer on a chat screen hosted by the chat graph. */
    private fun openChat(): TestChatFragment {
        // The answer is inserted empty and then updated, so the stored answer ends with the text
        // that select text later reads back from the database. answerId is kept for the report
        // assertion.
        val questionId = runBlocking {
            chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false)
            val messages = koin.get<ChatMessagesLocalDatasource>()
            val questionId = messages.insertUserMessage("What is a haiku?", chatId, aliveNotificationIds = ChatMessageType.MainChat)
            answerId = messages.insertAnswer(chatId, "", ChatMessageAction.SendMessage, prompt = true, age = false, ChatMessageType.MainChat)
            messages.updateChatMessageTextById(answerId, "A short poem in three lines.")
            questionId
        }
        // setPrimaryNavigationFragment and commitNow make the host and its navController usable at
        // once.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        // Adds a destination for TestChatFragment to the inflated graph and makes it the start, so
        // setting the graph creates the test fragment as the host's primary navigation fragment.
        val graph = navController.navInflater.inflate(R.navigation.bottom_navigation_fragment_graph)
        val chat = FragmentNavigator.Destination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java))
        chat.id = View.generateViewId()
        chat.setClassName(TestChatFragment::class.java.name)
        graph.addDestination(chat)
        graph.setStartDestination(chat.id)
        navController.graph = graph
        // Runs the queued fragment work so the cast below finds the created fragment.
        idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as TestChatFragment
        fragment.viewModel.setCurrentChatId(chatId)
        // The question is at adapter position 0 and the answer at position 1, and longTapAnswer
        // relies on this order.
        fragment.viewModel.setMessages(listOf(row(questionId, "What is a haiku?", false), row(answerId, "A short poem in three lines.", true)))
        // The list diffs off the main thread; wait for both rows.
        waitFor { fragment.chatAdapter.itemCount >= 2 }
        val list = fragment.binding.chat.viewBinding.chatRv
        // Measures and lays out the list at exactly 1080 by 2400, which binds view holders so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return fragment
    }

    /** Long-presses the answer and returns the sheet that opened. */
    private fun longTapAnswer(chat: TestChatFragment): DialogFragment {
        val list = chat.binding.chat.viewBinding.chatRv
        (list.findViewHolderForAdapterPosition(1) as RecyclerView.ViewHolder).itemView.findViewById<View>(R.id.chat_bubble).performLongClick()
        idle()
        return openSheet(chat)
    }

    /**
     * single throws unless exactly one added dialog is showing, so a sheet still open from an
     * earlier tap would fail the lookup.
     */
    private fun openSheet(chat: Fragment): DialogFragment =
        chat.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.isAdded && it.dialog?.isShowing == true }

    /**
     * idle after the click lets the option's effects land before the caller asserts.
     */
    private fun choose(sheet: DialogFragment, option: Int) {
        sheet.requireView().findViewById<View>(option).performClick()
        idle()
    }

    @Test
    fun copyPutsTheAnswerOnTheClipboardAndSelectTextShowsIt() {
        val chat = openChat()
        val sheet = longTapAnswer(chat)
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.share).visibility)
        // The share option is checked for visibility first; copy must then set the clipboard, show
        // a "Copied" toast, and track one event marked as a bot message.
        choose(sheet, R.id.copy)

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("A short poem in three lines.", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("action" to "copy", "message_type" to "bot"), events.single().params)

        // This second long tap only works if the copy sheet is no longer showing, since openSheet
        // takes the single showing dialog.
        choose(longTapAnswer(chat), R.id.selectText)
        // This finds the select text sheet, which requires that the long-tap sheet has closed.
        val shown = openSheet(chat).requireView().findViewById<TextView>(R.id.messageTextView)
        // the text is read from the database off the main thread
        waitFor { shown.text.isNotEmpty() }
        assertEquals("A short poem in three lines.", shown.text.toString())
    }

    @Test
    fun shareSharesTheChatAndReportReportsTheAnswer() {
        val chat = openChat()
        // Each list must hold exactly one entry, so each option calls its handler once: share
        // passes the chat id with the Response source, and report passes the answer's id.
        choose(longTapAnswer(chat), R.id.share)
        assertEquals(listOf(chatId to ShareChatSource.Response), chat.shared)

        choose(longTapAnswer(chat), R.id.report)
        assertEquals(listOf<ReportArgs>(ReportArgs.Text(answerId)), chat.reports)
    }

    @Test
    fun closingTheSheetChoosesNothing() {
        val chat = openChat()
        // Dismissing without choosing records no share, shows no toast, and tracks one event whose
        // action is close.
        longTapAnswer(chat).dismiss()
        idle()
        assertEquals(emptyList<Pair<Long, ShareChatSource>>(), chat.shared)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals("close", events.single().params["action"])
    }
}
