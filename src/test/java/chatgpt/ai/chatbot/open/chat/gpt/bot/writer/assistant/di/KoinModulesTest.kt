/*
 * Starts Koin with the listed modules over a plain Application and tries to build every definition
 * they declare. Workers are made through WorkManager's test builder with Koin's worker factory.
 * Everything else goes through koin.get, with a ParametersHolder that answers each parameter by
 * its class from a fixed table. A failure prints the innermost cause and marks the definition
 * unresolved, and the test fails listing every unresolved one. Koin is stopped after each test.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.testing.TestListenableWorkerBuilder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import com.google.firebase.FirebaseApp
import kotlin.reflect.KClass
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import gptnotice.GptNoticeArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.robolectric.RobolectricTestRunner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantViewModel
import org.robolectric.annotation.Config

/**
 * Every definition of the modules App registers resolves: each view model, repository, data source
 * and worker is created with what the other definitions give it.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    // App's startKoin list (App.kt) and the modules of the parts that are joining it; WorkManager is
    // the test's own one here.
    private val appScope = module {
        // SupervisorJob keeps one failing child from cancelling the shared scope's other work.
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        // The test WorkManager is set up before getInstance, which would throw otherwise; both run
        // when the single is first resolved.
        single { WorkManagerTestInitHelper.initializeTestWorkManager(context); WorkManager.getInstance(context) }
        single { unnamed.FbBannerRepository(context) }
        // getOrNull lets the second dependency be absent without failing the resolution.
        single<unnamed.ChatRepositoryHelper> { unnamed.FirebaseRepository(get(), getOrNull()) }
        single { unnamed.ConsentInformationHolder(context) }
    }
    /**
     * Every definition declared in these modules is tried below, and a module missing from this
     * list is not tested.
     */
    private val modules = listOf(
        startModule,
        appScope,
        koinDatastoreModule,
        koinDatabaseModule,
        networkModule,
        analyticsModule,
        paywallModule,
        authModule,
        signInModule,
        accountModule,
        referralModule,
        settingsModule,
        feedbackModule,
        onboardingModule,
        discoverModule,
        workersModule,
        useCaseModule,
        koinRepositoryModule,
        interactorModule,
        memoryModule,
        historyModule,
        imagesModule,
        chatModule,
        musicModule,
        voiceModule,
        docsModule,
        userPropertiesModule,
        storytellingModule,
        assistantChatModule,
        botChatModule,
    )

    /** Definitions whose dependencies' classes are not in the build yet, and what each waits on. */
    private val waiting: Map<KClass<*>, String> = mapOf(
    )

    /** The values the screens hand to their view models (navigation arguments), by type. */
    private val screenArguments: Map<KClass<*>, Any> = mapOf(
        unnamed.TextToImageChatArgs::class to unnamed.TextToImageChatArgs(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg.TEXT_TO_IMAGE, -1L),
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg::class to
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg.SETTINGS,
        String::class to "ann@example.com",
        androidx.lifecycle.SavedStateHandle::class to androidx.lifecycle.SavedStateHandle(),
        BannerFromUi::class to BannerFromUi.ONBOARDING,
        GptNoticeArgs::class to GptNoticeArgs(ChatBotType.values().first()),
        Long::class to 1L,
        Boolean::class to true,
        LongTapFrom::class to LongTapFrom.values().first(),
        unnamed.SubscriptionPromoFragmentArgs::class to unnamed.SubscriptionPromoFragmentArgs(-1),
        unnamed.PromoFeature::class to unnamed.StartVoiceChat,
        unnamed.PromoSource::class to unnamed.PromoSource.VOICE_TO_VOICE,
        unnamed.MusicLoadingFragmentArgs::class to unnamed.MusicLoadingFragmentArgs(null),
        unnamed.OcrPreviewArgs::class to unnamed.OcrPreviewArgs("picture.png", "EXPLORE_DISCOVER_CARD", true, null),
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatData::class to
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatData(1L, null),
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.StorytellingNavArgs::class to
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.StorytellingNavArgs(1L),
        assistantchat.AssistantChatArgs::class to assistantchat.AssistantChatArgs("1", "history"),
        unnamed.BotChatFragmentArgs::class to unnamed.BotChatFragmentArgs(ChatBotType.Gpt4Omni, null),
        unnamed.TrendCollectionFragmentArgs::class to unnamed.TrendCollectionFragmentArgs("ai_photo_trends", null, null),
        unnamed.DocMasterChatFragmentArgs::class to unnamed.DocMasterChatFragmentArgs(1f, "notes.txt", "notes.txt", "file-1"),
        unnamed.EditImageFragmentArgs::class to
            unnamed.EditImageFragmentArgs(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageDto(1L)),
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity::class to
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity.values().first(),
        unnamed.InpaintingFragmentArgs::class to unnamed.InpaintingFragmentArgs("textToImage", null, 1L),
        unnamed.PhotoCasesInitialFragmentArgs::class to unnamed.PhotoCasesInitialFragmentArgs("discover", null, null),
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData::class to
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData.GetResult(listOf("picture.png")),
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions::class to
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions(0, 0, 1, 1),
        unnamed.PhotoCasesLoadingFragmentArgs::class to unnamed.PhotoCasesLoadingFragmentArgs(
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData(listOf("picture.png"), "trends"), "ImageContent", null),
        unnamed.PhotoCasesChatFragmentArgs::class to unnamed.PhotoCasesChatFragmentArgs(chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases
            .PhotoCasesChatData(null, "trends", chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction.Modify(1L))),
        Long::class to 1L,
    )

    /**
     * Koin hands this holder to any definition that asks for parameters, and only lookups by class
     * are answered.
     */
    private val arguments = object : ParametersHolder() {
        // SavedStateHandle gets a new handle on each request, holding the trend values, so no two
        // view models share one. Any other class is looked up in screenArguments, and a class
        // missing there gives null; a Long parameter, for example, gets 1L. elementAt ignores the
        // index and uses the same lookup, so a missing class throws there.
        @Suppress("UNCHECKED_CAST")
        // each view model gets its own saved state, as each screen does (two keep their state under the same key),
        // with the arguments of the screens that read them from it (the two-images trend)
        override fun <T> getOrNull(clazz: KClass<*>): T? = (if (clazz != androidx.lifecycle.SavedStateHandle::class) screenArguments[clazz]
            else androidx.lifecycle.SavedStateHandle(mapOf("screenFrom" to "trends", "trendTitle" to "Photo pair", "trendExampleImage" to "pair.png"))) as T?
        override fun <T> elementAt(i: Int, clazz: KClass<*>): T = getOrNull(clazz)!!
    }

    @After
    fun tearDown() {
        // Runs even when the test fails, so the global Koin context does not carry over into the
        // next test.
        stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        // Set up before Koin starts, so definitions that reach Firebase find a default app.
        FirebaseApp.initializeApp(context) // as Firebase's start-up provider does when the process starts
        // startKoin fills the global context, which is why tearDown must stop it.
        val koin = startKoin { androidContext(context); modules(modules) }.koin
        // A definition registered under several keys appears once per key, and distinct leaves one
        // of each.
        val definitions = modules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
        // Types listed in waiting are skipped. filterNot keeps only the definitions whose build
        // failed or gave a value of the wrong type.
        val unresolved = definitions.filter { it.primaryType !in waiting }.filterNot { definition ->
            val instance = runCatching {
                // Worker subclasses are recognised by type and built outside koin.get.
                if (ListenableWorker::class.java.isAssignableFrom(definition.primaryType.java)) {
                    // Workers are made by WorkManager through Koin's worker factory, under their class name.
                    val workerClass = Class.forName(definition.qualifier!!.value).asSubclass(ListenableWorker::class.java)
                    // build() makes the worker through KoinWorkerFactory, so a missing dependency
                    // fails here.
                    TestListenableWorkerBuilder.from(context, workerClass).setWorkerFactory(KoinWorkerFactory()).build()
                } else {
                    // The qualifier picks the right one among named definitions of the same type,
                    // and the parameters come from the holder above.
                    koin.get<Any>(definition.primaryType, definition.qualifier) { arguments }
                }
            }.onFailure { generateSequence(it) { e -> e.cause }.last().let { e -> println("$definition: $e") } }.getOrNull()
            // A failed build leaves null, and isInstance(null) is false, so that definition counts
            // as unresolved.
            definition.primaryType.isInstance(instance)
        }
        // The failure message lists each unresolved definition on its own line.
        assertTrue(unresolved.joinToString("\n"), unresolved.isEmpty())
        // Closes the database the test opened before tearDown stops Koin.
        koin.get<GeniusDatabase>().close()
    }
}
