/*
 * Wires GeniusAuthRepository into Koin as AuthRepository, alongside the APIs, network checks,
 * error handlers and sign-in analytics. Every get() is resolved by the type Koin infers at that
 * spot, so each parameter needs a matching definition in a loaded module, or resolution fails on
 * first use.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAuthRepository
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.AccessAccountErrorHandler
import unnamed.AccountApi
import unnamed.ActiveNetworkChecker
import unnamed.AuthRemoteDataSource
import unnamed.ChatboxErrorHandler
import unnamed.ConnectivityChecker
import unnamed.HistoryApi
import unnamed.HttpErrorParser
import unnamed.NetworkChecker
import unnamed.SignInAnalytics
import unnamed.SignInErrorHandler

/**
 * The account: GeniusAuthRepository on the auth backend's account routes (e-mail code, social
 * sign-in, user, sign-out, deletion) with the error mapping of each kind of call, and the sign-in
 * analytics it reports to.
 */
val authModule = module {
    // Each API comes from the Retrofit registered under its own qualifier, so the two may use
    // different base settings.
    single { get<Retrofit>(named("auth_retrofit")).create(AccountApi::class.java) }
    single { get<Retrofit>(named("history_retrofit")).create(HistoryApi::class.java) }
    single { AuthRemoteDataSource(get()) }
    single { SignInAnalytics(get()) }
    single { NetworkChecker(androidContext()) }
    single<ConnectivityChecker> { ActiveNetworkChecker(androidContext().getSystemService(ConnectivityManager::class.java)) }
    single { ChatboxErrorHandler(get()) }
    single { SignInErrorHandler(get()) }
    // HttpErrorParser is built inline rather than registered, so only this handler holds that
    // instance.
    single { AccessAccountErrorHandler(get(), HttpErrorParser(get())) }
    single<AuthRepository> {
        GeniusAuthRepository(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}
