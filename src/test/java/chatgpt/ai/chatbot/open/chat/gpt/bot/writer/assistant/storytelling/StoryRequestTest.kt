/*
 * Checks the storytelling remote datasource and the story chat's local storage on a Koin graph
 * that AppFixture builds from the listed modules, with no activity. The first test asks for a task
 * id for a two-prompt request and looks that id up in the fixture server's recorded tasks. It then
 * creates a story chat and writes three messages through StorytellingDatasourceHolder extensions:
 * a prompt, an empty answer that is then updated, and a chapter. Finally it reads them back. The
 * second test checks that an empty prompt list fails and records no task.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.storytelling

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingDatasourceHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.getFirstPromptMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.getLastMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.getMessagesBySessionId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.insertNewEmptyResponseMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.insertStoryPartMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.insertStorytellingPromptMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.updateMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling.StorytellingRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.storytellingModule
import kotlinx.coroutines.runBlocking
import model.StorytellingRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The story request and the story chat's stored messages, on the program's Koin modules without the screens. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class StoryRequestTest {
    /**
     * The rule supplies app.koin and app.server, which both tests use. Its lambda returns the
     * modules the graph is built from.
     */
    @get:Rule
    val app = AppFixture(plainWork = true, user = true) {
        // Every class the tests get must be declared in one of these modules, or Koin's get throws
        // when resolving it.
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, startModule, authModule, storytellingModule)
    }

    @Test
    fun aStoryRequestIsToldFromItsPromptsAndItsPartsAreStoredInTheStoryChat() = runBlocking {
        val prompts = listOf("Tell a story about a clock tower.", "End it at sunrise.")
        // The returned id is the key under which the fixture server recorded the task.
        val taskId = app.koin.get<StorytellingRemoteDatasource>().getStorytellingTaskId(StorytellingRequest(2, prompts))
        // getValue throws if the server recorded no task under this id, so this line already fails
        // when the request never arrived.
        val task = app.server.tasks.getValue(taskId)
        // The prompt the server saw is the prompts joined by a newline, "Tell a story about a
        // clock tower.\nEnd it at sunrise.". Pairing it with the kind checks both in one
        // assertion.
        assertEquals("storytelling" to prompts.joinToString("\n"), task.kind to task.prompt)

        val holder = app.koin.get<StorytellingDatasourceHolder>()
        // createNewChat returns a nullable id, and !! fails the test if no chat was created.
        val chatId = app.koin.get<ChatsLocalDatasource>().createNewChat(ChatType.STORYTELLING)!!
        holder.insertStorytellingPromptMessage(prompts[0], chatId, isPrompt = true, isInternal = false)
        // The returned answer row is copied with new text and status and written back. The
        // expected list below has three rows, not four, so the update changes this row rather than
        // adding one.
        val answer = holder.insertNewEmptyResponseMessage(false, chatId)!!
        holder.updateMessage(answer.copy(text = "Two friends climbed the tower.", status = ChatMessageStatusDb.PartlyCompleted))
        // "Chapter 1" is read back as partTitle, the image URL as the single entry of imageUrls,
        // and "The tower" as partSubtitle.
        holder.insertStoryPartMessage("The whole plot", chatId, StorytellingMessageTypeDb.STORY_CHAPTER, "Chapter 1", "The tower", "http://images/1.png")

        val stored = holder.getMessagesBySessionId(chatId)
        // Each message is flattened to six fields so that one assertion compares all three rows in
        // insertion order. The prompt reads back as Completed with isAnswer false, and neither
        // value was passed in.
        assertEquals(
            listOf(
                listOf(StorytellingMessageTypeDb.PROMPT_MESSAGE, prompts[0], false, ChatMessageStatusDb.Completed, "", emptyList<String>()),
                listOf(StorytellingMessageTypeDb.ANSWER_DEFAULT, "Two friends climbed the tower.", true, ChatMessageStatusDb.PartlyCompleted, "", emptyList<String>()),
                listOf(StorytellingMessageTypeDb.STORY_CHAPTER, "The whole plot", true, ChatMessageStatusDb.Completed, "Chapter 1", listOf("http://images/1.png")),
            ),
            stored.map { listOf(it.storytellingType, it.text, it.isAnswer, it.status, it.partTitle, it.imageUrls) },
        )
        assertTrue(stored[0].isInternalPrompt)
        assertEquals(prompts[0], holder.getFirstPromptMessage(chatId)!!.text)
        // getLastMessage takes no chat id. Here it returns the chapter, the last row inserted.
        assertEquals("The tower", holder.getLastMessage()!!.partSubtitle)
    }

    @Test
    fun aRequestWithoutPromptsStartsNoStory() = runBlocking {
        // runCatching keeps the thrown exception as a failed Result, so the test can go on to
        // check the server.
        val failure = runCatching { app.koin.get<StorytellingRemoteDatasource>().getStorytellingTaskId(StorytellingRequest(2, emptyList())) }
        assertTrue(failure.isFailure)
        // Zero recorded tasks shows that the server created nothing for the empty request.
        assertEquals(0, app.server.tasks.size)
    }
}
