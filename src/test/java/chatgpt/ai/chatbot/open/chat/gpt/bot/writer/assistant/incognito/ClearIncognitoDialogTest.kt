/*
 * Shows ClearIncognitoDialog on a bare activity with the ManualToggle trigger and records every
 * fragment result sent under `CLEAR_INCOGNITO_REQUEST_KEY`. It then uses all four ways out in a
 * row (clear, confirm, close, cancel) and checks that only the first confirms and that the result
 * carries the trigger's name.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.incognito

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.ClearIncognitoDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearIncognitoDialogTest {

    private fun showDialog(): Pair<ClearIncognitoDialog, MutableList<Bundle>> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Bundle>()
        // The listener is registered before the dialog is shown and appends each bundle, so the
        // list keeps one entry per result in the order they arrive.
        activity.supportFragmentManager.setFragmentResultListener("CLEAR_INCOGNITO_REQUEST_KEY", activity) { _, bundle ->
            results += bundle
        }
        val dialog = ClearIncognitoDialog()
        dialog.arguments = bundleOf("trigger" to IncognitoDeleteTrigger.ManualToggle)
        dialog.show(activity.supportFragmentManager, "clear")
        // Idling the main looper lets the show transaction commit so that `requireView` works.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to results
    }

    @Test
    fun deleteConfirmsWithTheTriggerAndTheOtherWaysOutDecline() {
        val (dialog, results) = showDialog()
        dialog.requireView().findViewById<android.view.View>(R.id.clearButton).performClick()
        dialog.requireView().findViewById<android.view.View>(R.id.confirmButton).performClick()
        dialog.requireView().findViewById<android.view.View>(R.id.closeButton).performClick()
        // Calling `onCancel` directly stands for a back press or an outside tap, which never
        // passes through a button.
        dialog.onCancel(dialog.requireDialog())
        shadowOf(Looper.getMainLooper()).idle()

        // Four entries mean each way out sends exactly one result. Only the clear button's result
        // carries `confirmed = true`.
        assertEquals(listOf(true, false, false, false), results.map { it.getBoolean("confirmed") })
        assertEquals("ManualToggle", results.first().getString("trigger"))
    }
}
