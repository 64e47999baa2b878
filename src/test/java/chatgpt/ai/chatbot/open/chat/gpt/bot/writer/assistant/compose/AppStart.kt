package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AnalyticsUserIdProvider
import unnamed.ChatJobManager
import unnamed.FileStorage

/**
 * The start-up of the tests that run App itself (the backend stand-in started in their companion, before App):
 * the process's content providers, then the launcher activity, the onboarding walked through to the main screen,
 * a tab of it, or (without a screen) App's Koin graph ready to ask the chat's answers.
 */
private val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * App's Koin graph once the chat's answers can be asked: the analytics user id that the backend's calls carry
 * (Amplitude gives it a moment after start), and the message manager having seen the account.
 */
fun startChatApp(): Koin {
    startProviders(app)
    val koin = GlobalContext.get()
    val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
    repeat(300) { if (ids.getUserId() == null) Thread.sleep(100) }
    // The message manager cancels every chat job once, when its watch of the account starts (off the main
    // thread): a job of no chat shows when that has happened, so that no question of the test is cancelled.
    val probe = Job()
    koin.get<ChatJobManager>().registerJob(-1L, probe)
    koin.get<MessageManagerInteractor>()
    runBlocking { koin.get<AuthRepository>().authStateFlow.first() }
    waitFor { probe.isCancelled }
    return koin
}

/** The main chat's view model as its screen starts it, once it has its chat. */
fun Koin.startedChatViewModel(): ChatViewModel {
    val viewModel = get<ChatViewModel> { parametersOf(SavedStateHandle()) }
    viewModel.onStart()
    viewModel.startObserving()
    waitFor(20_000) { viewModel.currentChatId.value != null }
    return viewModel
}

/** A user who has been through the onboarding starts the app again, with [intent] (the launcher's by default). */
fun startAgain(intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)): MainActivity =
    startAgainControlled(intent).get()

/** [startAgain], with the activity's controller (to send the app to the background and back). */
fun startAgainControlled(intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)): ActivityController<MainActivity> {
    startProviders(app)
    runBlocking { GlobalContext.get().get<OnboardingLocalDataSource>().setOnboardingShown() }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/** The launcher activity as the process starts it, let settle ([quiet], [limit]: see [Screen.settle]). */
fun launchApp(quiet: Duration = Duration.ofSeconds(3), limit: Duration = Duration.ofSeconds(40)): ActivityController<MainActivity> {
    startProviders(app)
    val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    Screen.settle(controller.get(), quiet, limit)
    // the splash waits for the remote config and the store, which answer off the main thread
    settleUntil { controller.get().navController.currentDestination?.id != R.id.splash }
    return controller
}

/** A new user taps Continue through the onboarding's four pages (a free user's paywall banner then gives way). */
fun MainActivity.continueOnboarding() {
    repeat(4) {
        findViewById<Button>(R.id.button).performClick()
        Screen.settle(this, Duration.ofSeconds(1))
    }
    Screen.settle(this)
    settleUntil { navController.currentDestination?.id == R.id.mainFragment }
}

/** The main screen's tab host. */
val MainActivity.tabs: NavHostFragment
    get() {
        val main = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment
        return main.childFragmentManager.findFragmentById(R.id.nHostFragment) as NavHostFragment
    }

/** Opens [tab] as the user does, by a tap on its item in the main screen's tab bar, and lets it open. */
fun MainActivity.tapTab(tab: MainFragmentTab) {
    val name = when (tab) {
        MainFragmentTab.DISCOVER -> R.string.discover_tab_name
        MainFragmentTab.CHAT -> R.string.chat_tab_name
        else -> R.string.history_title
    }
    ComposeScreens.click(findViewById(R.id.composeTabBar), getString(name))
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
}

/** The chat tab of a new user, reached from the app's start ([launched]) by a tap on the tab bar; its chat is open. */
fun openChat(launched: ActivityController<MainActivity> = launchApp()): Pair<MainActivity, ChatFragment> {
    val activity = launched.get()
    activity.continueOnboarding()
    activity.tapTab(MainFragmentTab.CHAT)
    val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
    assertTrue(waitFor { chat.viewModel.currentChatId.value != null })
    return activity to chat
}
