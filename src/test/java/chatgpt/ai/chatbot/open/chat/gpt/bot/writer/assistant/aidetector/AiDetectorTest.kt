package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.aidetector

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorScreenState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AnalyzeAnotherAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AnalyzeOrUnlockAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.PasteTextUpdate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HistoryStore
import unnamed.PremiumAction
import unnamed.SubscriptionRepository

/**
 * The AI detector's text job (job 5) through its view model, against the backend stand-in: pasted text is
 * counted, analyzed, and its score shown; the screen goes back to the input for another text. A free user
 * without requests left gets the paywall instead of an analysis. (The file upload's two sources are not in
 * the build: the file job is not run, and they are not called.)
 */
@RunWith(RobolectricTestRunner::class)
class AiDetectorTest {
    @get:Rule
    val app = AppFixture()

    private val noFiles = object : SubscriptionRepository, HistoryStore {
        override fun copyToCache(uri: Uri) = error("not called")
        override suspend fun uploadAttachment(filePath: String, featureName: FeatureName) = error("not called")
    }

    private val varied = "Yesterday the river rose quickly. Nobody expected it, though the farmers had warned us " +
        "for weeks that the snow on the northern hills was melting early this spring! We moved the goats, two " +
        "old tractors and my grandmother's piano up to the barn before dark. Later, sitting by candlelight " +
        "with cold soup, we laughed about the piano. It still plays, mostly."

    private val repetitive = (1..8).joinToString(" ") { "The system provides a clear and helpful answer to the question." }

    private fun AiDetectorViewModel.analyze(text: String): Float {
        PasteTextUpdate(this)(text)
        AnalyzeOrUnlockAction(this)()
        assertTrue("${state.value}", waitFor(30_000) { state.value.screen is AiDetectorScreenState.Result })
        return (state.value.screen as AiDetectorScreenState.Result).probability
    }

    // One test: the fixture starts Koin once per run.
    @Test
    fun pastedTextIsScoredAndAFreeUserWithoutRequestsGetsThePaywall() {
        val koin = app.koin
        runBlocking { koin.get<CreditsLocalDatasource>().saveCredits(5) }
        assertTrue(waitFor { koin.get<UserInfoRepository>().hasAccess })
        val viewModel = AiDetectorViewModel(SavedStateHandle(), koin.get(), koin.get(), koin.get(), noFiles, noFiles,
            koin.get(), koin.get(), koin.get(), koin.get())

        PasteTextUpdate(viewModel)(varied)
        assertEquals(62, viewModel.state.value.wordCount)
        val human = viewModel.analyze(varied)
        assertEquals(varied, (viewModel.state.value.screen as AiDetectorScreenState.Result).originalText)
        AnalyzeAnotherAction(viewModel)()
        assertEquals(AiDetectorScreenState.Input, viewModel.state.value.screen)
        assertEquals("", viewModel.state.value.text)
        val machine = viewModel.analyze(repetitive)
        assertTrue("AI share: varied $human, repetitive $machine", human in 0f..1f && machine in 0f..1f && machine > human)

        // Without requests left, Analyze opens the paywall and nothing is sent.
        AnalyzeAnotherAction(viewModel)()
        runBlocking { koin.get<CreditsLocalDatasource>().saveCredits(0) }
        assertTrue(waitFor { !koin.get<UserInfoRepository>().hasAccess })
        PasteTextUpdate(viewModel)(varied)
        AnalyzeOrUnlockAction(viewModel)()
        assertEquals(PremiumAction.ShowPaywall, (viewModel.actionChannel as Channel<*>).tryReceive().getOrNull())
        assertEquals(AiDetectorScreenState.Input, viewModel.state.value.screen)
    }
}
