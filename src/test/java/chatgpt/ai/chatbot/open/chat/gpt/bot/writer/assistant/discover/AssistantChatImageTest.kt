package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.content.Intent
import android.net.Uri
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startChatApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images.awaitImages
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * An assistant's chat (opened by the `assistant` link) with an image answer: the row's share button reaches the
 * chat (its listeners) and opens the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantChatImageTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theShareButtonOfAnImageAnswerOpensTheShareSheet() {
        val koin = startChatApp()
        val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=assistant&id=writer")))
        val chat = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment }
        settleUntil { (chat() as? AssistantChatFragment)?.chatViewModel?.activeSessionId?.value != null }
        val fragment = chat() as AssistantChatFragment
        runBlocking {
            koin.get<GeniusTextToImageRepository>().generateImage(fragment.chatViewModel.activeSessionId.value!!, "a red fox", FeatureName.ASSISTANTS).getOrThrow()
        }

        val image = awaitImages(fragment.binding.chat.viewBinding.chatRv, 1).single()
        val row = generateSequence(image as View) { it.parent as? View }.first { it.parent === fragment.binding.chat.viewBinding.chatRv }
        row.findViewById<View>(R.id.share).performClick()
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
