/*
 * Gets GeniusOcrInteractor from a fixture that has no backend, then runs recognizeText on blank
 * bitmaps of sizes the test chooses. The text and script that TextRecognition reports are static
 * fields, and each test sets them. The result therefore depends only on those two fields and the
 * bitmap's size.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr

import android.app.Application
import android.graphics.Bitmap
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.docsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusOcrInteractor
import com.google.mlkit.vision.text.TextRecognition
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

// The OCR interactor as the app's Koin module makes it, reading pictures through the text
// recognition stand-in (the test tells the stand-in what text the pictures show).
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TextRecognitionTest {
    @get:Rule
    val app = AppFixture(backend = false) {
        listOf(koinDatastoreModule, analyticsModule, docsModule)
    }
    private val koin get() = app.koin

    @After
    fun tearDown() {
        // Both fields are static and outlive the test, so they are reset to empty text and the
        // latin script before the next test runs.
        TextRecognition.textOnPictures = ""
        TextRecognition.scriptOnPictures = "latin"
    }

    /**
     * The bitmap stays blank because only its width and height reach the interactor's checks; the
     * text itself comes from TextRecognition's fields.
     */
    private fun recognize(width: Int, height: Int) = runBlocking {
        koin.get<GeniusOcrInteractor>().recognizeText(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun eachScriptIsTriedUntilOneReadsText() {
        TextRecognition.textOnPictures = "안녕하세요"
        TextRecognition.scriptOnPictures = "korean"
        assertEquals("안녕하세요", recognize(640, 480))
    }

    @Test
    fun tooSmallPicturesAndPicturesWithoutTextGiveNoText() {
        TextRecognition.textOnPictures = "Invoice 42"
        // At 640 by 20 the picture counts as too small, so null comes back even though text is
        // set.
        assertNull(recognize(640, 20))
        TextRecognition.textOnPictures = ""
        assertNull(recognize(640, 480))
    }
}
