/*
 * Checks that a free user's start undoes a locked mode choice. The test picks from the remote
 * config's mode flags a mode locked for free users, stores it as the selection, launches
 * MainActivity and polls the mode datastore until the selection is DEFAULT again. It then checks
 * that no work tagged PROMOTE_TASKS was enqueued.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SuperchatModeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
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
import stub.backend.BackendServer
import unnamed.modeFlags
import unnamed.selectedMode

/** A start as a free user: the model selector puts a mode locked for free users back to the default; no promotion. */
@RunWith(RobolectricTestRunner::class)
class FreeStartResetsTheModeTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aFreeStartPutsALockedModeBackToTheDefault() = runBlocking {
        // Koin is read from GlobalContext only after startProviders, so every lookup below uses
        // the container set up there.
        val app = ApplicationProvider.getApplicationContext<Application>()
        startProviders(app)
        val koin = GlobalContext.get()
        // first throws NoSuchElementException unless some flag other than DEFAULT and STUDY_MODE
        // is locked for free users, so the config's defaults must hold such a mode.
        val locked = koin.get<FirebaseRemoteConfigSource>().modeFlags
            .first { it.lockForFreeUser && it.mode != SuperchatMode.DEFAULT && it.mode != SuperchatMode.STUDY_MODE }.mode
        val modes = koin.get<SuperchatModeLocalDataSource>()
        modes.setSuperchatModeSelection(locked)
        // This is the precondition: without a locked selection stored first, DEFAULT at the end
        // would prove nothing.
        assertEquals(locked, modes.dataStore.data.first().selectedMode)

        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Up to 300 rounds of 50 ms, so about 15 seconds at most. Each round drains the main
        // looper so work the activity posted there can run, and the loop stops as soon as DEFAULT
        // is read.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (modes.dataStore.data.first().selectedMode == SuperchatMode.DEFAULT) break
            Thread.sleep(50)
        }
        assertEquals(SuperchatMode.DEFAULT, modes.dataStore.data.first().selectedMode)
        // An empty list means this start enqueued no promotion.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("PROMOTE_TASKS").get().isEmpty())
    }
}
