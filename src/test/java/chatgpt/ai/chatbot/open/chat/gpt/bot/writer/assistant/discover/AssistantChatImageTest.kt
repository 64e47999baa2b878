package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.content.Intent
import android.net.Uri
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startChatApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images.awaitImages
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

internal fun MainActivity.chat() = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

/** An image answer made in [chatId], its row's share tapped in [chat]: the intent the activity starts. */
internal fun shareAnImageAnswer(activity: MainActivity, chat: CoreChatFragment<*>, chatId: Long): Intent {
    runBlocking { GlobalContext.get().get<GeniusTextToImageRepository>().generateImage(chatId, "a red fox", FeatureName.ASSISTANTS).getOrThrow() }
    val list = chat.binding.chat.viewBinding.chatRv
    val image = awaitImages(list, 1).single()
    generateSequence(image as View) { it.parent as? View }.first { it.parent === list }.findViewById<View>(R.id.share).performClick()
    settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/**
 * An image answer's share button in the assistant chat (opened by the `assistant` link): the row hands the image to the
 * chat's listeners (its listenersMap), and the share sheet opens; the image tapped opens full screen.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantChatImageTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theShareButtonOfAnImageAnswerOpensTheShareSheet_andTheImageOpensFullScreen() {
        startChatApp()
        val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=assistant&id=writer")))
        settleUntil { (activity.chat() as? AssistantChatFragment)?.chatViewModel?.activeSessionId?.value != null }
        val chat = activity.chat() as AssistantChatFragment
        assertEquals(Intent.ACTION_CHOOSER, shareAnImageAnswer(activity, chat, chat.chatViewModel.activeSessionId.value!!).action)

        // The image itself (IMAGE_CLICK, a made image): its full-screen view, the answer's one picture on it.
        awaitImages(chat.binding.chat.viewBinding.chatRv, 1).single().performClick()
        settleUntil { activity.chat() is ImageDetailsV2Fragment }
        assertEquals(1, (activity.chat() as ImageDetailsV2Fragment).binding.pager.adapter!!.itemCount)
    }
}
