/*
 * Hands out and refreshes auth credentials for request interceptors through two blocking entry
 * points over coroutine code. Each public method wraps a coroutine body in BlockingKt.runBlocking
 * with an empty context, so the calling thread waits and receives the body's result cast to
 * AuthCredentials or CallResult. Both bodies receive this instance, which lets them reach the
 * token service, the token store, the config, the shared mutex and the background scope built in
 * the constructor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.sync.Mutex;

import unnamed.AppLauncher;
import unnamed.AuthCredentials;
import unnamed.AuthTokenService;
import unnamed.BackgroundDispatcher;
import unnamed.BlockingKt;
import unnamed.ChatUiMapper;
import unnamed.ComposeUiUtils;
import unnamed.DispatcherPool;
import unnamed.ParentJob;
import unnamed.CallResult;
import unnamed.ScopeHolder;
import unnamed.SourceMapper;
import unnamed.TaskDispatcher;

public final class AuthAccessTokenManager {
    /**
     * One Mutex per manager, shared by every blocking call made on this instance; it is created
     * last in the constructor.
     */
    public final Mutex mutex;

    public final AuthTokenService tokenService;

    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager tokenStore;

    public final AppLauncher config;

    public final ScopeHolder coroutineScope;

    public AuthAccessTokenManager(AuthTokenService tokenService, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager tokenStore, AppLauncher config) {
        tokenService.getClass();
        tokenStore.getClass();
        config.getClass();
        this.tokenService = tokenService;
        this.tokenStore = tokenStore;
        this.config = config;
        ParentJob job = ChatUiMapper.createJob();
        TaskDispatcher dispatcher = DispatcherPool.defaultDispatcher;
        // The scope joins a fresh job with the background dispatcher, so work launched on it runs
        // off the caller's thread and can be cancelled through that job.
        this.coroutineScope = ComposeUiUtils.createCoroutineScope(CoroutineContext.DefaultImpls.plus(job, BackgroundDispatcher.instance));
        this.mutex = SourceMapper.createMutex();
    }

    public final AuthCredentials getAccessToken(TokenMode tokenMode) {
        return (AuthCredentials) BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthAccessTokenManager$getAccessToken$1(tokenMode, this, null));
    }

    public final CallResult refreshTokenProcess(AuthCredentials authCredentials, String refreshToken) {
        return (CallResult) BlockingKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthAccessTokenManager$refreshTokenProcess$1(this, authCredentials, refreshToken, null));
    }
}
