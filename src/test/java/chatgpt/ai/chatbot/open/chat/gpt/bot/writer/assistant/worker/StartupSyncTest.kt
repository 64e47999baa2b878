/*
 * Runs the real startup on Robolectric against a local BackendServer. Providers are started, the
 * launch activity is built from the manifest's launch intent, and the sync workers run. A polling
 * loop drives the main looper and replays the online network to every callback. It stops once
 * every named unique work and every tagged work has finished, or after 400 rounds. The test then
 * checks that the remote config is marked ready and that each work succeeded. Last, it checks that
 * Room and DataStore hold the same text as the app's asset files.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.ImagesLimitConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAppStateManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer

/**
 * Job 2 from the start: App and MainActivity as the manifest starts them; the remote config's activation
 * makes the app-state manager enqueue the sync workers (the story prompts' too), which fill their stores from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class StartupSyncTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    /**
     * Gives null when no work is queued under the name, and also when more than one is, because
     * singleOrNull returns null in both cases.
     */
    private fun state(workManager: WorkManager, name: String): WorkInfo.State? =
        workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state

    @Test
    fun theRemoteConfigActivationEnqueuesTheSyncsWhichFillTheirStores() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startProviders(app)
        // The device is online: its network has internet (the syncs wait for a connected network).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Both INTERNET and VALIDATED are added, so the shadowed network reads as connected with
        // working internet.
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Set on the active network so its capabilities agree with what the loop below reports to
        // the callbacks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The intent comes from the package manager, so the activity starts as the manifest
        // declares it. setup() takes the activity through create, start and resume.
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val koin = GlobalContext.get()
        val workManager = WorkManager.getInstance(app)
        val named = listOf("DiscoverConfigSyncWorker", "AssistantsConfigSyncWorker", "SystemInstructionsSyncWorker", "ImagesLimitSyncWorker",
            "RemotePromptsSyncWorker", "RemoteImagePromptsSyncWorker", "PhotoCasesConfigSyncWorker", "StorytellingSyncWorker")
        val tagged = listOf("SYNC_USER_INFO", "SYNC_REFERRALS_INFO")
        // Up to 400 rounds with a 100 ms sleep each, so about 40 s at most. After that the asserts
        // run on whatever state was reached.
        for (i in 0 until 400) {
            // Runs the tasks posted to the main looper so far, so that startup work queued there
            // can move on.
            shadowOf(Looper.getMainLooper()).idle()
            // Re-sends the online capabilities each round, so a callback registered after an
            // earlier round still hears that the network is up.
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
            // Each named work must have a finished state. A tag counts only when it has at least
            // one work and all of its works are finished, because all() alone would pass on an
            // empty list.
            if (named.all { state(workManager, it)?.isFinished == true } &&
                tagged.all { tag -> workManager.getWorkInfosByTag(tag).get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }) break
            Thread.sleep(100)
        }
        assertTrue(koin.get<GeniusAppStateManager>().firebaseConfigReady.value)
        // The work's name is the assert message, so a failing work is named.
        named.forEach { assertEquals(it, WorkInfo.State.SUCCEEDED, state(workManager, it)) }
        for (tag in tagged) {
            // For a tag, one succeeded work is enough, since several works can carry the same tag.
            assertTrue(tag, workManager.getWorkInfosByTag(tag).get().any { it.state == WorkInfo.State.SUCCEEDED })
        }
        // The relative path resolves against the directory the tests run from. The stored text
        // must equal the asset's text exactly.
        assertEquals(File("src/main/assets/discover/layout/Second.json").readText(),
            koin.get<DiscoverConfigDao>().observeDiscoverConfig().filterNotNull().first().text)
        assertEquals(File("src/main/assets/instructions/system/SystemInstructionsTemplates.json").readText(),
            koin.get<SystemInstructionsDao>().getSystemInstructions()!!.text)
        assertEquals(File("src/main/assets/storytelling/storytelling_prompts_en.json").readText(),
            koin.get<GeniusDatabase>().storytellingPromptDao().getPrompts().single().jsonData)
        assertEquals(File("src/main/assets/limits/images_limit.json").readText(),
            koin.get<DataStore<Preferences>>().data.first()[ImagesLimitConfigLocalDatasource.remoteFileKey])
    }
}
