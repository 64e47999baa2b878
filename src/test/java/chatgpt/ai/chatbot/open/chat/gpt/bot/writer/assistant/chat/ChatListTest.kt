/*
 * Renders the chat list and its row holders under Robolectric with no app graph. The first test
 * inflates the chat fragment's layout into a bare activity, gives it an adapter whose callbacks
 * record into lists, submits a question, an answer and a follow-up row, lays the list out at a
 * fixed size, then reads visible texts and clicks buttons. The other two bind single rows straight
 * into a ChatItemViewHolder. The continue-button test pauses the choreographer so that animation
 * frames advance only when the main looper is idled for time.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentCoreChatBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemAnswerContinueButtonBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemMusicAnswerRedesignBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import unnamed.ChatActions
import unnamed.ChatEvent
import unnamed.ChatItemViewHolder
import unnamed.ChatListItem
import unnamed.ChatMessageAdapter
import unnamed.ChipAction
import unnamed.ContinueButton
import unnamed.CopyAllAction
import unnamed.DeepSearchState
import unnamed.FollowUpMessage
import unnamed.MessageUi
import unnamed.MusicAnswer
import unnamed.RenderedData

/** The chat screen's list: questions, answers and follow-up questions render in their rows, and their taps reach the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListTest {

    /**
     * Builds a plain completed row, or a loading one when loading is true; each row carries one
     * enabled COPY_ALL chip, which is what puts a copy button on the answer row clicked below.
     */
    private fun message(id: Long, text: String, isAnswer: Boolean, loading: Boolean = false) = MessageUi(
        id = id, text = text, isAnswer = isAnswer, isCompleted = !loading, notSent = false, isLoading = loading,
        isStopped = false, isWelcome = false, chipActions = listOf(ChipAction(ViewAction.COPY_ALL, true)),
        isWebSearch = false, isWebSearchWasUsed = false, images = emptyList(), links = emptyList(), sessionId = 1,
        imageReview = ImageReview.None, searchImages = emptyList(), isWebSearchLoading = false, legalLabel = null,
        renderedData = RenderedData(), deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false),
        chatMessageType = ChatMessageType.MainChat, upscaleState = ChatActions(), remoteMessageId = "r$id",
        isHidden = false, hiddenReason = null,
    )

    @Test
    fun questionAnswerAndFollowUpsShowAndTapsReachTheScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = FragmentCoreChatBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val actions = mutableListOf<Any?>()
        val followUps = mutableListOf<Any?>()
        // Of the eighteen callbacks, only the fourth (actions) and the fourteenth (the follow-up
        // question, its second argument) record anything; the eleventh answers true and the rest
        // do nothing.
        val adapter = ChatMessageAdapter(
            activity, {}, { _: Any?, _: Any? -> }, { _: Any? -> }, { a: Any? -> actions += a }, { _: Any? -> },
            { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { true }, {},
            { _: Any?, _: Any? -> }, { _: Any?, q: Any? -> followUps += q }, { _: Any? -> }, {}, { _: Any? -> }, {},
        )
        binding.chat.adapter = adapter
        val rows: List<ChatListItem> = listOf(
            message(1, "What is the capital of France?", isAnswer = false),
            message(2, "Paris.", isAnswer = true),
            FollowUpMessage(10, listOf("And of Spain?"), shouldAutoScroll = false),
        )
        adapter.submitList(rows)
        // Runs whatever the submission posted to the main thread, so the adapter holds the three
        // rows before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val list = binding.chat.viewBinding.chatRv
        // An explicit measure and layout at 1080 by 2400 makes the list attach its rows now; all
        // three fit, so childCount and getChildAt see each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)

        assertEquals(3, list.childCount)
        val texts = mutableListOf<String>()
        // Walks the row views depth first and keeps only visible TextViews, so a text held in a
        // hidden view does not count as shown.
        fun collect(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(list)
        assertTrue(texts.toString(), "What is the capital of France?" in texts)
        assertTrue(texts.toString(), "Paris." in texts)
        assertTrue(texts.toString(), "And of Spain?" in texts)

        // Child 1 is the answer row; its copy button must report a CopyAllAction that carries the
        // answer's own text.
        list.getChildAt(1).findViewById<View>(R.id.copy).performClick()
        assertEquals(listOf(CopyAllAction("Paris.")), actions)
        (list.findViewHolderForAdapterPosition(2) as RecyclerView.ViewHolder).itemView.let { row ->
            val question = (row as android.view.ViewGroup).getChildAt(1)
            // The row's second child is taken as the follow-up question; clicking it must pass
            // "And of Spain?" to the fourteenth callback.
            question.performClick()
        }
        assertEquals(listOf("And of Spain?"), followUps)
    }

    @Test
    fun aMusicAnswersShareAndDownloadButtonsAskForTheirOwnActions() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ItemMusicAnswerRedesignBinding.inflate(activity.layoutInflater)
        val events = mutableListOf<ChatEvent>()
        val answer = MusicAnswer(1, true, "Morning song", "https://example.com/song.mp3")
        // Only the event sink is given; the holder's two other arguments are null.
        ChatItemViewHolder(binding, { e: ChatEvent -> events += e }, null, null).bind(answer)

        binding.share.performClick()
        binding.download.performClick()
        // The events must arrive in click order, share first and then download, each carrying the
        // same answer.
        assertEquals(listOf(ChatEvent.ShowMusicShareSheet(answer), ChatEvent.SaveMusicClicked(answer)), events)
    }

    @Test
    fun aContinueButtonBoundAgainRunsOnlyItsNewAnimation() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ItemAnswerContinueButtonBinding.inflate(activity.layoutInflater)
        val holder = ChatItemViewHolder(binding, null, null) { false }
        // Frames follow the clock, 50 ms apart, so the first bind's pulse is still running at the second bind.
        fun frames(count: Int) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // While paused, a frame runs only when idleFor advances the clock; the pause is global, so
        // finally lifts it again for the tests that follow.
        ShadowChoreographer.setPaused(true)
        try {
            holder.bind(ContinueButton(true))
            // 46 frames of 50 ms take 2300 ms, and the first pulse is still running then.
            frames(46)
            holder.bind(ContinueButton(true))
            frames(2)
            // 100 ms after the second bind the scale is back at 1, so the first bind's pulse no
            // longer drives the button.
            assertEquals(1f, binding.button.scaleX)
            frames(20)
            // After 20 more frames, 1100 ms from the rebind, the alpha has settled at 1.
            assertEquals(1f, binding.button.alpha)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}
