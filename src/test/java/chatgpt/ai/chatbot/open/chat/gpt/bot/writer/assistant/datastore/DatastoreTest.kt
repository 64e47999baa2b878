/*
 * Writes settings through the DataStore Koin module, then parses the preferences file on disk with
 * PreferencesSerializer. This checks that the values reached the file and not only the store's
 * memory. tearDown stops Koin so that each test starts its own graph.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.datastore

import android.app.Application
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.LastOpenedTab
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings written through the program's DataStore are in its file, where the next start reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatastoreTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun settingsAndCountersAreKeptInTheStoreFile() = runBlocking {
        // Only the DataStore module is loaded, so FirstLaunchLocalDatasource is resolved from that
        // module alone.
        val koin = startKoin { androidContext(context); modules(koinDatastoreModule) }.koin
        val firstLaunch = koin.get<FirstLaunchLocalDatasource>()
        firstLaunch.setLastOpenedTab(LastOpenedTab.HISTORY)
        firstLaunch.incrementAppLaunchCount()
        firstLaunch.incrementAppLaunchCount()

        assertEquals(LastOpenedTab.HISTORY, firstLaunch.getLastOpenedTab())
        // The file name must be the one the module gives its DataStore. Reading the raw file shows
        // what the next start would load.
        val stored = context.preferencesDataStoreFile("findo_data_store").source().buffer().use { PreferencesSerializer.readFrom(it) }
        // The tab is stored as its lowercase string, and two increments from no value give a count
        // of 2.
        assertEquals("history", stored[stringPreferencesKey("KEY_GET_LAST_OPENED_TAB")])
        assertEquals(2, stored[intPreferencesKey("KEY_APP_LAUNCH_COUNT")])
    }
}
