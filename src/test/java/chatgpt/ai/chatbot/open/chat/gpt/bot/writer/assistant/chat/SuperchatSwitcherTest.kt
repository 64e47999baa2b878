package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SuperchatModeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import unnamed.TaskInserter
import unnamed.selectedMode

// The superchat switcher (the pill of the home's and the chat tab's input) opens the model selector sheet; a mode picked
// there is the next question's. One class a start of App.

private val app: Application get() = ApplicationProvider.getApplicationContext()

/** The launcher activity past the splash, with the remote config's superchat tier (thinking and research modes) on. */
private fun start(): MainActivity {
    startProviders(app)
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
    val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    Screen.settle(activity)
    settleUntil { activity.navController.currentDestination?.id != R.id.splash }
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_use_superchat_tier" to "true"))
    return activity
}

/** Taps the switcher of [screen]'s input (its taps count after the first half second) and gives the sheet, laid out. */
private fun openSelector(screen: View): View {
    ComposeScreens.advance(1000)
    screen.findViewById<View>(R.id.super_chat_switcher).performClick()
    assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && "Claude" in ComposeScreens.texts(sheet()) })
    return sheet()
}

// Robolectric draws no window, and Compose lays out a changed screen when it is drawn: lay it out here.
@OptIn(ExperimentalComposeUiApi::class)
private fun sheet(): View {
    fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }
    return ShadowDialog.getLatestDialog().window!!.decorView.also { layOut(it); ComposeScreens.idle() }
}

private fun selectedMode() = runBlocking { GlobalContext.get().get<SuperchatModeLocalDataSource>().dataStore.data.first().selectedMode }

/** The home's and the chat tab's switchers open the model selector; a free mode picked there is taken and closes it. */
@RunWith(RobolectricTestRunner::class)
class SuperchatSwitcherTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun theHomeAndTheChatTabSwitchersOpenTheModelSelector() {
        val activity = start()
        activity.continueOnboarding()
        val home = activity.tabs.childFragmentManager.primaryNavigationFragment!!.requireView()
        val modes = ComposeScreens.texts(openSelector(home))
        assertTrue(modes.toString(), modes.containsAll(listOf("Auto", "Claude", "Deep Search", "PRO")))

        // A free mode picked closes the sheet; the chat tab's switcher opens it again.
        ComposeScreens.click(sheet(), "Gemini 3 Flash")
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing != true })
        assertEquals(SuperchatMode.GEMINI_3_1_FLASH_LITE, selectedMode())
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        assertTrue(waitFor { chat.requireView().findViewById<TextView>(R.id.mode_title).text.toString() == "Gemini 3 Flash" })
        assertTrue("Deep Search" in ComposeScreens.texts(openSelector(chat.requireView())))
    }
}

/** A free user's mode locked for free users opens its paywall banner and is not taken (a class of its own: App starts again). */
@RunWith(RobolectricTestRunner::class)
class SuperchatLockedModeTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aFreeUsersLockedModeOpensItsBannerAndIsNotTaken() {
        val activity = start()
        activity.continueOnboarding()
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        ComposeScreens.click(openSelector(chat.requireView()), "Claude")
        assertTrue(waitFor { activity.navController.currentDestination?.id == R.id.bannerFbFragment })
        assertEquals(BannerFromUi.BOT, activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("from"))
        assertTrue(selectedMode() != SuperchatMode.CLAUDE)
    }
}

/** A deep search picked in the chat tab is the next question's: its task starts at the backend, its notification dialog opens. */
@RunWith(RobolectricTestRunner::class)
class SuperchatDeepSearchTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aDeepSearchPickedInTheChatTabStartsItsTaskAndOpensItsNotificationDialog() {
        startProviders(app)
        loadKoinModules(payingStore)
        assertTrue(GlobalContext.get().payingUser())
        val activity = start()
        activity.continueOnboarding()
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        assertTrue(waitFor { chat.viewModel.currentChatId.value != null })
        val pill = chat.requireView().findViewById<TextView>(R.id.mode_title)

        ComposeScreens.click(openSelector(chat.requireView()), "Deep Search")
        assertTrue(waitFor { pill.text.toString() == "Deep Search" })
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("Rain in Spain")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()

        // The backend runs it as a deep search task, which the app keeps; its notification dialog opens, the mode goes back.
        assertTrue(waitFor(60_000) { backend.tasks.values.any { it.kind == "deep_search" && it.prompt == "Rain in Spain" } })
        val tasks = GlobalContext.get().get<TaskInserter>()
        assertTrue(waitFor { runBlocking { tasks.observeTasksPendingNotification(TaskType.DEEP_SEARCH).first() }.isNotEmpty() })
        assertTrue(waitFor { activity.navController.currentDestination?.id == R.id.notificationPermissionDialog })
        assertTrue(waitFor { pill.text.toString() == "Auto" })
    }
}
