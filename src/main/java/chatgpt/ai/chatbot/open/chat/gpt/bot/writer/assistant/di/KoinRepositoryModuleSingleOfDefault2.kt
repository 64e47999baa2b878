/*
 * Assembles a ChatRepository from fifteen collaborators, each the result of a call on the Koin
 * scope given that collaborator's class and then cast to it. The inputs span an Android Context, a
 * coroutine scope, local, bot, conversation and text-to-image data sources, Firebase, analytics,
 * billing, chat, bot, profile and preference stores, and a clipboard helper. All of them are
 * gathered within a single invoke call, and the finished object leaves as Any through the
 * Function2 contract.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.AnalyticsTracker
import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.bots.BotsDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageApiService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ClipboardHelper
import config.AccountPreferences
import conversation.ConversationLocalStore
import coroutines.AppCoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.InjectionParameters
import prefs.AppPreferences
import prefs.BillingStore
import store.BotStore
import store.ChatStore
import store.ProfileStore

/** Koin `single` definition of koinRepositoryModule that builds [ChatRepository]. */
class KoinRepositoryModuleSingleOfDefault2 : Lambda<Any>(2), Function2<Scope, InjectionParameters, Any> {

    /**
     * Kotlin evaluates arguments left to right, so the fifteen scope calls happen in the listed
     * order. A failure in one, such as a null result failing its non-null cast, stops the calls
     * after it, and the constructor never runs. The positional order has to match the
     * ChatRepository constructor's parameter order, so adding or removing a dependency there means
     * editing this list in step.
     */
    override operator fun invoke(scope: Scope, parameters: InjectionParameters): Any =
        ChatRepository(
            scope.a(null, null, Context::class) as Context,
            scope.a(null, null, AppCoroutineScope::class) as AppCoroutineScope,
            scope.a(null, null, BotsDataSource::class) as BotsDataSource,
            scope.a(null, null, LocalDataSource::class) as LocalDataSource,
            scope.a(null, null, ConversationLocalStore::class) as ConversationLocalStore,
            scope.a(null, null, FirebaseDataSource::class) as FirebaseDataSource,
            scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker,
            scope.a(null, null, BillingStore::class) as BillingStore,
            scope.a(null, null, ChatStore::class) as ChatStore,
            scope.a(null, null, ClipboardHelper::class) as ClipboardHelper,
            scope.a(null, null, BotStore::class) as BotStore,
            scope.a(null, null, TextToImageApiService::class) as TextToImageApiService,
            scope.a(null, null, AccountPreferences::class) as AccountPreferences,
            scope.a(null, null, AppPreferences::class) as AppPreferences,
            scope.a(null, null, ProfileStore::class) as ProfileStore
        )
}
