package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentPrefsDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.signInModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.accountModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.referralModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.settingsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.onboardingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.interactorModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.memoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.historyModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.voiceModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.musicModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.docsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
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
        listOf(
            startModule, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, useCaseModule,
            authModule, signInModule, accountModule, referralModule, settingsModule, onboardingModule, discoverModule,
            workersModule, koinRepositoryModule, chatModule, interactorModule, memoryModule, historyModule, imagesModule,
            voiceModule, musicModule, docsModule
        )
    }

    @Test
    fun theLanguagesTextsAreLoadedFromTheCmsAndKept() = runBlocking {
        val backend = app.server
        val koin = app.koin
        val content = koin.get<ContentDataInteractor>()
        assertEquals(ContentUpdateState.NEED_LOAD, content.updateState.value)
        content.startLoadingContent()
        withTimeout(30_000) { content.updateState.first { it == ContentUpdateState.COMPLETE } }

        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/cms/release/localizations/en.json") })
        assertEquals("AI models", koin.get<ContentPrefsDataSource>().getLangContent()!!["aimodels"])
    }
}
