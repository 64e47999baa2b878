/*
 * Checks the daily image limit and the stored credits, read and written through the program's
 * DataStore. AppFixture, used as a JUnit rule, provides a Koin graph of the network and DataStore
 * modules without a backend. The image test simulates a new day by writing yesterday's date
 * straight into the preferences under the data source's key. The following reads must then restore
 * the limit and the counter.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The daily image limit and the credits kept in the program's DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitsLocalDataTest {
    @get:Rule
    val app = AppFixture(backend = false) { listOf(networkModule, koinDatastoreModule) }
    private val koin get() = app.koin

    @Test
    fun imageLimitIsRestoredOncePerDayAndSpentWithinIt() = runBlocking {
        val limits = koin.get<ImageLimitLocalDataSource>()
        // The first read of the day starts the day's image count and clears the day's counter.
        assertEquals(0, limits.getLimitValue())
        limits.increaseValueBy(2)
        limits.increaseValueBy(-4)
        // The counter is kept apart from the limit value: two increments give a counter of 2.
        limits.counterIncrement()
        limits.counterIncrement()
        assertEquals(2, limits.getLimitValue())
        assertEquals(2, limits.getCounterValue())

        // A new day (the saved date is yesterday's) restores them again.
        koin.get<DataStore<Preferences>>().edit {
            // The key must be the one the data source writes its date under. A date of yesterday
            // makes the next read behave as on the first read of a new day.
            it[stringPreferencesKey("image_limit_date")] = LocalDate.now().minusDays(1).toString()
        }
        assertEquals(0, limits.getCounterValue())
        assertEquals(0, limits.getLimitValue())
    }

    @Test
    fun creditsAreNeverStoredBelowZero() = runBlocking {
        val credits = koin.get<CreditsLocalDatasource>()
        // With nothing saved yet, the flow gives null, not 0.
        assertEquals(null, credits.getCreditsFlow().first())
        // A negative amount is stored as 0, while 12 below is stored as given.
        credits.saveCredits(-5)
        assertEquals(0, credits.getCreditsFlow().first())
        credits.saveCredits(12)
        assertEquals(12, credits.getCreditsFlow().first())
    }
}
