/*
 * Tests three local stores on their own, with only the database, datastore and discover modules
 * and no use of app.server. The assistants config starts from the bundled asset, is replaced by a
 * valid synced config, and stays unchanged after invalid input. The prompts config is grouped by
 * category in asset order. Custom assistants get titles from their relationship, and a deleted one
 * drops out of the list queries.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AssistantEntity
import unnamed.CustomAssistant
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The stores the discover screens read: what the sync workers and the create form write is what is read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverConfigStoresTest {
    @get:Rule
    val app = AppFixture(backend = false) { listOf(koinDatabaseModule, koinDatastoreModule, discoverModule) }
    /**
     * The getter reads app.koin when each test runs, not when the class is constructed.
     */
    private val koin get() = app.koin

    @Test
    fun assistantsConfigSeedsFromTheAssetThenASyncedConfigReplacesItAndABrokenOneIsIgnored() = runBlocking {
        val store = koin.get<AssistantsConfigLocalDatasource>()
        // Nothing has been added yet, so this first value is the bundled seed.
        val bundled = store.observeAssistants().first()
        assertEquals(listOf("writer", "translator", "tutor"), bundled.map { it.id })
        // The cast is needed because the list's element type is wider than AssistantEntity. The
        // bundled tutor, which comes last, is locked for free users.
        assertTrue((bundled.last() as AssistantEntity).isLockedForFreeUser)

        // The config holds one category with one prompt, "coach", and it replaces the whole list:
        // none of the three bundled assistants remain.
        store.addAssistantsConfig("""{"categories":[{"id":1,"name":"A","prompts":[{"id":"coach","avatar":"","title":"Coach","systemMessage":"s"}]}]}""")
        assertEquals(listOf("coach"), store.observeAssistants().first().map { it.id })

        store.addAssistantsConfig("not json")
        // After the text that does not parse, the stored "coach" config is still returned, so a
        // failed parse leaves the previous config in place.
        assertEquals(listOf("coach"), store.getAllAssistants()!!.map { it.id })
    }

    @Test
    fun promptsSeedFromTheAssetByCategory() = runBlocking {
        val prompts = koin.get<PromptsConfigLocalDatasource>().getPromptsFlow().first()
        // The keys are the categories in asset order, and each value holds that category's
        // prompts.
        assertEquals(listOf("Writing", "Fun"), prompts.keys.map { it.name })
        // These are the questions of the first prompt in the first category.
        assertEquals(listOf("Who is the email for?", "What should it say?"), prompts.values.first().first().questions)
    }

    @Test
    fun customAssistantsAreNamedByRelationshipAndDeletedOnesAreNotRead() = runBlocking {
        val store = koin.get<CustomAssistantsLocalDatasource>()
        // The helper builds assistants that differ only in id and sort index, all with the Brother
        // relationship.
        fun assistant(id: String, index: Int) = CustomAssistant(
            id, "", CustomAssistAvatar.MALE40, CustomAssistColor.Color2, CustomAssistBehaviour.Joyful,
            CustomAssistRelationship.Brother, "be joyful", index, false,
        )
        store.insertCustomAssistant(assistant("a", 0))
        store.insertCustomAssistant(assistant("b", 1))
        // Both titles come from the relationship: the first is "Brother" and the second of the
        // same relationship becomes "Brother 2".
        assertEquals(listOf("Brother", "Brother 2"), store.observeCustomAssistants().first().map { it.title })

        store.deleteCustomAssistant("a")
        assertEquals(listOf("b"), store.observeCustomAssistants().first().map { it.id })
        // Once "a" is deleted, it is left out of both the observed list and the relationship
        // query.
        assertEquals(listOf("b"), store.getCustomAssistantsByRelationship(CustomAssistRelationship.Brother).map { it.id })
        // The remaining assistant is still read by id, with the avatar it was stored with.
        assertEquals(CustomAssistAvatar.MALE40, store.getCustomAssistantById("b")!!.avatar)
    }
}
