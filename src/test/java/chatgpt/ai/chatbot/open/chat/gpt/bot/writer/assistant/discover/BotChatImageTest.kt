/*
 * Starts the whole app with startChatApp, syncs the discover config and starts the activity again,
 * then taps the gpt_6_mini card. Once the bot chat has a chat id, it calls shareAnImageAnswer,
 * which generates an image in that chat and taps its share button, and checks that a chooser
 * intent was started.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.content.Intent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startChatApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * An image answer's share button in a model's bot chat (its discover card tapped): the row hands the image to the
 * chat's listeners, and the share sheet opens.
 */
@RunWith(RobolectricTestRunner::class)
class BotChatImageTest {
    /**
     * Starts the server when the test class is initialised, before the test runs; the field is
     * never read.
     */
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theShareButtonOfAnImageAnswerOpensTheShareSheet() {
        val koin = startChatApp()
        assertTrue(runBlocking { koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        // Started after the sync, so the new home shows the synced model cards.
        val activity = startAgain()
        val root = activity.window.decorView
        settleUntil { "gpt_6_mini" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "gpt_6_mini")
        // Waits for the chat id, because the image is generated in that chat and must show in its
        // list.
        settleUntil { (activity.chat() as? BotChatFragment)?.viewModel?.currentChatId?.value != null }
        val chat = activity.chat() as BotChatFragment
        assertEquals(Intent.ACTION_CHOOSER, shareAnImageAnswer(activity, chat, chat.viewModel.currentChatId.value!!).action)
    }
}
