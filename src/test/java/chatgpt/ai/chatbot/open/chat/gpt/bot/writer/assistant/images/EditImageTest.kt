package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.PaywallTestParts
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.docsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    val app = AppFixture(user = true, plainWork = true) {
        listOf(PaywallTestParts().module, koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule,
            workersModule, imagesModule, paywallModule, authModule, chatModule, docsModule, discoverModule,
            koinRepositoryModule, startModule)
    }

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }

    private fun idle(times: Int = 30) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }

    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(takeIf { type.isInstance(it) }?.let(type::cast)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    private fun awaitImages(list: RecyclerView, count: Int): List<ImageView> {
        var images = emptyList<ImageView>()
        repeat(150) {
            idle(1)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            images = list.all(ImageView::class.java).filter { it.parent.let { p -> p is ViewGroup && p.id == R.id.imageContainer } }
            if (images.size == count) return images
        }
        return images
    }

    /** The text-to-image chat with one image made for a typed prompt, opened full screen and its edit tapped. */
    private fun openEditOfAMadeImage(credits: Int): NavHostFragment {
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(credits) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.textToImageFragment)
        host.navController.setGraph(graph, bundleOf("ttiType" to TtiTypeNavArg.TEXT_TO_IMAGE, "chatId" to -1L))
        idle()
        val chat = host.childFragmentManager.primaryNavigationFragment as TextToImageChatFragment
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("a lighthouse at dawn")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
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
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(9, app.server.users.values.single().credits)
    }
}
