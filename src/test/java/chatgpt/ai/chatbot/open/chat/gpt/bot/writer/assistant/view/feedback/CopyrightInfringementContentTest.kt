package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import androidx.compose.runtime.currentComposer
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ScreenTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class CopyrightInfringementContentTest {
    @Test
    fun sheetShowsTheReportAndItsTapsReachTheCallbacks() {
        // Each callback appends a tag, so the list records which callbacks ran and in what order;
        // terms and close are never tapped, so their tags must not appear.
        val events = mutableListOf<String>()
        val root = ComposeScreens.show {
            ReportFeedbackUi.CopyrightInfringementContent(
                "Answer text", R.string.feedback_copyright_infringement, R.string.feedback_terms_of_use,
                { text: String -> events += "reason:$text" }, { events += "terms" }, { events += "submit" },
                { events += "cancel" }, { events += "close" }, currentComposer, 0,
            )
        }
        val texts = ComposeScreens.texts(root)
        // The texts list is the failure message, so a miss shows what was actually rendered.
        assertTrue(texts.toString(), "Answer text" in texts && "Submit" in texts && "Cancel" in texts)
        ComposeScreens.click(root, "Answer text")
        ComposeScreens.click(root, "Submit")
        ComposeScreens.click(root, "Cancel")
        assertEquals(listOf("reason:Answer text", "submit", "cancel"), events)
    }
}
