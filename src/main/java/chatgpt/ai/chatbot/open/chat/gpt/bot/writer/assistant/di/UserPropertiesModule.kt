package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.RetenoUserPropertiesTracker
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.CoroutineContextHolder
import unnamed.UserPropertiesTracker

/**
 * The user properties (AppModules' RetenoUserPropertiesTracker, created at start): the stored language
 * and the push token at start, and each new token the messaging service receives.
 */
val userPropertiesModule = module {
    single(createdAtStart = true) {
        RetenoUserPropertiesTracker(CoroutineContextHolder { get<CoroutineScope>().coroutineContext }, get(), get())
    } bind UserPropertiesTracker::class
}
