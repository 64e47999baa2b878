package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.updateQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.updateRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.updateStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import org.koin.dsl.module
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** Images are made by the backend from the prompt and the saved settings, and land in the image chat's messages. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ImageGenerationTest {
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(module { single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) } },
            koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, workersModule, imagesModule)
    }
    private val backend get() = app.server
    private val koin get() = app.koin

    @Test
    fun theSavedQuantityRatioAndStyleShapeTheImagesOfAnAnswer() = runBlocking {
        val settings = koin.get<TextToImageSettingsRepository>()
        settings.updateQuantity("2")
        settings.updateRatio("16:9")
        settings.updateStyle("anime")
        val repository = koin.get<GeniusTextToImageRepository>()
        val chatId = repository.findOrCreateChatId(ChatType.TEXT_TO_IMAGE)

        repository.generateImage(chatId, "a red fox in the snow", FeatureName.TEXT_TO_IMAGE).getOrThrow()

        val (question, answer) = repository.observeMessages(chatId).first()
        assertEquals("a red fox in the snow", question.text)
        assertEquals(ChatMessageStatus.Completed, answer.chatMessageStatus)
        val images = answer.getImageAttachments()
        assertEquals(2, images.size)
        images.forEach { image ->
            assertEquals("anime", image.style)
            assertEquals("1344x768", image.resolution)
            val picture = ImageIO.read(File(image.localPath))
            assertEquals(134 to 76, picture.width to picture.height)
        }
    }

    @Test
    fun whenTheBackendRefusesNoImageAnswerIsLeftAndThePromptIsMarkedNotSent() = runBlocking {
        val repository = koin.get<GeniusTextToImageRepository>()
        val chatId = repository.findOrCreateChatId(ChatType.TEXT_TO_IMAGE)
        repository.generateImage(chatId, "first", FeatureName.TEXT_TO_IMAGE).getOrThrow()
        backend.users.values.single().credits = 0

        val result = repository.generateImage(chatId, "second", FeatureName.TEXT_TO_IMAGE)

        assertTrue(result.isFailure)
        val messages = repository.observeMessages(chatId).first()
        assertEquals(listOf("first", "", "second"), messages.map { it.text })
        assertEquals(ChatMessageStatus.Error, messages.last().chatMessageStatus)
    }
}
