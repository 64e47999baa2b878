/*
 * Runs each sync worker on its own through WorkManager, in a fixture with a backend server and a
 * fixed list of Koin modules. It then checks what the worker left in Room, in DataStore or in the
 * files directory against the app's asset files. run() builds a one-time request with string
 * input, waits until WorkManager has recorded it, and returns the final state the fixture reports.
 * Several tests also read the stored data back through the repositories that use it. Some then
 * stop the backend to see the same worker end FAILED.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ReferralRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.ImagesLimitConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.AssistantsConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsDao
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.referralModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.onboardingModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import java.io.File
import kotlinx.coroutines.runBlocking
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import unnamed.PromptRepository
import unnamed.ImagePromptSource
import unnamed.PhotoCasesEntity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiManagerRef
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The sync workers the remote config starts, each run by WorkManager (through Koin's worker factory) to its result. */
// App does not compile yet: Koin and WorkManager are set up as App sets them up (its scope as the start module gives it).
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    @get:Rule
    val app = AppFixture(work = true, user = true) {
        listOf(appScope, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule,
            referralModule, discoverModule, useCaseModule, workersModule, startModule, onboardingModule)
    }
    private val context get() = app.context
    private val backend get() = app.server
    private val koin get() = app.koin
    private val workManager get() = app.workManager

    /**
     * Each pair becomes one string entry of the request's input data. With no pairs the input is
     * empty, and the images-limit test relies on that to see a failure.
     */
    private fun run(worker: Class<out ListenableWorker>, vararg input: Pair<String, String>): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(worker).setInputData(workDataOf(*input)).build()
        // result.get() blocks until the enqueue is recorded, so the fixture can then find the
        // request by its id.
        workManager.enqueue(request).result.get()
        return app.finished(request.id)
    }

    @Test
    fun theReferralConfigSyncStoresTheUsersReferralLink() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run(SyncReferralConfigWorker::class.java))
        // single() requires the fixture to have created exactly one backend user.
        val user = backend.users.values.single()
        assertEquals("${backend.origin}/refer/${user.id}", koin.get<ReferralRepository>().referralState.first().link)
    }

    @Test
    fun theDiscoverConfigSyncStoresTheLayoutRemoteConfigNames() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run(DiscoverConfigSyncWorker::class.java))
        // remote config's and_discover_version is "Second": the backend's conf/.../discover/layout/Second.json
        val stored = koin.get<DiscoverConfigDao>().observeDiscoverConfig().filterNotNull().first()
        assertEquals(File("src/main/assets/discover/layout/Second.json").readText(), stored.text)
    }

    @Test
    fun theAssistantsConfigSyncStoresTheBackendsAssistants() = runBlocking {
        // Confirms the table starts empty, so the row read after the run can only come from the
        // worker.
        assertNull(koin.get<AssistantsConfigDao>().getAssistantsConfig())
        assertEquals(WorkInfo.State.SUCCEEDED, run(AssistantsConfigSyncWorker::class.java))
        val stored = koin.get<AssistantsConfigDao>().getAssistantsConfig()!!
        assertEquals(File("src/main/assets/assistants/assistants.json").readText(), stored.text)
    }

    @Test
    fun theBannerDownloadUnpacksTheBackendsArchiveWhereTheBannerIsLookedFor() = runBlocking {
        // The archive's URL goes in under key_input_url. The checks below expect it unpacked into
        // a folder named after the archive without .zip.
        val url = "${backend.origin}/banners/credits_plate.zip"
        assertEquals(WorkInfo.State.SUCCEEDED, run(DownloadBannerWorker::class.java, "key_input_url" to url))
        assertEquals("<html><body><h1>credits_plate.zip</h1></body></html>", File(context.filesDir, "banner/credits_plate/index.html").readText())
        // The downloaded zip must not be left behind next to the unpacked folder.
        assertTrue(!File(context.filesDir, "banner/credits_plate.zip").exists())
    }

    @Test
    fun theUserInfoUpdateStoresTheReferralCountsOfTheBackend() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run(UpdateUserInfoWorker::class.java))
        // Changed between the two runs, so the second run must pick up the backend's new count
        // rather than keep the first one.
        backend.users.values.single().referrals = 3
        assertEquals(WorkInfo.State.SUCCEEDED, run(UpdateUserInfoWorker::class.java))
        val stored = koin.get<DataStore<Preferences>>().data.first()
        assertEquals(3, stored[UserInfoLocalDatasource.TOTAL_INVITED_USERS_KEY])
        assertEquals(15, stored[UserInfoLocalDatasource.REFERRAL_CREDITS_KEY])
    }

    @Test
    fun thePromptsSyncStoresTheBackendsPromptsWhichTheRepositoryReadsAndFailsOffline() = runBlocking {
        // The stored row holds the whole prompts file as text. single() requires exactly one
        // current row.
        assertEquals(WorkInfo.State.SUCCEEDED, run(RemotePromptsSyncWorker::class.java))
        assertEquals(File("src/main/assets/prompts/prompts_en.json").readText(),
            koin.get<GeniusDatabase>().remotePromptDao().currentCommandsFlow().first().single().text)
        // Prompt 101 is read through the repository, which shows that the stored JSON parses into
        // prompts.
        assertEquals("Write an email", koin.get<PromptRepository>().getTextPrompt(101).title)
        // With the backend stopped, the same worker must end FAILED instead of succeeding on the
        // data stored earlier.
        backend.stop()
        assertEquals(WorkInfo.State.FAILED, run(RemotePromptsSyncWorker::class.java))
    }

    @Test
    fun theImagePromptsSyncStoresTheEnglishPromptsForALanguageTheBackendLacksAndFailsOffline() = runBlocking {
        // Sets the JVM's default locale, which the worker uses to choose the language of the
        // prompts file.
        Locale.setDefault(Locale.GERMAN)
        // No image_prompts_de.json on the backend (404): the English file is fetched instead.
        assertEquals(WorkInfo.State.SUCCEEDED, run(RemoteImagePromptsSyncWorker::class.java))
        assertEquals(File("src/main/assets/image_prompts/image_prompts_en.json").readText(),
            koin.get<GeniusDatabase>().remoteImagePromptDao().getAllPrompts().single().text)
        // first() takes the prompts as the source first emits them from the stored row.
        val prompts = koin.get<ImagePromptSource>().observePrompts().first()
        assertEquals("Draw a cat astronaut floating above the Moon", prompts[1].text)
        // The pre-filled input is the leading "Draw " of that prompt's text.
        assertEquals("Draw ", prompts[1].preFilledInput)
        backend.stop()
        assertEquals(WorkInfo.State.FAILED, run(RemoteImagePromptsSyncWorker::class.java))
    }

    @Test
    fun thePhotoCasesSyncStoresTheBackendsConfigAndAnUnparsableOneIsNotKept() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run(PhotoCasesConfigSyncWorker::class.java))
        val config = File("src/main/assets/AI_vision/image_actions_en.json").readText()
        // The raw JSON is stored unchanged.
        assertEquals(config, koin.get<GeniusDatabase>().photoCasesConfigDao().getPhotoCasesConfig()!!.json)
        val cases = koin.get<ChatGenerationRepository>().photoCasesDataSource
        // The second parsed item must equal this entity, built from the asset's Captions entry.
        assertEquals(PhotoCasesEntity(PhotoCasesType.Captions, "Captions", "For a post", "Write three short captions for this picture."),
            cases.getPhotoCasesConfig().items[1])
        // An entry of an unknown kind is skipped; a config that does not parse leaves the stored one.
        assertEquals(1, cases.parseConfig("[{\"name\": \"roast\"}, {\"name\": \"hashtags\"}]").items.size)
        // "{}" is an object, not a list of entries like the one parsed above. Saving it must
        // therefore leave the earlier row in place.
        cases.saveConfig("{}")
        assertEquals(config, koin.get<GeniusDatabase>().photoCasesConfigDao().getPhotoCasesConfig()!!.json)
    }

    @Test
    fun theSystemInstructionsSyncCachesTheBackendsTemplatesWhichTheSwitcherFillsIn() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run(SystemInstructionsSyncWorker::class.java))
        val templates = File("src/main/assets/instructions/system/SystemInstructionsTemplates.json").readText()
        assertEquals(templates, koin.get<SystemInstructionsDao>().getSystemInstructions()!!.text)
        // A mode with a template gets it with the date and tone; a mode without one gets none.
        val instructions = koin.get<ApiManagerRef>()
        // !! fails the test if QWEN_3_7 gets no instruction.
        val qwen = instructions.getSwitcherModelInstruction(SuperchatMode.QWEN_3_7, "friendly")!!
        // The instruction is the failure message. It must end with the filled template and keep no
        // {current-date} placeholder, which shows the date was substituted.
        assertTrue(qwen, qwen.endsWith("You are Qwen. Answer in a friendly tone.") && !qwen.contains("{current-date}"))
        assertNull(instructions.getSwitcherModelInstruction(SuperchatMode.GPT_5, "friendly"))
    }

    @Test
    fun theImagesLimitSyncStoresTheFileTheRemoteConfigNamesAndFailsWithoutAName() = runBlocking {
        // Without the ImagesLimitFileName input, the worker has no file name to fetch and ends
        // FAILED.
        assertEquals(WorkInfo.State.FAILED, run(ImagesLimitSyncWorker::class.java))
        // remote config's and_images_limit_file is "images_limit": the backend's limits/configuration/images_limit.json
        assertEquals(WorkInfo.State.SUCCEEDED, run(ImagesLimitSyncWorker::class.java, "ImagesLimitFileName" to "images_limit"))
        // The file's text is kept in DataStore under remoteFileKey, not in Room.
        val stored = koin.get<DataStore<Preferences>>().data.first()[ImagesLimitConfigLocalDatasource.remoteFileKey]
        assertEquals(File("src/main/assets/limits/images_limit.json").readText(), stored)
    }
}
