package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import android.view.View
import android.widget.EditText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.botChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.feedbackModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackBottomFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapBottomOptionsFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BaseMessageUi

/**
 * A bot's chat from the discover home: a free CMS model's card tapped opens the bot chat (with the card's CMS model) in
 * a new chat of that bot, which keeps the model (its lock is the model's),
 * where a question typed is answered by the backend stand-in, shown and saved (a long tap on the answer opens its
 * sheet, whose report sends a reason); a model locked for free users sends nothing and opens the banner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BotChatTest {
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) { discoverTestModules() + botChatModule + feedbackModule }

    /** The discover home, its model card [card] tapped: the bot chat that opens, and its new chat's id. */
    private fun openBotChatByItsCard(card: String): Triple<NavHostFragment, BotChatFragment, Long> {
        runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        settleUntil { card in ComposeScreens.texts(root) }
        ComposeScreens.click(root, card)

        settleUntil { host.childFragmentManager.primaryNavigationFragment is BotChatFragment }
        assertEquals(R.id.botChatFragment, host.navController.currentDestination?.id)
        val chat = host.childFragmentManager.primaryNavigationFragment as BotChatFragment
        settleUntil { chat.viewModel.currentChatId.value != null }
        return Triple(host, chat, chat.viewModel.currentChatId.value!!)
    }

    private fun BotChatFragment.send(text: String) {
        requireView().findViewById<EditText>(R.id.new_input_view).setText(text)
        requireView().findViewById<View>(R.id.send_btn).performClick()
    }

    @Test
    fun aCmsModelsCardOpensItsBotChat_whichKeepsTheModel_whereAQuestionIsAnsweredAndSaved() {
        val (host, chat, chatId) = openBotChatByItsCard("gpt_6_mini")
        // the card's CMS model goes with it, and the new chat keeps it
        assertEquals("gpt_6_mini", host.navController.currentBackStackEntry?.arguments?.getString("cmsModelId"))
        val chats = app.koin.get<ChatRepository>()
        val record = runBlocking { chats.getChat(chatId) }!!
        assertEquals(ChatType.BOT, record.chatType)
        assertEquals(ChatBotType.Cms to "gpt_6_mini", record.botType to record.cmsModelId)

        chat.send("What is rain?")
        val answer = "You asked: What is rain?. Here is an answer to it."
        val rows = { chat.adapter.currentList.filterIsInstance<BaseMessageUi>().map { it.text } }
        settleUntil { rows() == listOf("What is rain?", answer) }
        assertEquals(listOf("What is rain?", answer), rows())
        assertEquals(listOf("What is rain?", answer), runBlocking { chats.getMessages(chatId) }.map { it.text })

        // the answer's long tap opens its sheet (from this graph too), with the answer's regenerate and report rows
        val list = chat.binding.chat.viewBinding.chatRv
        val row = chat.adapter.currentList.indexOfFirst { (it as? BaseMessageUi)?.text == answer }
        settleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.chat_bubble).performLongClick()
        val sheetView = { host.childFragmentManager.fragments.filterIsInstance<LongTapBottomOptionsFragment>().singleOrNull()?.view }
        settleUntil { sheetView() != null }
        assertEquals(R.id.longTapBottomOptionsFragment, host.navController.currentDestination?.id)
        val sheet = sheetView()!!
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.regenerate, R.id.report).map { sheet.findViewById<View>(it).visibility })
        // its report opens the answer's report sheet here too, whose reason sent shows the thanks
        sheet.findViewById<View>(R.id.report).performClick()
        val report = { host.childFragmentManager.fragments.filterIsInstance<ReportFeedbackBottomFragment>().singleOrNull()?.dialog }
        settleUntil { report()?.isShowing == true }
        assertEquals(R.id.feedbackFragment, host.navController.currentDestination?.id)
        val reportRoot = report()!!.window!!.decorView
        ComposeScreens.click(reportRoot, "Harmful or offensive")
        settleUntil { ComposeScreens.enabled(reportRoot, "Submit") }
        ComposeScreens.click(reportRoot, "Submit")
        // the answer is removed, and the thanks shown
        val saved = { runBlocking { chats.getMessages(chatId) }.map { it.text } }
        settleUntil { host.navController.currentDestination?.id == R.id.feedbackThankYouDialog && answer !in saved() }
        assertEquals(listOf("What is rain?"), saved())

        // the chat's lock is its CMS model's discover card's: locked once the remote config locks that model
        val isLocked = { runBlocking { app.koin.get<CheckChatBotLockedUseCase>()(chatId, false) } }
        assertFalse(isLocked())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_bot_features" to "gpt_6_mini"))
        settleUntil(isLocked)
        assertTrue(isLocked())
    }

    @Test
    fun aModelLockedForFreeUsers_sendsNothing_andOpensTheBanner() {
        val (host, chat, chatId) = openBotChatByItsCard("qwen")
        // the remote config now locks the model for free users, while its chat is open
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_bot_features" to "qwen"))

        chat.send("What is rain?")
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(emptyList<Any>(), runBlocking { app.koin.get<ChatRepository>().getMessages(chatId) })
    }
}
