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
 * opens full screen (the chat base's image click, on the tab graph's image details).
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
        awaitImages(chat.binding.chat.viewBinding.chatRv, 1).single().performClick()

        settleUntil { activity.tabs.navController.currentDestination?.id == R.id.imageDetailsV2Fragment }
        assertEquals(R.id.imageDetailsV2Fragment, activity.tabs.navController.currentDestination?.id)
    }
}
