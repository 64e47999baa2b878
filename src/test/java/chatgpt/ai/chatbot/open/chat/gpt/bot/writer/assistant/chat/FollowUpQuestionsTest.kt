/*
 * Runs the main chat against a stub backend with follow-up questions enabled. The limit
 * and_secondary_limit is set to "3" as a remote config default after onboarding but before the
 * chat tab opens. After a question is sent, the test waits up to 60 s for the last row to be a
 * FollowUpMessage with three questions. It then finds that row in the RecyclerView and taps the
 * child whose title matches the first question. Finally it expects that question and the backend's
 * reply as the last two text rows.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.BaseMessageUi
import unnamed.FollowUpMessage

/**
 * Follow-up questions in the main chat: with the feature on (the remote config's count, and_secondary_limit), an
 * answer brings as many questions as the backend suggests for the conversation; tapping one sends it and it is answered.
 */
@RunWith(RobolectricTestRunner::class)
class FollowUpQuestionsTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun anAnswerShowsItsFollowUpsAndATappedOneIsSent() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        // Only a default is set here, yet the test expects exactly three questions.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_secondary_limit" to "3"))
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        assertTrue(waitFor { chat.viewModel.currentChatId.value != null })
        // Unlike the filtered list further down, these rows include the FollowUpMessage entry.
        val rows = { chat.viewModel.messagesUi.value }

        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        assertTrue(waitFor(60_000) { rows().lastOrNull() is FollowUpMessage })
        val questions = (rows().last() as FollowUpMessage).questions
        assertEquals(3, questions.size)

        val list = chat.requireView().findViewById<RecyclerView>(R.id.chat_rv)
        // Waits until the last adapter position is bound and its view has a title, meaning the
        // follow-up row is laid out.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(R.id.title) != null })
        val row = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView as android.view.ViewGroup
        // The search starts at child index 1, so the first child of the row is never matched
        // against a question.
        val first = (1 until row.childCount).map { row.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == questions[0] }
        first.performClick()
        // This is the reply text the stub backend gives for the tapped question.
        val answer = "You asked: ${questions[0]}. Here is an answer to it."
        // Compares only the last two text rows, so the earlier question and answer do not affect
        // the check.
        assertTrue(waitFor(60_000) { rows().filterIsInstance<BaseMessageUi>().map { it.text }.takeLast(2) == listOf(questions[0], answer) })
    }
}
