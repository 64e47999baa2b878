/*
 * Checks that a pending deep link decides which tab the main screen opens on. The test starts the
 * app's providers for the test Application, then takes the DeepLinkRepository and
 * MainFragmentViewModel from the resulting Koin graph. It stores a history link and then a chat
 * link, waits for each link's job, and reads the first non-null navigation action each time.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.OpenTab

/** The main screen's first tab follows the pending deep link (MainFragmentViewModel, as App's Koin graph makes it): history, chat. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Test
    fun aHistoryLinkOpensTheHistoryTabForAFreeUser_andAChatLinkTheChatTab() {
        // This must come first: GlobalContext.get() below throws until a Koin application has been
        // started.
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        val koin = GlobalContext.get()
        runBlocking {
            withTimeout(10_000) {
                val links = koin.get<DeepLinkRepository>()
                links.setDeepLink("chatbox://engage?destination=history&id=42")
                // deepLinkJob is nullable. join waits for the link to be processed before the view
                // model's action is read. With a null job, nothing is awaited.
                links.deepLinkJob?.join()
                val viewModel = koin.get<MainFragmentViewModel>()
                // first { it != null } suspends until an action appears. The 10-second withTimeout
                // turns a link that never yields one into a failure instead of a hang.
                assertEquals(OpenTab(MainFragmentTab.HISTORY), viewModel.navigationAction.first { it != null })
                links.setDeepLink("chatbox://engage?destination=chat&prompt=Hello")
                links.deepLinkJob?.join()
                // Koin is asked again after the chat link, and the expected tab changes from
                // HISTORY to CHAT.
                assertEquals(OpenTab(MainFragmentTab.CHAT), koin.get<MainFragmentViewModel>().navigationAction.first { it != null })
            }
        }
    }
}
