/*
 * An AppMigration that acts only on a version upgrade into the 1.3 range, launching a coroutine in
 * its scope that receives this instance and, through it, the chats source and the chat-message
 * source. A completely new run does nothing here.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppMigration;
import unnamed.ChatFragmentUtils;
import unnamed.RemoteConfigSource;
import unnamed.CoroutineContextHolder;

public final class LogoAddWelcomeMessageMigration implements AppMigration {
    public final ChatsLocalDatasource localDataSource;
    public final ChatMessagesLocalDatasource localHistorySource;
    public final CoroutineContextHolder scope;

    public LogoAddWelcomeMessageMigration(CoroutineContextHolder scope, RemoteConfigSource remoteConfig, ChatsLocalDatasource localDataSource, ChatMessagesLocalDatasource localHistorySource) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(localHistorySource, "localHistorySource");
        this.scope = scope;
        this.localDataSource = localDataSource;
        this.localHistorySource = localHistorySource;
    }

    @Override
    public final void onUpgrade(float oldVersion, float newVersion) {
        // Example: old 1.2, new 1.31 launches; old 1.3, new 1.3 also launches (1.3 >= 1.3 and 1.3
        // < 1.31); old 1.31, new 1.4 skips. Nothing here records that the step ran, so the same
        // version pair launches it again.
        if (newVersion >= 1.3f && oldVersion < 1.31f) {
            LogoAddWelcomeMessageMigration$addGreetingsToLogoHistory$1 action = new LogoAddWelcomeMessageMigration$addGreetingsToLogoHistory$1(this, null);
            ChatFragmentUtils.launch(scope, null, null, action, 3);
        }
    }

    /**
     * A first run adds nothing; only onUpgrade starts the greeting step.
     */
    @Override
    public final void onCompletelyNewRun() {
    }
}
