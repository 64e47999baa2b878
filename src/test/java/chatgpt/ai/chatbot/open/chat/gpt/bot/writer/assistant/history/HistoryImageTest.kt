package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.history

import android.content.Intent
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images.awaitImages
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * A past image chat opened as a history chat (by the `history` link with its id): an image of its answer, tapped,
 * opens full screen (the chat base's image click, on the tab graph's image details);
 * its row's download and share buttons reach the chat without a crash.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryImageTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aTappedImageOfAPastImageChatOpensFullScreen() {
        val screens = HistoryScreens()
        val chatId = runBlocking {
            val images = screens.koin.get<GeniusTextToImageRepository>()
            images.findOrCreateChatId(ChatType.TEXT_TO_IMAGE).also { images.generateImage(it, "a red fox", FeatureName.TEXT_TO_IMAGE).getOrThrow() }
        }
        runBlocking { screens.koin.get<OnboardingLocalDataSource>().setOnBoardingBannerClosed() }

        val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=history&id=$chatId")))
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyChatFragment }
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as HistoryChatFragment
        val image = awaitImages(chat.binding.chat.viewBinding.chatRv, 1).single()
        // The row's own download and share buttons hand the same image to the chat.
        val row = generateSequence(image as android.view.View) { it.parent as? android.view.View }.first { it.parent === chat.binding.chat.viewBinding.chatRv }
        row.findViewById<android.view.View>(R.id.download).performClick()
        row.findViewById<android.view.View>(R.id.share).performClick()
        image.performClick()

        settleUntil { activity.tabs.navController.currentDestination?.id == R.id.imageDetailsV2Fragment }
        assertEquals(R.id.imageDetailsV2Fragment, activity.tabs.navController.currentDestination?.id)
    }
}
