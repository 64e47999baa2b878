/*
 * Resolves the CMS meta through MetaRepository with a hand-picked module list instead of the
 * shared discover list. The test checks that /v2/meta was requested and that the meta's URLs are
 * built from the backend origin and the "release" env. It then stops the backend and resolves
 * again through a new repository, which must return a meta equal to the first.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MetaRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The CMS meta the content sync starts from: asked of the CMS for the app's env, kept, and the kept one used while the CMS fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsMetaTest {
    @get:Rule
    val app = AppFixture {
        // A CoroutineScope single backed by a SupervisorJob, so one failed child does not cancel
        // the other work launched in that scope.
        listOf(
            module { single<CoroutineScope> { CoroutineScope(SupervisorJob()) } },
            koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, workersModule, paywallModule, discoverModule
        )
    }

    @Test
    fun theMetaIsResolvedFromTheCmsAndTheKeptOneServesWhenItFails() = runBlocking {
        val backend = app.server
        val koin = app.koin
        // The !! means a null meta fails the test here instead of at the URL checks.
        val meta = koin.get<MetaRepository>().getMetaContent()!!
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/v2/meta") })
        assertEquals("${backend.origin}/cms/release/", meta.url)
        assertEquals("release", meta.env)
        // The collection URL is the meta url plus collections/<name>/collection.json, so
        // "ai_models" gives <origin>/cms/release/collections/ai_models/collection.json.
        assertEquals("${backend.origin}/cms/release/collections/ai_models/collection.json", meta.collectionJsonUrl("ai_models"))
        assertEquals("${backend.origin}/cms/release/localizations/en.json", meta.metadataUrl("en"))

        // the CMS is down: a new start resolves the kept meta
        backend.stop()
        // The test builds a new instance instead of reusing the Koin one, so the result cannot
        // come from the first repository's in-memory state. Its two koin.get() arguments are
        // resolved by type, and the env is the same "release".
        assertEquals(meta, MetaRepository(koin.get(), koin.get(), "release").getMetaContent())
    }
}
