package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.InpaintingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting.InpaintingFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Inpainting, reached as the program reaches it: for a paying user, an image made in the text-to-image chat opens full screen, its
 * inpainting button opens the inpainting screen (its edit tooltip shown until tapped away), a stroke drawn over the
 * image is the mask, and continue brings the image with its mask back into the chat's input; the next prompt asks the
 * backend stand-in for the edit, which comes in as a new image answer. For a free user the button is marked pro and
 * opens the pro banner instead.
 */
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class InpaintingTest {
    @get:Rule
    val app = textToImageFixture()

    @Before
    fun setUp() = pauseFrames(app)

    @Test
    fun aMaskDrawnOverAMadeImageGoesWithTheNextPromptAndTheEditedImageComesIn() {
        app.start(payingStore)
        assertTrue(app.koin.payingUser())
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(5) }
        val (_, host, chat) = sendInNewChat("a lighthouse at dawn")
        awaitImages(chat.binding.chat.viewBinding.chatRv, 1).single().performClick()
        idle()
        val button = (host.childFragmentManager.primaryNavigationFragment as ImageDetailsV2Fragment).binding.inpainting
        assertNull(button.compoundDrawablesRelative[2])
        button.performClick()
        idle()
        assertEquals(R.id.inpaintingFragment, host.navController.currentDestination?.id)
        val inpainting = host.childFragmentManager.primaryNavigationFragment as InpaintingFragment
        val brush = inpainting.binding.brush
        waitFor { idle(1); inpainting.editor != null && brush.width > 0 }
        assertFalse(inpainting.binding.continueButton.isEnabled)
        // The edit tooltip shows until it is tapped away, and then stays gone.
        waitFor { idle(1); inpainting.binding.editTooltip.isShown }
        inpainting.binding.editTooltip.performClick()
        waitFor { idle(1); !inpainting.binding.editTooltip.isShown }
        assertFalse(runBlocking { app.koin.get<InpaintingLocalDataSource>().availableEditTooltip().first() })

        // One stroke across the middle of the image.
        val time = SystemClock.uptimeMillis()
        val y = brush.height / 2f
        brush.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, brush.width * 0.25f, y, 0))
        brush.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, brush.width * 0.5f, y, 0))
        brush.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, brush.width * 0.75f, y, 0))
        waitFor { idle(1); inpainting.binding.continueButton.isEnabled }
        inpainting.binding.continueButton.performClick()
        waitFor { idle(1); host.navController.currentDestination?.id == R.id.textToImageFragment }

        // Back in the chat, its input holds the draft: the mask is white along the stroke, black elsewhere.
        val back = host.childFragmentManager.primaryNavigationFragment as TextToImageChatFragment
        waitFor { idle(1); back.viewModel.inpaintingAttach.value != null }
        val mask = BitmapFactory.decodeFile(back.viewModel.inpaintingAttach.value!!.maskUrl)
        assertEquals(Color.WHITE, mask.getPixel(mask.width / 2, mask.height / 2))
        assertEquals(Color.BLACK, mask.getPixel(mask.width / 2, 0))

        val root = back.requireView()
        root.findViewById<EditText>(R.id.new_input_view).setText("a red door")
        root.findViewById<View>(R.id.send_btn).performClick()
        val images = awaitImages(back.binding.chat.viewBinding.chatRv, 2)
        assertEquals("a red door", images.last().contentDescription)
        assertNull(back.viewModel.inpaintingAttach.value)
        // The prompt went as an edit of the image (one generation, one edit).
        assertEquals(listOf("POST /images/generate", "POST /images/edit"), app.server.requests.filter { it.startsWith("POST /images/") })
    }

    @Test
    fun aFreeUsersInpaintingButtonIsMarkedProAndOpensTheProBanner() {
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(5) }
        val (_, host, chat) = sendInNewChat("a lighthouse at dawn")
        awaitImages(chat.binding.chat.viewBinding.chatRv, 1).single().performClick()
        idle()
        val inpainting = (host.childFragmentManager.primaryNavigationFragment as ImageDetailsV2Fragment).binding.inpainting
        waitFor { idle(1); inpainting.compoundDrawablesRelative[2] != null }
        assertNotNull(inpainting.compoundDrawablesRelative[2])
        inpainting.performClick()
        waitFor { idle(1); host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.INPAINTING, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
    }
}
