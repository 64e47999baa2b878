/*
 * Drives MainActivity under Robolectric with the app's start-up providers and reads the keyboard
 * state published by KeyboardStateProvider. Insets are dispatched by hand to the activity's
 * content view. A non-zero IME bottom inset reads as KeyboardVisible and zero as KeyboardHidden.
 * Once the activity is paused and stopped, the state is back at InitialState and later insets
 * leave it there.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.appstate

import android.app.Application
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import unnamed.InitialState
import unnamed.KeyboardHidden
import unnamed.KeyboardStateProvider
import unnamed.KeyboardVisible

/**
 * The app-state manager's activity callbacks: while MainActivity is started its content view reports the
 * keyboard (the IME insets) to the state the screens read; once it stops, the state is back to its start.
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardStateTest {
    companion object {
        /**
         * Started once for the whole class, when the companion object is initialized.
         */
        private val backend: BackendServer = BackendServer.start()
    }

    /**
     * Builds insets in which only the IME type is set, with a bottom of the given height.
     */
    private fun ime(bottom: Int) =
        WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, bottom)).build()

    @Test
    fun mainActivitysContentReportsTheKeyboardUntilItStops() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Runs before the activity is built. GlobalContext.get() below needs the Koin these
        // providers start.
        startProviders(app)
        // setup() takes the activity through create, start and resume, so its callbacks have
        // attached the listener to the content view.
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val keyboard = GlobalContext.get().get<KeyboardStateProvider>().keyboardState
        val content = activity.get().findViewById<View>(android.R.id.content)

        // Any positive IME bottom inset counts as an open keyboard; 600 is just a non-zero height.
        ViewCompat.dispatchApplyWindowInsets(content, ime(600))
        assertEquals(KeyboardVisible, keyboard.value)
        ViewCompat.dispatchApplyWindowInsets(content, ime(0))
        assertEquals(KeyboardHidden, keyboard.value)

        activity.pause().stop()
        assertEquals(InitialState, keyboard.value)
        // After stop, a non-zero inset no longer changes the state.
        ViewCompat.dispatchApplyWindowInsets(content, ime(600))
        assertEquals(InitialState, keyboard.value)
    }
}
