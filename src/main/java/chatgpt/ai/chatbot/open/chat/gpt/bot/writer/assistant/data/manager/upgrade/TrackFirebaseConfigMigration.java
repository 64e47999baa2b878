/*
 * An AppMigration that acts only on a completely new run, launching a coroutine in its scope that
 * receives this instance and, through it, the Firebase remote config source and the analytics
 * sink. Upgrades between versions do nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppMigration;
import unnamed.ChatFragmentUtils;
import unnamed.PreferenceKey;
import unnamed.AppAnalytics;
import unnamed.CoroutineContextHolder;

public final class TrackFirebaseConfigMigration implements AppMigration {
    public final FirebaseRemoteConfigSource firebaseConfig;
    /**
     * Holds an AppAnalytics despite the field name.
     */
    public final AppAnalytics remoteConfig;
    public final CoroutineContextHolder scope;

    static {
        // Forces FirebaseRemoteConfigSource to initialize.
        PreferenceKey key = FirebaseRemoteConfigSource.PREFERENCE_KEY;
    }

    public TrackFirebaseConfigMigration(CoroutineContextHolder scope, FirebaseRemoteConfigSource firebaseConfig, AppAnalytics remoteConfig) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(firebaseConfig, "firebaseConfig");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.scope = scope;
        this.firebaseConfig = firebaseConfig;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onCompletelyNewRun() {
        // The launched block is given this, so it reaches firebaseConfig and the analytics sink
        // held in remoteConfig.
        TrackFirebaseConfigMigration$onCompletelyNewRun$1 action = new TrackFirebaseConfigMigration$onCompletelyNewRun$1(this, null);
        ChatFragmentUtils.launch(scope, null, null, action, 3);
    }

    @Override
    public final void onUpgrade(float oldVersion, float newVersion) {
    }
}
