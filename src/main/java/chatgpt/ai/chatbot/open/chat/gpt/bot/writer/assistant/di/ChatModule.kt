package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.LongTapRepository
import unnamed.TextToSpeechManager

/** The chat screens' overlays: long-tap sheet, select text, and the read-aloud player they share. */
val chatModule = module {
    single { TextToSpeechManager(androidContext()) } bind LongTapRepository::class
    viewModel { (messageId: Long, longTapFrom: LongTapFrom, isBotMessage: Boolean) ->
        LongTapViewModel(messageId, longTapFrom, isBotMessage, get(), get(), get())
    }
    viewModel { (messageId: Long) -> SelectTextViewModel(messageId, get()) }
}
