package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.feedback

import android.app.Application
import android.content.ClipboardManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatMessageDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.feedbackModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.voiceModule
import android.widget.TextView
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import unnamed.FeedbackAnalytics
import unnamed.FeedbackRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent
import unnamed.ChatActions
import unnamed.OutgoingMessage
import unnamed.ChipAction
import unnamed.DeepSearchState
import unnamed.MessageUi
import unnamed.RenderedData
import kotlinx.serialization.json.jsonPrimitive
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.idle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule

/**
 * Job 5, reporting an answer from its long-tap menu: the report sheet's reasons (feedback sent, the answer
 * removed, thanks) and the copyright report filed on the backend stand-in (the answer hidden, thanks).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportFeedbackTest {
    /**
     * `sendMessage` does nothing, so typing or sending from this screen never reaches a model;
     * only the report path is exercised.
     */
    class TestChatViewModel : CoreChatViewModel() {
        override suspend fun sendMessage(message: OutgoingMessage, isFromNative: Boolean) {}
    }

    /** A chat screen of the chat graph; its report goes the way CoreChatFragment sends it. */
    class TestChatFragment : CoreChatFragment<TestChatViewModel>() {
        /**
         * The view model is scoped to the fragment, so `reportTheAnswer` can reach it through the
         * fragment to set the chat and rows.
         */
        override val viewModel: TestChatViewModel by viewModels()
    }

    /**
     * Filled from whatever thread analytics tracks on, under its own lock; each test instance
     * starts with an empty list.
     */
    private val events = mutableListOf<BaseAnalyticsEvent>()

    /**
     * The fixture is a JUnit rule, so it is set up before each test body and torn down after it.
     * The module list is built inside it, where `appScope` and `context` come from.
     */
    @get:Rule
    val app = AppFixture(work = true, user = true) {
        // The feedback events are caught on their way to analytics.
        val capture = module {
            // Listed last in the module list, so this FeedbackRepository definition is declared
            // after any earlier one for the same type. It wraps the real FeedbackAnalytics around
            // a client that only records.
            single<FeedbackRepository> {
                FeedbackAnalytics(object : AnalyticsClient {
                    override fun trackIfConsented(event: BaseAnalyticsEvent) { synchronized(events) { events += event } }
                })
            }
        }
        // WorkManager is provided from the fixture's context, since the fixture is started with
        // `work = true`.
        listOf(appScope, module { single { WorkManager.getInstance(context) } }, koinDatastoreModule, koinDatabaseModule,
            networkModule, analyticsModule, paywallModule, authModule, discoverModule, useCaseModule, workersModule,
            koinRepositoryModule, imagesModule, chatModule, feedbackModule, voiceModule, capture)
    }
    /**
     * These are getters, so each access reads the fixture's current context, server and container
     * instead of a copy taken at construction.
     */
    private val context get() = app.context
    private val backend get() = app.server
    private val koin get() = app.koin

    /**
     * Built, created, started and resumed during field initialisation; its support fragment
     * manager hosts the navigation.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Set in `reportTheAnswer`; only valid after that has run.
     */
    private lateinit var navController: NavController
    /**
     * Both ids stay 0 until `reportTheAnswer` stores its rows, and the tests use them afterwards
     * to look the rows up again.
     */
    private var chatId = 0L
    private var answerId = 0L

    private fun row(id: Long, text: String, isAnswer: Boolean) = MessageUi(
        id = id, text = text, isAnswer = isAnswer, isCompleted = true, notSent = false, isLoading = false,
        isStopped = false, isWelcome = false, chipActions = listOf(ChipAction(ViewAction.COPY_ALL, true)),
        isWebSearch = false, isWebSearchWasUsed = false, images = emptyList(), links = emptyList(), sessionId = chatId,
        imageReview = ImageReview.None, searchImages = emptyList(), isWebSearchLoading = false, legalLabel = null,
        renderedData = RenderedData(), deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false),
        chatMessageType = ChatMessageType.MainChat, upscaleState = ChatActions(), remoteMessageId = "r$id",
        isHidden = false, hiddenReason = null,
    )

    /** A saved question and answer on a chat screen of the chat graph; long-taps the answer and picks Report. */
    private fun reportTheAnswer(): DialogFragment {
        // The answer is inserted with empty text and then given its text, so the stored row ends
        // up completed with "Charles Dickens.".
        val questionId = runBlocking {
            chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false,
                source = ChatSource.LocalStorage, chatName = "Who wrote Hamlet?")
            val messages = koin.get<ChatMessagesLocalDatasource>()
            val questionId = messages.insertUserMessage("Who wrote Hamlet?", chatId, aliveNotificationIds = ChatMessageType.MainChat)
            answerId = messages.insertAnswer(chatId, "", ChatMessageAction.SendMessage, prompt = true, age = false, ChatMessageType.MainChat)
            messages.updateChatMessageTextById(answerId, "Charles Dickens.")
            questionId
        }
        val host = NavHostFragment()
        // `commitNow` attaches the host synchronously, so its navController can be read on the
        // next line.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        // The real graph is used so the Report action can reach the feedback destinations. Only a
        // chat destination for the test fragment is added and made the start.
        val graph = navController.navInflater.inflate(R.navigation.bottom_navigation_fragment_graph)
        val chat = FragmentNavigator.Destination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java))
        chat.id = View.generateViewId()
        chat.setClassName(TestChatFragment::class.java.name)
        graph.addDestination(chat)
        graph.setStartDestination(chat.id)
        navController.graph = graph
        // Lets the start destination's fragment be created and resumed before it is read as the
        // primary navigation fragment.
        idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as TestChatFragment
        // The chat id is set before the rows, so the list belongs to the saved chat when Report
        // looks up the answer.
        fragment.viewModel.setCurrentChatId(chatId)
        fragment.viewModel.setMessages(listOf(row(questionId, "Who wrote Hamlet?", false), row(answerId, "Charles Dickens.", true)))
        // The adapter's list is applied off the direct call, so the test polls until both rows are
        // there.
        waitFor { fragment.chatAdapter.itemCount == 2 }
        val list = fragment.binding.chat.viewBinding.chatRv
        // Without an explicit measure and layout, the RecyclerView would have no view holders and
        // position 1 would come back null. 1080 by 2400 fits both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        (list.findViewHolderForAdapterPosition(1) as RecyclerView.ViewHolder).itemView.findViewById<View>(R.id.chat_bubble).performLongClick()
        // The long-tap menu is a dialog; the next line finds it as the shown dialog and clicks its
        // Report item.
        idle()
        shownDialog().requireView().findViewById<View>(R.id.report).performClick()
        idle()
        // Report must have navigated to the feedback sheet, whose dialog is what is returned.
        assertEquals(R.id.feedbackFragment, navController.currentDestination?.id)
        return shownDialog()
    }

    /**
     * Walks the fragment tree depth first: each fragment that is a showing DialogFragment comes
     * before its own children. For example, [NavHost[Chat, Sheet]] yields [Sheet].
     */
    private fun shownDialogs(fragments: List<androidx.fragment.app.Fragment>): List<DialogFragment> = fragments.flatMap {
        listOfNotNull(it as? DialogFragment).filter { d -> d.isAdded && d.dialog?.isShowing == true } + shownDialogs(it.childFragmentManager.fragments)
    }

    /** The dialog on top (waiting a moment for it to show). */
    private fun shownDialog(): DialogFragment {
        // Polls until at least one dialog is showing, then takes the last one found, as the newest
        // sits deepest or latest in the tree.
        waitFor { shownDialogs(activity.supportFragmentManager.fragments).isNotEmpty() }
        return shownDialogs(activity.supportFragmentManager.fragments).last()
    }

    @Test
    fun aReasonIsSentTheAnswerRemovedAndThanksShown() {
        val sheet = reportTheAnswer()
        // The sheet's Compose content lives in the dialog's own window, not in the activity's view
        // tree, so that decor view is searched.
        val root = sheet.dialog!!.window!!.decorView
        val texts = ComposeScreens.texts(root)
        // On failure the message lists every text found on the sheet.
        assertTrue(texts.toString(), texts.containsAll(listOf("Inaccurate or misleading", "Harmful or offensive", "Copyright infringement", "Submit")))

        // Submit waits for a reason
        ComposeScreens.click(root, "Submit")
        // With no reason picked, Submit leaves the sheet open and sends nothing.
        assertEquals(R.id.feedbackFragment, navController.currentDestination?.id)

        ComposeScreens.click(root, "Harmful or offensive")
        // Submit becomes enabled only after a reason is picked and recomposition runs, so the test
        // waits for it.
        waitFor { ComposeScreens.enabled(root, "Submit") }
        ComposeScreens.click(root, "Submit")
        // the answer is deleted off the main thread, and the thanks then opened on it
        waitFor { events.isNotEmpty() && runBlocking { koin.get<ChatMessagesLocalDatasource>().getMessageById(answerId) } == null &&
            navController.currentDestination?.id == R.id.feedbackThankYouDialog }
        // Exactly one event must be tracked; `single` fails on zero or on duplicates.
        assertEquals("feedback_sent", events.single().name)
        // "text" is the kind of content reported and "harmful" is the reason picked.
        assertEquals(mapOf("dialog" to "text", "param" to "harmful"), events.single().params)
        assertNull(runBlocking { koin.get<ChatMessagesLocalDatasource>().getMessageById(answerId) })
        assertEquals(R.id.feedbackThankYouDialog, navController.currentDestination?.id)

        // Done on the thanks dialog must navigate away from it.
        shownDialog().requireView().findViewById<View>(R.id.doneButton).performClick()
        idle()
        assertTrue(navController.currentDestination?.id != R.id.feedbackThankYouDialog)
    }

    @Test
    fun aCopyrightReportIsFiledOnTheBackendAndHidesTheAnswer() {
        // The history manager's first chat-list sync (2 s after it is up, as at the app's start) stores the listed
        // chats again without their messages; it runs before this chat is made, as it would in the app.
        val history = koin.get<SyncHistoryManager>()
        // The server records each request line, so this waits until the first list sync has
        // actually asked.
        waitFor { "GET /chat_history/" in backend.requests }
        // its storing ends before another list sync can start (they share the list's lock)
        runBlocking { history.syncChatList() }
        val sheet = reportTheAnswer()
        ComposeScreens.click(sheet.dialog!!.window!!.decorView, "Copyright infringement")
        waitFor { ComposeScreens.enabled(sheet.dialog!!.window!!.decorView, "Submit") }
        ComposeScreens.click(sheet.dialog!!.window!!.decorView, "Submit")
        assertEquals(R.id.copyrightInfringementFragment, navController.currentDestination?.id)

        // The form shows the answer's id, as the backend will know it.
        val remoteId = runBlocking { koin.get<ChatMessagesLocalDatasource>().getMessageById(answerId)!!.remoteMessageId }
        val form = shownDialog().dialog!!.window!!.decorView
        // The form's text is composed asynchronously, so the test waits before asserting.
        waitFor { remoteId in ComposeScreens.texts(form) }
        assertTrue(ComposeScreens.texts(form).toString(), remoteId in ComposeScreens.texts(form))
        // its id row copies the id
        ComposeScreens.click(form, remoteId)
        // Clicking the id row must put exactly that id on the system clipboard.
        assertEquals(remoteId, context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        // Submitting files the report; the next wait ends on the DMCA thanks dialog.
        ComposeScreens.click(form, "Submit")
        waitFor { navController.currentDestination?.id == R.id.feedbackDmcaThankYouDialog }
        // The chat kept only on this device went up first, then the report on its answer.
        val report = backend.dmcaReports.single()
        // The chat's remote id is only set once it was uploaded, so matching it shows the upload
        // came before the report.
        assertEquals(runBlocking { koin.get<ChatsLocalDatasource>().getChatById(chatId)!!.remoteId }, report["chatId"]!!.jsonPrimitive.content)
        assertEquals(remoteId, report["messageId"]!!.jsonPrimitive.content)
        assertEquals("text", report["contentType"]!!.jsonPrimitive.content)
        // The answer, by its backend id, is hidden once the filed report comes back to the sheet.
        val answer = { runBlocking { koin.get<ChatMessageDao>().getRawMessageById(remoteId) } }
        // The row may be gone because a list sync stored the chat without its messages; either
        // gone or hidden passes.
        waitFor { answer().let { it == null || it.isHidden } }
        // A later chat-list sync (2 s after an account change) stores the chat again without its messages; opened
        // again, the chat loads them from the backend, where the report hid the answer as well (again after a
        // list sync that comes in between).
        waitFor { answer() != null || runBlocking { koin.get<SyncHistoryManager>().syncMessagesByChatId(chatId) }.let { false } }
        // By now the row was reloaded from the backend, so the hidden flag and reason come from
        // the server's copy.
        assertEquals(true, answer()?.isHidden)
        assertEquals("dmca", answer()!!.hiddenReason)
        assertEquals(R.id.feedbackDmcaThankYouDialog, navController.currentDestination?.id)
        // The thanks dialog shows the DMCA summary string.
        assertEquals(context.getString(R.string.text_dmca_report_summary),
            shownDialog().requireView().findViewById<TextView>(R.id.summaryText).text.toString())
    }

    /**
     * Connectivity is cut only after the form is open, so the check that stops the report is the
     * one on the form's Submit.
     */
    @Test
    fun withoutAConnectionTheCopyrightFormFilesNothing() {
        val sheet = reportTheAnswer()
        ComposeScreens.click(sheet.dialog!!.window!!.decorView, "Copyright infringement")
        waitFor { ComposeScreens.enabled(sheet.dialog!!.window!!.decorView, "Submit") }
        ComposeScreens.click(sheet.dialog!!.window!!.decorView, "Submit")
        // Robolectric's ConnectivityManager shadow now reports no active default network.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

        ComposeScreens.click(shownDialog().dialog!!.window!!.decorView, "Submit")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.feedback_no_connection), ShadowToast.getTextOfLatestToast())
        // The form stays open, so the user can retry.
        assertEquals(R.id.copyrightInfringementFragment, navController.currentDestination?.id)
        // The server recorded no report.
        assertTrue(backend.dmcaReports.isEmpty())
        // The answer must still exist and be not hidden; a missing row gives null and fails this
        // check.
        assertEquals(false, runBlocking { koin.get<ChatMessagesLocalDatasource>().getMessageById(answerId) }?.isHidden)
    }
}
