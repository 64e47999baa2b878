package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.useCaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.signInModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.accountModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.referralModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.settingsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.onboardingModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.interactorModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.memoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.historyModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.voiceModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.musicModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.docsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BotFeatureGroup
import unnamed.FeatureListSource
import unnamed.FeatureSourceMarker
import unnamed.NextStepResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/**
 * The discover layout: the stored config's blocks with their features, locked for free users as the
 * remote config says, and where each feature leads (its intro, the paywall or the feature itself).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverInteractorTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() }
    private val backend get() = app.server
    private val koin get() = app.koin
    private val interactor get() = koin.get<GeniusDiscoverInteractor>()

    @Test
    fun theSyncedLayoutShowsItsBlocksWithTheFreeUsersLocks() = runBlocking {
        assertTrue(koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess)
        val layout = interactor.discoverFlow.first()

        assertEquals(listOf(DiscoverTab.Agents, DiscoverTab.AiPhoto, DiscoverTab.PromptsAll), layout.tabsOrder)
        val blocks = layout.agents.blocks
        assertEquals(listOf(BotFeatureGroup::class, FeatureListSource::class, FeatureSourceMarker::class), blocks.map { it::class })
        assertEquals(listOf("gpt_6_mini", "gpt4o", "gpt4", "gpto3mini", "claude", "deepseek", "qwen"), (blocks[0] as BotFeatureGroup).features.map { it.id })
        val tools = (blocks[1] as FeatureListSource).features
        assertEquals(
            listOf(BotFeature.TextToImage::class, BotFeature.WebSearch::class, BotFeature.VoiceChat::class, BotFeature.MusicGeneration::class, BotFeature.MathSolver::class,
                BotFeature.DocMaster::class, BotFeature.Logo::class, BotFeature.Tattoo::class, BotFeature.AiDetector::class),
            tools.map { it::class },
        )
        // the remote config's locked keys: logo, tattoo, AI detector and math solver are locked, the rest are free
        assertEquals(listOf(BotFeatureKey.MATH_SOLVER, BotFeatureKey.LOGO, BotFeatureKey.TATTOO, BotFeatureKey.AI_DETECTOR),
            tools.filter { it.lockedForFreeUser }.map { it.featureKey })
        assertEquals(listOf("writer", "translator", "tutor"), layout.assistantConfig.map { it.id })

        val textToImageLocked = koin.get<CheckTextToImageLockedUseCase>()
        assertTrue(textToImageLocked(isUserPremium = false, isLogoFlow = true, isTattooFlow = false))
        assertFalse(textToImageLocked(isUserPremium = true, isLogoFlow = true, isTattooFlow = false))
        assertFalse(textToImageLocked(isUserPremium = false, isLogoFlow = false, isTattooFlow = false))
    }

    @Test
    fun aFeatureLeadsToItsIntroThePaywallOrItself() = runBlocking {
        // locked, no intro: the free user gets the paywall banner, the premium user the feature
        assertEquals(NextStepResult.Locked, interactor.getBotNextStep(isPremium = false, featureType = BotFeatureKey.LOGO))
        assertEquals(NextStepResult.None, interactor.getBotNextStep(isPremium = true, featureType = BotFeatureKey.LOGO))
        assertEquals(NextStepResult.None, interactor.getBotNextStep(isPremium = false, featureType = BotFeatureKey.INTERNET))
        // a feature the layout does not hold: nothing stands before it, and "if available" says it is not there
        assertEquals(NextStepResult.None, interactor.getBotNextStep(isPremium = false, featureType = BotFeatureKey.OCR))
        assertNull(interactor.getBotNextStepIfAvailable(isPremium = false, featureType = BotFeatureKey.OCR))

        // the math solver has an intro (the remote config's promo keys): it shows until the feature was opened
        // once, and always for a free user, whom it then leads to the paywall
        val mathSolver = interactor.getBotFeature(BotFeatureKey.MATH_SOLVER)!!
        assertEquals(NextStepResult.Show(isPaid = true), interactor.getBotNextStep(isPremium = true, featureType = BotFeatureKey.MATH_SOLVER))
        assertFalse(interactor.botFeatureFlow.first().contains(mathSolver.id))
        interactor.saveBotFeature(mathSolver)
        assertTrue(interactor.botFeatureFlow.first().contains("math_solver"))
        assertEquals(NextStepResult.None, interactor.getBotNextStepIfAvailable(isPremium = true, featureType = BotFeatureKey.MATH_SOLVER))
        assertEquals(NextStepResult.Show(isPaid = true), interactor.getBotNextStep(isPremium = false, featureType = BotFeatureKey.MATH_SOLVER))
    }
}

/**
 * The discover tests' Koin modules, as App registers them: the interactor gets the app state manager, the deep-link
 * and text-to-image sources and the CMS content interactor (no CMS models stored).
 */
internal fun discoverTestModules() = listOf(
    startModule, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, useCaseModule,
    authModule, signInModule, accountModule, referralModule, settingsModule, onboardingModule, discoverModule,
    workersModule, koinRepositoryModule, chatModule, interactorModule, memoryModule, historyModule, imagesModule,
    voiceModule, musicModule, docsModule
)
