/*
 * Tests the deep-search notification dialog on its own, in a bare AppCompatActivity under a plain
 * Application, so the app's startup and backend play no part. A host fragment registers the result
 * listener, and each report appends its value to asked. The list therefore records both how many
 * reports came and what each carried.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.DeepSearchNotificationPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification permission dialog before a deep search: allowing asks for the system prompt, "not now" does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepSearchNotificationDialogTest {
    @Test
    fun allowAsksForThePermissionAndNotNowDoesNot() {
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // its fragment manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        val asked = mutableListOf<Boolean>()
        DeepSearchNotificationPermissionDialog.setResultListener(host) { asked += it }

        // Idling after show() commits the transaction, so requireView() finds the dialog's
        // buttons.
        fun show() = DeepSearchNotificationPermissionDialog().also {
            it.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val notNow = show()
        notNow.requireView().findViewById<View>(R.id.negativeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "Not now" reports nothing and dismisses the dialog.
        assertEquals(emptyList<Boolean>(), asked)
        assertEquals(false, notNow.isAdded)

        show().requireView().findViewById<View>(R.id.positiveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), asked)
    }
}
