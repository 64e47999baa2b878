package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import android.view.View
import android.widget.EditText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.BaseMessageUi

/**
 * An assistant's chat from the discover home: a free assistant's card tapped opens its chat, and a question typed there is answered by the backend stand-in, shown and saved in the assistant's chat; its camera button opens the OCR camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistantChatTest {
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) { discoverTestModules() + assistantChatModule }

    @Test
    @Config(shadows = [NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
    fun anAssistantTappedOpensItsChat_whereAQuestionIsAnsweredAndSaved() {
        runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        // the discover home's assistants block, a free assistant's card tapped
        settleUntil { "Writer" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Writer")

        settleUntil { host.childFragmentManager.primaryNavigationFragment is AssistantChatFragment }
        assertEquals(R.id.assistantChatFragment, host.navController.currentDestination?.id)
        val chat = host.childFragmentManager.primaryNavigationFragment as AssistantChatFragment
        settleUntil { chat.chatViewModel.activeSessionId.value != null }
        val sessionId = chat.chatViewModel.activeSessionId.value!!

        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val answer = "You asked: What is rain?. Here is an answer to it. As your assistant: You help the user write clear texts."
        val rows = { chat.adapter.currentList.filterIsInstance<BaseMessageUi>().map { it.text } }
        settleUntil { rows() == listOf("What is rain?", answer) }
        assertEquals(listOf("What is rain?", answer), rows())

        // saved in a chat of the assistant's kind
        val chats = app.koin.get<ChatRepository>()
        assertEquals(ChatType.ASSISTANT, runBlocking { chats.getChat(sessionId) }!!.chatType)
        assertEquals(listOf("What is rain?", answer), runBlocking { chats.getMessages(sessionId) }.map { it.text })

        // the input's camera button opens the OCR camera (the assistant chat's openCameraOcr)
        chat.requireView().findViewById<View>(R.id.attach_btn).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
        assertEquals(R.id.ocrCameraFragment, host.navController.currentDestination?.id)
    }
}

/**
 * From the start (App's own modules, the backend stand-in): an assistant's chat opened from the home, and a new
 * assistant saved, each load the assistant's suggestions collection (asked for under its id), with no uncaught
 * exception on any thread; a question in each is sent with that assistant (the stand-in answers as the assistant its
 * request names), one asked on the home with none.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantSuggestionsTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    /** [question] typed and sent from [screen]'s input (an assistant chat, the home): [rows], the chat it goes to, then are it and [answer]. */
    private fun assertAnswered(screen: Fragment, question: String, answer: String, rows: () -> List<String>) {
        screen.requireView().findViewById<EditText>(R.id.new_input_view).setText(question)
        settleUntil { screen.requireView().findViewById<View>(R.id.send_btn).isShown }
        screen.requireView().findViewById<View>(R.id.send_btn).performClick()
        settleUntil { rows() == listOf(question, answer) }
        assertEquals(listOf(question, answer), rows())
    }

    private fun AssistantChatFragment.rows() = adapter.currentList.filterIsInstance<BaseMessageUi>().map { it.text }

    @Test
    fun anAssistantsChatAndANewAssistantLoadTheirSuggestions_andAnswerAsTheirAssistant_withNoUncaughtException() {
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val activity = startAgain()
            val root = activity.window.decorView
            val stored = { runBlocking { GlobalContext.get().get<ContentLocalDatasource>().observeSuggestionsCollection().first()?.systemName } }
            settleUntil { "Writer" in ComposeScreens.texts(root) }
            ComposeScreens.click(root, "Writer")
            settleUntil { (activity.chat() as? AssistantChatFragment)?.viewModel?.activeSessionId?.value != null && stored() == "writer" }
            assertEquals("writer", stored())
            val writer = activity.chat() as AssistantChatFragment
            assertAnswered(writer, "Write a short poem about the sea", "You asked: Write a short poem about the sea. Here is an answer to it. " +
                "As your assistant: You help the user write clear texts.") { writer.rows() }

            activity.onBackPressedDispatcher.onBackPressed()
            settleUntil { "Create assistant" in ComposeScreens.texts(root) }
            ComposeScreens.click(root, "Create assistant")
            settleUntil { activity.navController.currentDestination?.id == R.id.createAssistant }
            // green, female 25-35, inspirational, sister
            listOf(R.id.green, R.id.inspirational, R.id.sister).forEach { activity.findViewById<View>(it).performClick() }
            activity.findViewById<View>(R.id.avatar_female_middle).findViewById<View>(R.id.avatar).performClick()
            ComposeScreens.idle()
            activity.findViewById<View>(R.id.uv_save).performClick()
            val saved = { runBlocking { GlobalContext.get().get<GeniusAssistantRepository>().observeCustomAssistants().first() }.singleOrNull()?.id }
            settleUntil { (activity.chat() as? AssistantChatFragment)?.viewModel?.activeSessionId?.value != null && saved() != null && stored() == saved() }
            assertEquals(saved(), stored())
            val sister = activity.chat() as AssistantChatFragment
            assertAnswered(sister, "Plan a weekend in Rome", "You asked: Plan a weekend in Rome. Here is an answer to it. As your assistant: " +
                "You are the user's sister: female, middle, and inspirational in how you talk. Stay in this role.") { sister.rows() }

            // back on the home, a question of its input is answered in the chat tab, with no assistant
            activity.onBackPressedDispatcher.onBackPressed()
            settleUntil { activity.tabs.childFragmentManager.primaryNavigationFragment is DiscoverFragment }
            val home = activity.tabs.childFragmentManager.primaryNavigationFragment!!
            val chatTab = { activity.tabs.childFragmentManager.primaryNavigationFragment as? ChatFragment }
            assertAnswered(home, "What is rain?", "You asked: What is rain?. Here is an answer to it.") {
                chatTab()?.viewModel?.messagesUi?.value.orEmpty().filterIsInstance<BaseMessageUi>().map { it.text }
            }
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
