package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.main

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.FileImageDecoderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.contentUriOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.notePicture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.pickFromGallery
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MessageUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatFragment
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.BaseMessageUi

/**
 * The home's input (the discover tab's), from the start: typing shows the send button; a blank input sends nothing;
 * a question sent opens the chat tab, where it is answered, and the tab bar's Discover goes back to the home. The Settings button beside the title opens the settings,
 * the input's voice-mode button the voice chat.
 */
@RunWith(RobolectricTestRunner::class)
class HomeInputTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aQuestionSentFromTheHomeIsAnsweredInTheChatTab_andABlankOneSendsNothing() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        val tabs = activity.tabs
        val home = tabs.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = home.findViewById<EditText>(R.id.new_input_view)
        val send = home.findViewById<View>(R.id.send_btn)

        input.setText("   ")
        send.performClick()
        Screen.settle(activity, Duration.ofSeconds(1))
        assertFalse(send.isShown)
        assertEquals(R.id.discoverFragment, tabs.navController.currentDestination?.id)

        input.setText("What is rain?")
        // typing shows the send button
        settleUntil { send.isShown }
        assertTrue(send.isShown)
        send.performClick()
        assertAnsweredInTheChatTab(tabs, "What is rain?")
        assertEquals(R.id.chatFragment, tabs.navController.currentDestination?.id)

        // the tab bar's Discover brings the home back
        activity.tapTab(MainFragmentTab.DISCOVER)
        assertEquals(R.id.discoverFragment, tabs.navController.currentDestination?.id)
        assertTrue(tabs.childFragmentManager.primaryNavigationFragment is DiscoverFragment)
    }
}

/** The chat tab opens, and [question] is asked and answered there. */
private fun assertAnsweredInTheChatTab(tabs: NavHostFragment, question: String) {
    settleUntil { tabs.childFragmentManager.primaryNavigationFragment is ChatFragment }
    val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
    val rows = { chat.viewModel.messagesUi.value.filterIsInstance<BaseMessageUi>().map { it.text } }
    val asked = listOf(question, "You asked: $question. Here is an answer to it.")
    settleUntil { rows() == asked }
    assertEquals(asked, rows())
}

/** The home's tab row, once it shows the layout's tabs. */
private fun tabRow(home: View): TabLayout {
    val row = home.findViewById<TabLayout>(R.id.tab_layout)
    val names = { (0 until row.tabCount).map { row.getTabAt(it)!!.text.toString() } }
    settleUntil { names() == listOf("Agents", "AI Photo", "Prompts") }
    assertEquals(listOf("Agents", "AI Photo", "Prompts"), names())
    return row
}

/** The home's tab row over the layout's tabs: the prompts tab's prompts, a tapped one answered in the chat tab (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class HomePromptsTabTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHomesPromptsTabShowsThePrompts_andATappedOneIsAnsweredInTheChatTab() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        val tabs = activity.tabs
        val home = tabs.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleUntil { "Create assistant" in ComposeScreens.texts(home) }

        tabRow(home).getTabAt(2)!!.view.performClick()
        val pages = home.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        val prompts = { (pages.findViewHolderForAdapterPosition(2)?.itemView as ViewGroup?)?.let { page -> (0 until page.childCount).map { page.getChildAt(it) as TextView } }.orEmpty() }
        settleUntil { prompts().size == 3 }
        assertEquals(listOf("Write an email", "Summarize a text", "Tell a joke"), prompts().map { it.text.toString() })
        assertFalse("Create assistant" in ComposeScreens.texts(home))
        prompts()[2].performClick()
        assertAnsweredInTheChatTab(tabs, "Tell a joke about the following topic.")
    }
}

/**
 * The home's AI photo tab: its trend collection opens as the image_trends link opens it, and its Pet portrait makes a
 * picture of a photo (the test machine has no camera: the camera's gallery button gives it); Back leads to the
 * collection, Back again to the home with its tab bar, whose agents tab shows its blocks again; a second picture's
 * New chat, confirmed, opens the chat tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageDecoderShadow::class, NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
class HomeAiPhotoTabTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHomesAiPhotoTabsPetPortraitMakesAPictureOfAPhoto_BackLeadsToTheCollectionAndTheHome_andNewChatToTheChatTab() {
        val activity = launchApp().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.continueOnboarding()
        val home = { activity.tabs.childFragmentManager.primaryNavigationFragment!!.requireView() }
        settleUntil { "Create assistant" in ComposeScreens.texts(home()) }
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val back = { destination: Int ->
            activity.onBackPressedDispatcher.onBackPressed()
            // the screens change as a frame passes, before the next Back
            Screen.settle(activity, Duration.ofSeconds(1))
            assertEquals(destination, activity.navController.currentDestination?.id)
        }

        /** From the home: the AI photo tab's collection, Pet portrait with a gallery picture, Use photo; the case's chat once it shows the made picture. */
        fun makeAPetPortrait(): PhotoCasesChatFragment {
            tabRow(home()).getTabAt(1)!!.view.performClick()
            settleUntil { "Ai photo trends" in ComposeScreens.texts(home()) }
            assertFalse("Create assistant" in ComposeScreens.texts(home()))
            ComposeScreens.click(home(), "Ai photo trends")
            settleUntil { (host.childFragmentManager.primaryNavigationFragment as? TrendCollectionFragment)?.view != null }
            val screen = host.childFragmentManager.primaryNavigationFragment as TrendCollectionFragment
            val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            settleUntil { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView?>(R.id.title)?.text?.toString() == "Pet portrait" }
            assertEquals("Photo trends", screen.requireView().findViewById<TextView>(R.id.title).text.toString())

            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            settleUntil { activity.navController.currentDestination?.id == R.id.ocrCameraFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
            val picture = notePicture()
            pickFromGallery(activity, host, picture, R.id.photoCasesPreviewFragment, contentUriOf(picture))
            val preview = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { preview.findViewById<ImageView>(R.id.previewImage).drawable != null }
            preview.findViewById<View>(R.id.confirmButton).performClick()
            val chat = { host.childFragmentManager.primaryNavigationFragment as? PhotoCasesChatFragment }
            val made = { (chat()?.viewModel?.messagesUi?.value?.lastOrNull() as? MessageUi)?.images?.firstOrNull() }
            settleUntil { chat()?.view != null && made() != null }
            assertNotNull(BitmapFactory.decodeFile(made()!!))
            return chat()!!
        }

        makeAPetPortrait()
        // Back: the collection; Back again: the home with its tab bar, whose agents tab shows its blocks again
        back(R.id.trendCollectionFragment)
        back(R.id.mainFragment)
        assertTrue(activity.findViewById<View>(R.id.composeTabBar).isShown)
        tabRow(home()).getTabAt(0)!!.view.performClick()
        settleUntil { "Create assistant" in ComposeScreens.texts(home()) }
        assertTrue("Create assistant" in ComposeScreens.texts(home()))
        assertFalse("Ai photo trends" in ComposeScreens.texts(home()))

        // again; New chat, confirmed, opens the chat tab
        makeAPetPortrait().requireView().findViewById<View>(R.id.reset_btn).performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.mainFragment && activity.tabs.navController.currentDestination?.id == R.id.chatFragment }
        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
        assertEquals(R.id.chatFragment, activity.tabs.navController.currentDestination?.id)
    }
}

/** The home's title and input buttons (a class of its own: its App starts again). */
@RunWith(RobolectricTestRunner::class)
class HomeInputButtonsTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHomesSettingsButtonOpensTheSettings_andItsVoiceModeButtonTheVoiceChat() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        val home = { activity.tabs.childFragmentManager.primaryNavigationFragment!!.requireView() }

        // The voice chat is a screen of the activity's graph (a first one opens its voice sheet over it).
        home().findViewById<View>(R.id.voice_mode).performClick()
        val voiceChat = { runCatching { activity.navController.getBackStackEntry(R.id.voiceChatFragment) }.isSuccess }
        settleUntil(voiceChat)
        assertTrue(voiceChat())
        repeat(3) {
            if (activity.navController.currentDestination?.id != R.id.mainFragment) activity.onBackPressedDispatcher.onBackPressed()
            Screen.settle(activity, Duration.ofSeconds(1))
        }
        assertEquals(R.id.discoverFragment, activity.tabs.navController.currentDestination?.id)

        home().findViewById<View>(R.id.settings_button).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)
    }
}
