package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The image edit screen, reached as the program reaches it: an image made in the text-to-image chat
 * opens full screen, its edit button opens the edit screen, and the typed edit comes back into the
 * chat as the backend stand-in's edited image; a free user without credits gets the limits banner.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class EditImageTest {
    @get:Rule
    val app = textToImageFixture()

    @Before
    fun setUp() = pauseFrames(app)

    /** The text-to-image chat with one image made for a typed prompt, opened full screen and its edit tapped. */
    private fun openEditOfAMadeImage(credits: Int): NavHostFragment {
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(credits) }
        val (_, host, chat) = sendInNewChat("a lighthouse at dawn")
        awaitImages(chat.binding.chat.viewBinding.chatRv, 1).single().performClick()
        idle()
        (host.childFragmentManager.primaryNavigationFragment as ImageDetailsV2Fragment).binding.edit.performClick()
        idle()
        assertEquals(R.id.editImageFragment, host.navController.currentDestination?.id)
        return host
    }

    @Test
    fun aTypedEditOfAMadeImageComesBackIntoTheChat() {
        val host = openEditOfAMadeImage(credits = 5)
        val edit = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val generate = edit.findViewById<View>(R.id.btnEditImageGenerate)
        assertTrue(!generate.isEnabled)
        edit.findViewById<EditText>(R.id.etEditImagePositivePrompt).setText("the same lighthouse at night")
        idle()
        generate.performClick()
        idle()
        waitFor { idle(1); host.navController.currentDestination?.id == R.id.imageDetailsV2Fragment }
        // The edit screen closes with the asked-for edit; back in the chat, the edited image comes in.
        assertEquals(R.id.imageDetailsV2Fragment, host.navController.currentDestination?.id)
        host.navController.popBackStack()
        idle()
        // The chat's view is made again on its return.
        val chat = host.childFragmentManager.primaryNavigationFragment as TextToImageChatFragment
        val images = awaitImages(chat.binding.chat.viewBinding.chatRv, 2)
        assertEquals(2, images.size)
        assertEquals("the same lighthouse at night", images.last().contentDescription)
        assertEquals(8, app.server.users.values.single().credits)
    }

    @Test
    fun aFreeUserWithoutCreditsGetsTheLimitsBannerInsteadOfAnEdit() {
        val host = openEditOfAMadeImage(credits = 0)
        val edit = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        edit.findViewById<EditText>(R.id.etEditImagePositivePrompt).setText("the same lighthouse at night")
        idle()
        edit.findViewById<View>(R.id.btnEditImageGenerate).performClick()
        idle()
        waitFor { idle(1); host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(9, app.server.users.values.single().credits)
    }
}
