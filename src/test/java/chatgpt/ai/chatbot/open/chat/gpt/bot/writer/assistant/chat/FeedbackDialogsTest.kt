/*
 * Tests two answer-rating dialogs in a bare activity, each shown with the same RateAnswer data
 * under the "data" argument. Listeners on a host fragment append every report to a list. The lists
 * are compared only at the end, so both the order and the count of reports are checked. show() and
 * idle() must run before each view lookup.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.NegativeFeedbackDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.RepeatFeedbackDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rating an answer: the negative feedback sheet and the repeat feedback dialog report back to the screen that opened them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackDialogsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity, host
     * fragment and data.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
    private val data = FeedbackData.RateAnswer("gpt-4o")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Arguments are set before show() so they are in place when the fragment starts. idle()
     * commits the transaction and builds the view.
     */
    private fun <T : DialogFragment> show(dialog: T): T {
        dialog.arguments = bundleOf("data" to data)
        dialog.show(activity.supportFragmentManager, null)
        idle()
        return dialog
    }

    @Test
    fun negativeFeedbackSubmitsOrIsCancelled() {
        val results = mutableListOf<Boolean>()
        NegativeFeedbackDialogFragment.setResultListener(host) { results += it }

        val sheet = show(NegativeFeedbackDialogFragment())
        val submit = sheet.requireView().findViewById<View>(R.id.submitButton)
        // Submit stays disabled while the feedback is empty or only blanks.
        assertEquals(false, submit.isEnabled)
        sheet.requireView().findViewById<EditText>(R.id.feedback).setText("   ")
        assertEquals(false, submit.isEnabled)
        sheet.requireView().findViewById<EditText>(R.id.feedback).setText("Too long")
        // Submitting reports true.
        submit.performClick()
        idle()

        val cancelled = show(NegativeFeedbackDialogFragment())
        // onCancel is called directly, the path a back press or an outside tap takes, and reports
        // false.
        cancelled.onCancel(cancelled.requireDialog())
        idle()

        val closed = show(NegativeFeedbackDialogFragment())
        // The close button dismisses the sheet without reporting. Three sheets therefore yield two
        // results: true, then false.
        closed.requireView().findViewById<View>(R.id.closeButton).performClick()
        idle()

        assertEquals(listOf(true, false), results)
        assertEquals(false, sheet.isAdded)
        assertEquals(false, closed.isAdded)
    }

    @Test
    fun repeatFeedbackReportsTheChoiceWithItsData() {
        val results = mutableListOf<Pair<RateAnswerResult, FeedbackData?>>()
        RepeatFeedbackDialogFragment.setResultListener(host) { result, feedback -> results += result to feedback }

        // The results map as follows: dismiss reports Repeat, confirm reports Cancelled, and
        // cancelling the dialog reports Ignored. Each result carries back the same data object
        // passed in.
        show(RepeatFeedbackDialogFragment()).requireView().findViewById<View>(R.id.dismissButton).performClick()
        idle()
        show(RepeatFeedbackDialogFragment()).requireView().findViewById<View>(R.id.confirmButton).performClick()
        idle()
        val ignored = show(RepeatFeedbackDialogFragment())
        ignored.onCancel(ignored.requireDialog())
        idle()

        assertEquals(
            listOf(RateAnswerResult.Repeat to data, RateAnswerResult.Cancelled to data, RateAnswerResult.Ignored to data),
            results,
        )
    }
}
