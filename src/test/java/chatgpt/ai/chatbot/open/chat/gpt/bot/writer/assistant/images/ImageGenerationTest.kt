/*
 * Runs GeniusTextToImageRepository against the app's server through Koin to check image generation
 * end to end. The saved quantity, ratio and style shape what comes back, the results are stored as
 * chat messages with local image files, and TTIMessageUiMapper turns those messages into rows.
 * Each test finds or creates the TEXT_TO_IMAGE chat and generates one image answer, then reads the
 * stored messages once with observeMessages(...).first(). The rows test maps edited copies of the
 * chat and messages, so loading state, message type and chat type vary without new requests.
 */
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper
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

/** Images are made by the backend from the prompt and the saved settings, land in the image chat's messages, and become its rows. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ImageGenerationTest {
    /**
     * The extra module provides a CoroutineScope on Dispatchers.Default with a SupervisorJob, so
     * one failing child job does not cancel its siblings; it is loaded next to the database,
     * datastore, analytics, network, workers and images modules.
     */
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(module { single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) } },
            koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, workersModule, imagesModule)
    }
    /**
     * Both getters read the rule's current server and Koin graph on each access instead of keeping
     * a copy from construction.
     */
    private val backend get() = app.server
    private val koin get() = app.koin

    @Test
    fun theSavedQuantityRatioAndStyleShapeTheImagesOfAnAnswer() = runBlocking {
        val settings = koin.get<TextToImageSettingsRepository>()
        // The settings are saved before generateImage, so the request is built from them: "2"
        // images, a "16:9" ratio and the "anime" style.
        settings.updateQuantity("2")
        settings.updateRatio("16:9")
        settings.updateStyle("anime")
        val repository = koin.get<GeniusTextToImageRepository>()
        val chatId = repository.findOrCreateChatId(ChatType.TEXT_TO_IMAGE)

        // getOrThrow makes a failed Result fail the test with its own exception.
        repository.generateImage(chatId, "a red fox in the snow", FeatureName.TEXT_TO_IMAGE).getOrThrow()

        // The destructuring expects exactly the stored order: the prompt first, then the answer.
        val (question, answer) = repository.observeMessages(chatId).first()
        assertEquals("a red fox in the snow", question.text)
        assertEquals(ChatMessageStatus.Completed, answer.chatMessageStatus)
        val images = answer.getImageAttachments()
        // The saved quantity "2" yields two attachments on one answer.
        assertEquals(2, images.size)
        images.forEach { image ->
            assertEquals("anime", image.style)
            // For the saved 16:9 ratio, each attachment reports a resolution of "1344x768".
            assertEquals("1344x768", image.resolution)
            // The image file must exist at localPath; ImageIO.read returns null for a file it
            // cannot decode, and the next line would then fail.
            val picture = ImageIO.read(File(image.localPath))
            // The stored file is 134 by 76 pixels, which is checked separately from the reported
            // resolution.
            assertEquals(134 to 76, picture.width to picture.height)
        }
    }

    @Test
    fun theImageChatRowsOfferRegenerateOnlyWhenIdle_withholdARefusedImage_andCloseALogoChat() = runBlocking {
        val repository = koin.get<GeniusTextToImageRepository>()
        val chatId = repository.findOrCreateChatId(ChatType.TEXT_TO_IMAGE)
        repository.generateImage(chatId, "a red fox in the snow", FeatureName.TEXT_TO_IMAGE).getOrThrow()
        // The record and messages are read once, and every row check below maps copies of them;
        // the non-null assertion fails the test if no chat was stored.
        val chat = repository.observeChat(chatId).first()!!
        val messages = repository.observeMessages(chatId).first()
        val mapper = TTIMessageUiMapper(unnamed.ChatTypeChecker(koin.get()), koin.get(), MapParallelProcessor())
        val previews = koin.get<GetTextToImageWelcomePreviewsUseCase>().execute()
        // Only the record and the messages change between calls; the previews, the false flag,
        // PremiumStatus.FREE and an empty renderer stay fixed.
        suspend fun rows(record: unnamed.ChatRecord, items: List<unnamed.ChatMessage>) =
            mapper.map(record, items, previews, false, PremiumStatus.FREE) { unnamed.RenderedData() }

        val idle = rows(chat, messages)
        val answer = idle[1] as unnamed.MessageUi
        // No quantity is saved in this test, so the answer carries a single image.
        assertEquals(1, answer.images.size)
        // With the chat idle, the answer offers exactly one chip: REGENERATE, with true.
        assertEquals(listOf(unnamed.ChipAction(ViewAction.REGENERATE, true)), answer.chipActions)
        // While an answer is awaited the last one offers nothing.
        val waiting = rows(chat.copy(chatLoadingState = ChatLoadingState.ResponseWaiting), messages)
        assertEquals(emptyList<Any>(), (waiting[1] as unnamed.MessageUi).chipActions)
        // An image the backend refused for its content is withheld.
        val refused = rows(chat, listOf(messages[0], messages[1].copy(chatMessageType = ChatMessageType.ProhibitedImageContent)))
        // The refused answer's row is replaced by the shared ProhibitedImageContentItem instance,
        // not by a MessageUi.
        assertEquals(unnamed.ProhibitedImageContentItem.instance, refused[1])
        // A logo chat's results end in its footer once nothing loads.
        assertTrue(rows(chat.copy(chatType = ChatType.LOGO), messages).last() is unnamed.LogoTattooFooter)
    }

    @Test
    fun whenTheBackendRefusesNoImageAnswerIsLeftAndThePromptIsMarkedNotSent() = runBlocking {
        val repository = koin.get<GeniusTextToImageRepository>()
        val chatId = repository.findOrCreateChatId(ChatType.TEXT_TO_IMAGE)
        repository.generateImage(chatId, "first", FeatureName.TEXT_TO_IMAGE).getOrThrow()
        // single() requires exactly one user on the server; with zero credits, the next generation
        // is refused.
        backend.users.values.single().credits = 0

        // The Result is kept instead of thrown, so the failure itself can be checked.
        val result = repository.generateImage(chatId, "second", FeatureName.TEXT_TO_IMAGE)

        assertTrue(result.isFailure)
        val messages = repository.observeMessages(chatId).first()
        // The first prompt, its answer with empty text, and the second prompt, which has no answer
        // after it.
        assertEquals(listOf("first", "", "second"), messages.map { it.text })
        // The refused prompt stays stored, marked Error.
        assertEquals(ChatMessageStatus.Error, messages.last().chatMessageStatus)
    }
}
