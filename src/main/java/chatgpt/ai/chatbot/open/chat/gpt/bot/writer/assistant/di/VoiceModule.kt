package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.WebSearchCounter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ChatHistoryImporter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusVoiceAssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceAssistantLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceWelcomeMessageLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.VoiceManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.VoiceToVoiceInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone.VoiceToneViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AudioManagerWrapper
import unnamed.ErrorReporter
import unnamed.SpeechErrorReporter
import unnamed.SpeechRecognitionManager
import unnamed.VoiceInputManager
import unnamed.VoiceChatManager
import unnamed.VoiceRequestBuilder
import unnamed.VoiceSentTracker
import unnamed.VoiceToneRepository

/**
 * Voice chat: the tone and daily time store, the conversation's repository, speech recognition,
 * the voice socket, the answer's player, the interactor that runs a session, and the screens'
 * view models (FactoryDispatcher, ActionLambda, ModuleFactory and DispatchFunction2 28 of the Java
 * rendering). A finished conversation is handed to the server history by SyncHistoryManager.
 */
val voiceModule = module {
    single { VoiceAssistantLocalDataSource(get()) }
    single { GeniusVoiceAssistantRepository(get(), get(), get(), get(), get()) } bind VoiceToneRepository::class
    single { VoiceWelcomeMessageLocalDatasource(androidContext()) }
    single { AudioManagerWrapper(androidContext()) }
    single { VoiceManager(get()) }
    single { SpeechErrorReporter(get()) }
    single { SpeechRecognitionManager(androidContext(), get()) }
    // The chat inputs' microphone (MainActivity's speech overlay follows it).
    single { VoiceInputManager(get()) }
    single { VoiceSentTracker(get()) }
    single { WebSearchCounter(ErrorReporter, get(), get(), DailyResetManager(get(), get(), "web_search")) }
    single { VoiceRequestBuilder(get(named("baseApiUrl")), get(), get(), get(), get()) }
    single { VoiceChatManager(get(), get(), get()) }
    single<ChatHistoryImporter> {
        // Resolved when a conversation is handed on, so the chat runs while history sync is still starting.
        val sync = lazy { get<SyncHistoryManager>() }
        ChatHistoryImporter { id, _, _ -> sync.value.importChatByLocalId(id) }
    }
    single { VoiceToVoiceInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), getOrNull<ChatHistoryImporter>()) }
    viewModel { VoiceChatViewModel(get(), get(), get(), get(), get()) }
    viewModel { VoiceToneViewModel(get()) }
}
