/*
 * Runs the CMS content sync through the Koin-provided ContentDataInteractor against the fixture's
 * backend. The test checks the state before the sync starts, starts the load, and waits for
 * COMPLETE. It then checks that the English localization file was requested and that its
 * "aimodels" text was stored in ContentPrefsDataSource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentPrefsDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.IContentDataInteractor.ContentUpdateState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The CMS content sync the main screen starts: the language's texts fetched from the CMS and kept, then the content is complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsContentSyncTest {
    @get:Rule
    val app = AppFixture(plainWork = true) {
        discoverTestModules()
    }

    @Test
    fun theLanguagesTextsAreLoadedFromTheCmsAndKept() = runBlocking {
        val backend = app.server
        val koin = app.koin
        val content = koin.get<ContentDataInteractor>()
        // The test checks the starting state before it starts the load, so the COMPLETE that
        // follows can only come from this call.
        assertEquals(ContentUpdateState.NEED_LOAD, content.updateState.value)
        content.startLoadingContent()
        // first suspends until COMPLETE is emitted, and withTimeout ends the test with a timeout
        // after 30 000 ms instead of hanging.
        withTimeout(30_000) { content.updateState.first { it == ContentUpdateState.COMPLETE } }

        // The recorded requests are the failure message, so a missed URL shows what was asked
        // instead.
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/cms/release/localizations/en.json") })
        // The !! makes a missing stored map fail the test before the value is compared.
        assertEquals("AI models", koin.get<ContentPrefsDataSource>().getLangContent()!!["aimodels"])
    }
}
