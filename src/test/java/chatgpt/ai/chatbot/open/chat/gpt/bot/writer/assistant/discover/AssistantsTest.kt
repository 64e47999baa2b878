/*
 * Tests CreateAssistantFragment on its own in a bare AppCompatActivity, without the app's
 * navigation, and checks the result through AssistantsRepository. The fixture builds Koin from an
 * explicit module list with no backend, and both the fragment and the repository resolve from that
 * graph. The fragment is added with commitNow and the main looper is idled. The test then picks an
 * avatar, a behaviour and a relationship and idles again before saving. It polls the repository
 * until the assistant appears, checks its fields and instructions, looks it up by id, and deletes
 * it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AssistantsRepository
import unnamed.CustomAssistant
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule

/** A user makes an assistant on the create screen: it is stored with its filled-in instructions, found by id, and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistantsTest {
    /**
     * backend = false, so nothing here can depend on the backend server.
     */
    @get:Rule
    val app = AppFixture(backend = false) {
        // The list replaces the discover test modules; the last module's scope uses a
        // SupervisorJob, so one failed child does not cancel the scope's other work.
        listOf(
            koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, workersModule, paywallModule, authModule,
            discoverModule,
            // the app scope App's start module gives (App does not compile yet)
            module { single<CoroutineScope> { CoroutineScope(SupervisorJob()) } }
        )
    }
    /**
     * A getter, so Koin is read on each use and not when the test object is built, which happens
     * before the rule runs.
     */
    private val koin get() = app.koin
    private val repository get() = koin.get<AssistantsRepository>()

    /**
     * Runs every task queued on the main looper, so posted UI work is done before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aCreatedAssistantIsStoredWithItsInstructionsAndCanBeDeleted() = runBlocking {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow makes the fragment's view exist at once, so the lookups below find it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CreateAssistantFragment()).commitNow()
        idle()
        val root = activity.findViewById<View>(android.R.id.content)
        // The avatar_male_middle container holds the clickable view with id avatar; this choice
        // maps to MALE_25_35 below.
        root.findViewById<View>(R.id.avatar_male_middle).findViewById<View>(R.id.avatar).performClick()
        root.findViewById<View>(R.id.romantic).performClick()
        root.findViewById<View>(R.id.husband).performClick()
        // Idled before save, so the three selections are processed when save reads the form.
        idle()
        root.findViewById<View>(R.id.uv_save).performClick()

        var stored = emptyList<CustomAssistant>()
        // waitFor repeats the block until it gives true; stored keeps the last non-empty read for
        // the asserts.
        waitFor { stored = repository.observeCustomAssistants().first(); stored.isNotEmpty() }
        val assistant = stored.single()
        assertEquals(CustomAssistAvatar.MALE_25_35, assistant.avatar)
        assertEquals(CustomAssistBehaviour.Romantic, assistant.behaviour)
        assertEquals(CustomAssistRelationship.Husband, assistant.relationship)
        // the bundled custom-assistant template, its placeholders filled in from the form
        assertEquals("You are the user's husband: male, middle, and romantic in how you talk. Stay in this role.", assistant.systemMessage)

        // found by id, with the assistants' function scopes of the limits config
        val found = repository.findAssistantById(assistant.id) as CustomAssistant
        assertEquals(assistant.id, found.id)
        // The message prints the found scopes; only inequality with the stored record's scopes is
        // checked.
        assertTrue(found.functionScopes.toString(), found.functionScopes != assistant.functionScopes)

        // The next read is not polled, so the delete must take effect by the time deleteAssistant
        // returns.
        repository.deleteAssistant(assistant.id)
        assertTrue(repository.observeCustomAssistants().first().isEmpty())
    }
}
