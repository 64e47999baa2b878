/*
 * Walks the settings flow on top of the chat screen from openNewChat. The chat's settings switcher
 * navigates to the settings fragment, and the quantity row opens a selection sheet as a child
 * fragment of the host. The settings Save then returns to the chat. pauseFrames runs before each
 * test, so frames advance only through idle(). Saved values are read back from
 * TextToImageSettingsRepository, and waitFor polls until they match, since saving may finish after
 * the navigation does. The last step sends a prompt, then decodes the image files held by
 * app.server to check how many there are and their size.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getAspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.TextToImageSettingsFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector.TextToImageQuantitySelectionFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The text-to-image chat's settings button opens its settings: a picked ratio and a quantity from
 * the quantity sheet are saved, and the next generation is made with them.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TextToImageSettingsTest {
    /**
     * The same Koin modules and signed-in user as the image chat tests.
     */
    @get:Rule
    val app = textToImageFixture()

    @Before
    fun setUp() = pauseFrames(app)

    @Test
    fun theSettingsButtonSavesARatioAndAQuantityThatTheNextGenerationUses() {
        val (_, host, chat) = openNewChat()
        // More than one view can carry this id, so the visible one is picked.
        chat.requireView().all(View::class.java).first { it.id == R.id.image_settings_switcher && it.isShown }.performClick()
        idle()
        assertEquals(R.id.textToImageSettingsFragment, host.navController.currentDestination?.id)
        val settings = host.childFragmentManager.primaryNavigationFragment as TextToImageSettingsFragment
        val view = settings.requireView()
        // Save stays off until a setting differs from the saved one.
        assertEquals(false, view.findViewById<View>(R.id.save_button).isEnabled)
        // Picking 16:9 makes the draft differ from the saved ratio, which turns Save on.
        view.findViewById<View>(R.id.aspect_ratio_title_16_to_9_container).performClick()
        assertEquals(true, view.findViewById<View>(R.id.save_button).isEnabled)
        view.findViewById<View>(R.id.quantity_container).performClick()
        idle()
        // The sheet is looked up among the host's child fragments; single fails if there are none
        // or several.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<TextToImageQuantitySelectionFragment>().single()
        sheet.requireView().findViewById<RadioButton>(R.id.three_generations_radio_button).performClick()
        // The sheet's own Save, not the settings screen's.
        sheet.requireView().findViewById<View>(R.id.save_button).performClick()
        idle()
        // The sheet closed and left the settings screen open, where the quantity field shows 3
        // before anything is saved.
        assertEquals(R.id.textToImageSettingsFragment, host.navController.currentDestination?.id)
        assertEquals("3", view.findViewById<TextView>(R.id.quantity_input).text.toString())
        // The settings Save persists both the ratio and the quantity, then returns to the chat.
        view.findViewById<View>(R.id.save_button).performClick()
        idle()

        assertEquals(R.id.textToImageFragment, host.navController.currentDestination?.id)
        val repository = app.koin.get<TextToImageSettingsRepository>()
        // Polls until both values are stored before the exact assertions below.
        waitFor { runBlocking { repository.getAspectRatio().first() == AspectRatio.RATIO_16_TO_9 && repository.getImageGenerationQuantity().first() == ImageGenerationQuantity._3_GENERATIONS } }
        assertEquals(AspectRatio.RATIO_16_TO_9, runBlocking { repository.getAspectRatio().first() })
        assertEquals(ImageGenerationQuantity._3_GENERATIONS, runBlocking { repository.getImageGenerationQuantity().first() })

        // The next prompt comes back as three images of the picked ratio (the backend stand-in's are a tenth of the size asked).
        val again = host.childFragmentManager.primaryNavigationFragment as TextToImageChatFragment
        again.requireView().findViewById<android.widget.EditText>(R.id.new_input_view).setText("a lighthouse at dawn")
        again.requireView().findViewById<View>(R.id.send_btn).performClick()
        // awaitImages lays the list out again until exactly three image views sit in image
        // containers.
        val images = awaitImages(again.binding.chat.viewBinding.chatRv, 3)
        assertEquals(3, images.size)
        // Only files whose names start with "image-" count as generated images.
        val made = app.server.files.filterKeys { it.startsWith("image-") }.values
        // distinct collapses equal sizes, so a single entry means all three images share that
        // size; bytes that do not decode give null, and the property access then fails the test.
        assertEquals(listOf("134x76"), made.map { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }.map { "${it.width}x${it.height}" }.distinct())
    }
}
