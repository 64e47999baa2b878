/*
 * Keeps what a version upgrade run needs (an Android context, a preference store, a list of
 * upgrades and a scope) and starts that run from the constructor by launching a coroutine in the
 * given coroutine scope, handing it this instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ChatFragmentUtils;
import unnamed.AppScope;
import unnamed.TaskDataSource;
import unnamed.PreferenceKey;
import unnamed.CoroutineContextHolder;

public final class AppUpgradeManager {
    /**
     * Static, so every instance shares the one "version_key" preference key.
     */
    public static final PreferenceKey versionKey = new PreferenceKey("version_key");
    public final Context context;
    public final TaskDataSource preferences;
    public final List upgrades;
    public final AppScope scope;

    public AppUpgradeManager(CoroutineContextHolder coroutineScope, Context context, TaskDataSource preferences, List upgrades, AppScope scope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(upgrades, "upgrades");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.preferences = preferences;
        this.upgrades = upgrades;
        this.scope = scope;
        // All four fields are assigned before this launch, so the launched block, which is given
        // this, finds them set.
        ChatFragmentUtils.launch(coroutineScope, null, null, new AppUpgradeManager$1(this, null), 3);
    }
}
