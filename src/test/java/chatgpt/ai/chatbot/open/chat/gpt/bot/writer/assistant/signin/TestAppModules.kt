package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/** App's scope, which startModule gives and App does not register yet (startModule waits on MainActivity). */
val testAppModule = module {
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
}
