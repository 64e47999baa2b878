package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.openChat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.ReviewLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.NegativeFeedbackDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.RepeatFeedbackDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.BaseMessageUi
import unnamed.ChatReviewItem

/** The stored answer to the rate-answer prompt (null: none yet). */
private val result get() = runBlocking { GlobalContext.get().get<ReviewLocalDatasource>().rateAnswerResultFlow.first() }

private fun ChatFragment.rows() = viewModel.messagesUi.value

private fun ChatFragment.ask(question: String) {
    requireView().findViewById<EditText>(R.id.new_input_view).setText(question)
    requireView().findViewById<View>(R.id.send_btn).performClick()
    val answer = "You asked: $question. Here is an answer to it."
    assertTrue(waitFor(60_000) { rows().any { it is BaseMessageUi && it.text == answer } })
}

/** Three answers (the remote config's and_retry_count) bring the rate-answer row at the end of the chat. */
private fun ChatFragment.askThree() {
    ask("What is rain?")
    ask("What is snow?")
    assertEquals(0, rows().count { it is ChatReviewItem })
    ask("What is hail?")
    assertTrue(waitFor { rows().lastOrNull() is ChatReviewItem })
}

/**
 * Rating an answer in the main chat: once the user has had as many answers as the remote config's count
 * (and_retry_count, 3), a rate-answer row closes the chat. A dislike is stored and opens the negative feedback sheet,
 * whose feedback is submitted; the row does not come back.
 */
@RunWith(RobolectricTestRunner::class)
class RateAnswerTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aDislikedAnswerOpensTheNegativeFeedbackSheet() {
        val (activity, chat) = openChat()
        chat.askThree()
        // the row is in the list's data before the list shows it (slowly under load)
        waitFor(60_000) { Screen.settle(activity); "Was this answer helpful?" in Screen.dump(activity) }
        assertTrue(Screen.dump(activity), "Was this answer helpful?" in Screen.dump(activity))

        val list = chat.requireView().findViewById<RecyclerView>(R.id.chat_rv)
        val row = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        row.findViewById<View>(R.id.dislike).performClick()
        val tabs = activity.tabs.navController
        assertTrue(waitFor { tabs.currentDestination?.id == R.id.negativeFeedbackDialog })
        assertEquals(FeedbackData.RateAnswer(null), tabs.currentBackStackEntry!!.arguments!!.getSerializable("data"))
        assertEquals(RateAnswerResult.Dislike, result)

        val sheet = activity.tabs.childFragmentManager.fragments.filterIsInstance<NegativeFeedbackDialogFragment>().single()
        sheet.requireView().findViewById<EditText>(R.id.feedback).setText("It was about rain, not hail.")
        sheet.requireView().findViewById<View>(R.id.submitButton).performClick()
        assertTrue(waitFor { tabs.currentDestination?.id == R.id.chatFragment })
        assertTrue(waitFor { chat.rows().none { it is ChatReviewItem } })
    }
}

/**
 * A rate-answer row left unanswered is stored as ignored once the next question is sent, and goes; leaving the chat
 * for another tab then asks again with the repeat-feedback dialog (once), whose answer is stored.
 */
@RunWith(RobolectricTestRunner::class)
class RateAnswerIgnoredTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aRowLeftUnansweredIsIgnoredByTheNextQuestionAndAskedAgainOnLeaving() {
        val (activity, chat) = openChat()
        chat.askThree()
        assertEquals(null, result)

        chat.ask("What is fog?")
        assertTrue(waitFor { result == RateAnswerResult.Ignored })
        assertTrue(waitFor { chat.rows().none { it is ChatReviewItem } })

        activity.tapTab(MainFragmentTab.DISCOVER)
        assertTrue(waitFor { activity.navController.currentDestination?.id == R.id.repeatFeedbackDialog })
        assertEquals(FeedbackData.RateAnswer(null), activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("data"))
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<RepeatFeedbackDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.dismissButton).performClick()
        assertTrue(waitFor { result == RateAnswerResult.Repeat })
        assertTrue(waitFor { activity.navController.currentDestination?.id == R.id.mainFragment })
    }
}
