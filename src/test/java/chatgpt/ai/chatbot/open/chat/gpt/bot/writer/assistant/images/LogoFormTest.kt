/*
 * Tests LogoFormCollector directly, without any screen. It builds the collector with an empty
 * SavedStateHandle and five dependencies from Koin, and gathers its events flow into a list inside
 * the collector's own viewModelScope. collect() is called where Generate would be pressed: with
 * empty fields it only sets error flags, and with filled fields it emits an event that the test
 * reads through awaitValue. The paying case then reads the created chat and its messages back from
 * GeniusTextToImageRepository. The free case checks for the banner event and confirms that
 * ChatsLocalDatasource holds no LOGO chat.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.PaywallTestParts
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.awaitValue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.NavigateNextAction
import unnamed.BannerAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * The logo form: Generate with empty fields marks them; filled in, it opens a logo chat with the form's request,
 * for a paying user, the backend stand-in makes the logo images, and the form goes on to that chat. For a free user
 * without credits (a day used up) Generate opens the banner instead and opens no chat.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LogoFormTest {
    /**
     * The module list is spelled out, with PaywallTestParts' module first, and payingStore is
     * absent. The first test adds payingStore through app.start, while the second test runs
     * without it.
     */
    @get:Rule
    val app = AppFixture(user = true, plainWork = true) {
        listOf(PaywallTestParts().module, koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule,
            workersModule, imagesModule, paywallModule, authModule, chatModule, docsModule, discoverModule,
            koinRepositoryModule, startModule)
    }
    /**
     * This is a getter, not a stored value, so app.koin is read on each use rather than when the
     * test class is constructed, which happens before the rule runs.
     */
    private val koin get() = app.koin

    @Test
    fun theFilledFormGeneratesLogosInANewLogoChat() {
        // The form is a paid tool: a free user's credits do not open it once the discover config's lock is read.
        app.start(payingStore)
        // Passing payingStore to start is what makes payingUser true, and this assertion keeps the
        // rest of the test from running as a free user.
        assertTrue(koin.payingUser())
        // The five arguments after the SavedStateHandle are resolved by type from Koin. The empty
        // SavedStateHandle means the form starts with no restored input.
        val form = LogoFormCollector(SavedStateHandle(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        val events = mutableListOf<LogoFormEvents>()
        // Collection starts before any action, so no event emitted by collect() is missed. The
        // list is read later through awaitValue.
        form.viewModelScope.launch { form.events.collect { events += it } }

        // With nothing entered, collect() is expected to raise both error flags instead of
        // emitting an event.
        form.collect()
        assertTrue(form.uiState.value.hasPromptError && form.uiState.value.hasCompanyError)

        form.onSpecializationChange("coffee roasting")
        form.onBusinessNameChange("Bean There")
        form.onStyleSelected(LogoStyle.Playful)
        form.onColorSelected(LogoColor.Green)
        // Filling both fields clears both flags before the second Generate.
        assertFalse(form.uiState.value.hasPromptError || form.uiState.value.hasCompanyError)
        form.collect()

        // awaitValue waits for the first event. The cast fails the test unless that event is a
        // NavigateNextAction, whose chatId names the chat that was created.
        val chatId = (awaitValue { events.firstOrNull() } as NavigateNextAction).chatId
        val repository = koin.get<GeniusTextToImageRepository>()
        assertEquals(ChatType.LOGO, runBlocking { repository.observeChat(chatId).first() }!!.chatType)
        // The images arrive after the navigation event, so the test waits until a completed answer
        // is the last one found among the chat's messages.
        val answer = awaitValue {
            runBlocking { repository.observeMessages(chatId).first() }
                .lastOrNull { it.isAnswer && it.chatMessageStatus == ChatMessageStatus.Completed }
        }
        assertTrue(answer.getImageAttachments().isNotEmpty())
        // The first non-answer message is the request built from the form, so checking for both
        // typed values shows that they reach it. The prompt doubles as the failure message.
        val prompt = runBlocking { repository.observeMessages(chatId).first() }.first { !it.isAnswer }.text
        assertTrue(prompt, prompt.contains("Bean There") && prompt.contains("coffee roasting"))
    }

    @Test
    fun withoutCreditsGenerateOpensTheBannerAndNoChat() {
        // No payingStore is started here, so the collector runs without the paying store.
        val form = LogoFormCollector(SavedStateHandle(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        val events = mutableListOf<LogoFormEvents>()
        form.viewModelScope.launch { form.events.collect { events += it } }
        form.onSpecializationChange("coffee roasting")
        form.onBusinessNameChange("Bean There")

        // Both fields are filled, so this Generate passes the empty-field check and reaches the
        // credit check.
        form.collect()

        // The only expected event is BannerAction(BannerFromUi.BOT), not a navigation to a chat.
        assertEquals(BannerAction(BannerFromUi.BOT), awaitValue { events.firstOrNull() })
        // awaitingGeneration is expected to be true after the banner event.
        assertTrue(form.awaitingGeneration)
        // No LOGO chat was stored: the last active chat id for ChatType.LOGO is null.
        assertEquals(null, runBlocking { koin.get<ChatsLocalDatasource>().getLastActiveChatIdByChatType(ChatType.LOGO) })
    }
}
