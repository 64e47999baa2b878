package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.OcrEmptyTextException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingFragment
import com.google.mlkit.vision.text.TextRecognition
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Text recognition from a cropped picture: the OCR loading screen opens with the path of the
 * cropped picture, reads the text through the text recognition stand-in and ends
 * loaded, or with the app's "no text" error when the picture shows none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageDecoderShadow::class])
class OcrLoadingTest {
    @After
    fun tearDown() {
        TextRecognition.textOnPictures = ""
    }

    private fun openLoadingScreen(): OcrLoadingFragment {
        val picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "cropped.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val path = file.path
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OcrLoadingFragment().apply { arguments = bundleOf("croppedImagePath" to path, "screenFrom" to "camera") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle { fragment.viewModel.uiState.value.let { it.isLoaded || it.error != null } }
        return fragment
    }

    // One test: the App under test starts Koin and WorkManager once per run.
    @Test
    fun textOnThePictureIsRecognizedAndAPictureWithoutTextEndsWithTheNoTextError() {
        TextRecognition.textOnPictures = "Total due: 42 EUR"
        val read = openLoadingScreen().viewModel
        assertTrue(read.uiState.value.isLoaded)
        assertEquals("Total due: 42 EUR", read.loadingStatus)

        TextRecognition.textOnPictures = ""
        val blank = openLoadingScreen().viewModel
        assertFalse(blank.uiState.value.isLoaded)
        assertTrue(blank.uiState.value.error is OcrEmptyTextException)
        assertNull(blank.loadingStatus)
    }
}
