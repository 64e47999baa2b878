/*
 * Tests TattooGenerationFormViewModel directly, with no screen. The view model comes from Koin
 * with a fresh SavedStateHandle, its events are gathered into a list, and its state is set by
 * copying it with new fields. The Koin graph lists the app's own modules, with PaywallTestParts'
 * module first. The paying test calls app.start(payingStore) before it builds the form, while the
 * free test keeps the fixture's defaults. Results are read back through
 * GeniusTextToImageRepository and ChatsLocalDatasource. awaitValue polls until the asynchronous
 * work yields a non-null value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.PaywallTestParts
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.awaitValue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.docsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooFormEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo.TattooGenerationFormViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import android.os.Looper
import androidx.lifecycle.viewModelScope
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.GenerationCreatedAction
import unnamed.ShowBannerAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * The tattoo form: Generate without a description does nothing; described, for a paying user, it opens a tattoo chat
 * with the form's request, the backend stand-in makes the tattoo images, and the form goes on to that chat. For a
 * free user without credits Generate opens the banner instead, opens no chat and waits for a purchase.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TattooFormTest {
    @get:Rule
    val app = AppFixture(user = true, plainWork = true) {
        // PaywallTestParts().module is built anew for each rule instance, together with the full
        // set of app modules the form's dependencies come from.
        listOf(PaywallTestParts().module, koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule,
            workersModule, imagesModule, paywallModule, authModule, chatModule, docsModule, discoverModule,
            koinRepositoryModule, startModule)
    }
    /**
     * A getter rather than a stored value, so app.koin is read when it is used, not when the test
     * class is constructed.
     */
    private val koin get() = app.koin

    /**
     * Returns the view model and a live list that fills as it emits events.
     */
    private fun form(): Pair<TattooGenerationFormViewModel, MutableList<TattooFormEvent>> {
        // The view model's Koin definition takes a SavedStateHandle as a parameter; an empty one
        // means the form starts with no restored state.
        val form = koin.get<TattooGenerationFormViewModel> { org.koin.core.parameter.parametersOf(SavedStateHandle()) }
        val events = mutableListOf<TattooFormEvent>()
        // The collector is launched before any click and stops when the view model's scope ends.
        form.viewModelScope.launch { form.eventFlow.collect { events += it } }
        return form to events
    }

    @Test
    fun theDescribedFormGeneratesTattoosInANewTattooChat() {
        // The form is a paid tool: a free user's credits do not open it once the discover config's lock is read.
        app.start(payingStore)
        assertTrue(koin.payingUser())
        val (form, events) = form()

        form.onGenerateClick()
        // Running the main looper first lets any event from this click reach the list, so the
        // empty list shows that nothing was emitted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())
        assertFalse(form.uiState.value.isGenerateButtonEnabled)

        // Writing state.value stands in for typing and picking; copy keeps every field not named
        // here.
        form.state.value = form.state.value.copy(description = "a fox in the moonlight", selectedStyle = TattooStyle.DotWork,
            selectedPlacement = TattooPlacement.Back)
        // takeIf yields null until uiState reports Generate as enabled, so awaitValue waits for
        // the derived state. single then requires exactly one selected style, and that style must
        // be DotWork.
        assertTrue(awaitValue { form.uiState.value.takeIf { it.isGenerateButtonEnabled } }.styles.single { it.isSelected }.style == TattooStyle.DotWork)
        form.onGenerateClick()

        // The first event must be GenerationCreatedAction; any other event first fails the cast.
        val chatId = (awaitValue { events.firstOrNull() } as GenerationCreatedAction).chatId
        val repository = koin.get<GeniusTextToImageRepository>()
        assertEquals(ChatType.TATTOO, runBlocking { repository.observeChat(chatId).first() }!!.chatType)
        // Polls the chat's messages until a completed answer exists; lastOrNull takes the newest
        // one.
        val answer = awaitValue {
            runBlocking { repository.observeMessages(chatId).first() }
                .lastOrNull { it.isAnswer && it.chatMessageStatus == ChatMessageStatus.Completed }
        }
        assertTrue(answer.getImageAttachments().isNotEmpty())
    }

    @Test
    fun withoutCreditsGenerateOpensTheBannerAndNoChat() {
        // There is no app.start(payingStore) here, so the fixture's default store applies; the
        // test name describes this as a user without credits.
        val (form, events) = form()
        form.state.value = form.state.value.copy(description = "a fox in the moonlight")

        form.onGenerateClick()

        // The banner is requested with BannerFromUi.BOT as its source.
        assertEquals(ShowBannerAction(BannerFromUi.BOT), awaitValue { events.firstOrNull() })
        // The flag keeps the unfinished request open instead of dropping it.
        assertTrue(form.pendingGenerate)
        // No tattoo chat was written locally, so there is no last active one.
        assertEquals(null, runBlocking { koin.get<ChatsLocalDatasource>().getLastActiveChatIdByChatType(ChatType.TATTOO) })
    }
}
