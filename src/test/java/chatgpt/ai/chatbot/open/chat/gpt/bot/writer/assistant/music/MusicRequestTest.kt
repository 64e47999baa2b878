/*
 * Checks the rules of GeniusMusicGenerationInteractor directly, on nine of the program's Koin
 * modules with no screens involved, with AppFixture supplying the Koin instance and the stub
 * server. In each test, `createMusicChat` runs first, and the answer id it returns drives the
 * later calls. An empty prompt leads to MusicResultMissingParams and no server task. Cancelling a
 * started task marks the server task as deleted and removes its chat from the local store. For
 * that reason, the chat id is read before the cancel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.music

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.musicModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusMusicGenerationInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MusicResultMissingParams
import unnamed.MusicResultSuccess
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** The music request's rules, on the program's Koin modules without the screens. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class MusicRequestTest {
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, startModule, paywallModule,
            authModule, workersModule, musicModule)
    }
    /**
     * These are getters, so `app` is read at each use inside the test body rather than once when
     * the test object is built.
     */
    private val backend get() = app.server
    private val koin get() = app.koin

    @Test
    fun aRequestWithoutAPromptStartsNoTask() = runBlocking {
        val interactor = koin.get<GeniusMusicGenerationInteractor>()
        // A chat and an answer id are created even for an empty prompt; the prompt is checked only
        // when the task is created.
        val answerId = interactor.createMusicChat(MusicGenerationModel(Genre.Rock, 8, "")).getOrThrow()
        assertEquals(MusicResultMissingParams, interactor.createMusicGenerationTask(answerId).getOrThrow())
        // Zero tasks means no request reached the stub server.
        assertEquals(0, backend.tasks.size)
    }

    @Test
    fun stoppingAGenerationDropsItsChatAndItsServerTask() = runBlocking {
        val interactor = koin.get<GeniusMusicGenerationInteractor>()
        val answerId = interactor.createMusicChat(MusicGenerationModel(Genre.Rock, 8, "drums in the rain")).getOrThrow()
        // This must be read before `cancelLoading`, because the final assertion expects the chat
        // to be gone afterwards.
        val chatId = interactor.getChatIdOfMessage(answerId)!!
        // The cast throws if task creation returns anything other than MusicResultSuccess.
        val taskId = (interactor.createMusicGenerationTask(answerId).getOrThrow() as MusicResultSuccess).taskId

        assertTrue(interactor.cancelLoading(taskId))
        // `getValue` throws if the server never recorded the task id.
        assertTrue(backend.tasks.getValue(taskId).deleted)
        assertNull(koin.get<ChatsLocalDatasource>().getChatById(chatId))
    }
}
