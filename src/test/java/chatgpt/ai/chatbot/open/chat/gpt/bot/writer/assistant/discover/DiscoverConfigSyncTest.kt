/*
 * Runs the discover config sync through GeniusDiscoverConfigRepository, backed by the database
 * DAO. Before the sync, the DAO holds nothing but the repository still emits the bundled config.
 * After the sync, the DAO holds the fetched layout text and the repository parses it into tabs,
 * blocks and assistants.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AiModelsSection
import unnamed.AiTools
import unnamed.AssistantsTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The discover config sync: the backend's layout is stored, and until then the bundled one is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverConfigSyncTest {
    @get:Rule
    val app = AppFixture {
        listOf(module { single<CoroutineScope> { CoroutineScope(SupervisorJob()) } }, koinDatastoreModule,
            koinDatabaseModule, analyticsModule, networkModule, workersModule, discoverModule)
    }
    private val backend get() = app.server
    private val koin get() = app.koin

    @Test
    fun syncStoresTheBackendLayoutWhichTheScreensReadInBlocks() = runBlocking {
        val repository = koin.get<GeniusDiscoverConfigRepository>()
        val dao = koin.get<GeniusDatabase>().discoverConfigDao()
        // The DAO is empty here, so the config read on the next line cannot come from the
        // database.
        assertNull(dao.observeDiscoverConfig().first())
        val bundled = repository.observeDiscoverConfig().first()!!

        // The sync reports a Result, and the test requires it to succeed before reading anything
        // back.
        assertTrue(repository.syncRemoteDiscoverConfig().isSuccess)
        assertTrue(backend.requests.toString(), backend.requests.any { it.contains("discover/layout/Second.json") })
        // The stored raw text is what proves the layout was written, because the parsed config
        // below equals the bundled one.
        assertTrue(dao.observeDiscoverConfig().first()!!.text.contains("ai_models"))
        val synced = repository.observeDiscoverConfig().first()!!
        // The served layout parses to the same config as the bundled one, so this equality alone
        // does not show which source was read.
        assertEquals(bundled, synced)
        assertEquals(listOf(DiscoverTab.Agents, DiscoverTab.AiPhoto, DiscoverTab.PromptsAll), synced.newConfig.orderedTabs)
        val blocks = synced.newConfig.agents.items
        // The agents tab's blocks are checked by their class and in order.
        assertEquals(listOf(AiModelsSection::class, AiTools::class, AssistantsTab::class), blocks.map { it::class })
        assertEquals("aimodels", (blocks[0] as AiModelsSection).collection)
        assertEquals(listOf("writer", "translator", "tutor"), synced.newConfig.assistants.map { it.id })
    }
}
