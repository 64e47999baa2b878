/*
 * Shows each model notice dialog in a bare Robolectric activity with the arguments a chat would
 * pass, clicks its views by id, and reads the stored answers back from NoticeLocalDataSource. Each
 * dialog gets a fresh activity from show, so the decline case and the accept case in one test do
 * not share a dialog. After each click the main looper is idled, so a dismissal has taken effect
 * before the isAdded checks. Reads right after a decline happen at once, while reads that follow
 * an accept go through awaitStored.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.NoticeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.isDeepseekPrivacyNoticeAccepted
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.isQwenTermsNoticeAccepted
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.isGptNoticeWasShown
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.gpt.GptNoticeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.deepseek.DeepseekPrivacyNoticeDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.qwen.QwenTermsNoticeDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.idle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor

/** The notices a model shows over its chat: accepting stores the answer and closes; declining only closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelNoticesTest {
    /**
     * The Koin graph is built from the app's real modules with the fixture's backend turned off.
     */
    @get:Rule
    val app = AppFixture(backend = false) {
        listOf(
            koinDatabaseModule, koinDatastoreModule, networkModule, analyticsModule, paywallModule, authModule, discoverModule,
            // the app scope App's start module gives (App does not compile yet)
            module { single<CoroutineScope> { CoroutineScope(SupervisorJob()) } },
        )
    }
    /**
     * Both are getters, so each use looks the value up again, and only when a test body runs, by
     * which time the rule is active.
     */
    private val koin get() = app.koin
    private val notices get() = koin.get<NoticeLocalDataSource>()

    /**
     * Returns the same dialog it was given, typed, so a test can keep clicking and checking on it.
     */
    private fun <T : DialogFragment> show(dialog: T, type: ChatBotType): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialogs read these argument keys, and every test here passes shouldShowBanner as
        // false.
        dialog.arguments = bundleOf("chatBotType" to type, "shouldShowBanner" to false)
        // DialogFragment.show commits its transaction asynchronously, so the view does not exist
        // until the idle below runs the looper.
        dialog.show(activity.supportFragmentManager, "notice")
        idle()
        return dialog
    }

    /** Waits, running the main looper, until the notice's answer is stored (it is written off the main thread). */
    private fun awaitStored(stored: suspend () -> Boolean) = runBlocking { waitFor { stored() } }

    /**
     * requireView throws if the dialog has no view, so a click on a dialog that is already closed
     * fails loudly.
     */
    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<android.view.View>(id).performClick()
        // Dismissal from a click handler is committed asynchronously, so the looper must run
        // before isAdded reflects it.
        idle()
    }

    @Test
    fun deepseekPolicyIsAcceptedOnlyWithTheBoxTickedAndDecliningKeepsItUnanswered() = runBlocking {
        val declined = show(DeepseekPrivacyNoticeDialog(), ChatBotType.Deepseek)
        // Before the box is ticked, the accept button starts out disabled.
        assertFalse(declined.requireView().findViewById<android.view.View>(R.id.btn_accept_deepseek_privacy_notice).isEnabled)
        declined.click(R.id.tv_decline_deepseek_privacy_notice)
        // isAdded turning false is how the tests tell the dialog has closed.
        assertFalse(declined.isAdded)
        // The decline stored nothing, so the flow's current value is still false.
        assertFalse(notices.isDeepseekPrivacyNoticeAccepted().first())

        val accepted = show(DeepseekPrivacyNoticeDialog(), ChatBotType.Deepseek)
        // Ticking the box is what enables the accept button clicked next.
        accepted.click(R.id.cb_agree_deepseek_privacy_notice)
        accepted.click(R.id.btn_accept_deepseek_privacy_notice)
        // Waits for both the stored answer and the close, so the check does not depend on which of
        // the two happens first.
        awaitStored { notices.isDeepseekPrivacyNoticeAccepted().first() && !accepted.isAdded }
        assertTrue(notices.isDeepseekPrivacyNoticeAccepted().first())
        assertFalse(accepted.isAdded)
    }

    @Test
    fun qwenTermsAreAcceptedOnContinueAndNotOnCancel() = runBlocking {
        val cancelled = show(QwenTermsNoticeDialog(), ChatBotType.Qwen)
        // The terms text must contain the phrase "terms of use".
        assertEquals(true, cancelled.requireView().findViewById<android.widget.TextView>(R.id.terms_text).text.contains("terms of use"))
        cancelled.click(R.id.cancel_button)
        assertFalse(cancelled.isAdded)
        // Cancel left the answer unstored.
        assertFalse(notices.isQwenTermsNoticeAccepted().first())

        val continued = show(QwenTermsNoticeDialog(), ChatBotType.Qwen)
        continued.click(R.id.continue_button)
        // Continue closes the dialog at once, while the answer is written later, hence the wait
        // that follows.
        assertFalse(continued.isAdded)
        awaitStored { notices.isQwenTermsNoticeAccepted().first() }
        assertTrue(notices.isQwenTermsNoticeAccepted().first())
    }

    @Test
    fun gptNoticeShowsItsModelAndContinueAnswersItForThatModelOnly() = runBlocking {
        val notice = show(GptNoticeDialog(), ChatBotType.Gpt4)
        // The description shows the model's display name, here exactly "GPT-4".
        assertEquals("GPT-4", notice.requireView().findViewById<android.widget.TextView>(R.id.tv_description_gpt_notice).text)
        notice.click(R.id.btn_continue_gpt_notice)
        assertFalse(notice.isAdded)
        awaitStored { notices.isGptNoticeWasShown(ChatBotType.Gpt4).first() }
        assertTrue(notices.isGptNoticeWasShown(ChatBotType.Gpt4).first())
        // The answer is stored per model, so another GPT model stays unanswered.
        assertFalse(notices.isGptNoticeWasShown(ChatBotType.Gpt4Omni).first())

        // a model without a GPT notice goes on at once
        assertFalse(show(GptNoticeDialog(), ChatBotType.Claude).isAdded)
    }
}
