/*
 * Chooses a banner source for a key, reading values from Firebase Remote Config and the current
 * night-mode setting from the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FbBannerRepository {
    public final Context dataManager;

    public FbBannerRepository(Context preferenceHolder) {
        // getClass() rejects a null context with NullPointerException at construction.
        preferenceHolder.getClass();
        this.dataManager = preferenceHolder;
    }

    public final BannerSource resolveBanner(FbBannerKey fbBannerKey) {
        fbBannerKey.getClass();
        // FirebaseRemoteConfig.getInstance() runs once, when this method reference is created;
        // later lookups call getString on that instance.
        UrlResolver remoteConfig = FirebaseRemoteConfig.getInstance()::getString;
        remoteConfig.getClass();
        // The default (non-white) variant goes with the dark theme.
        return BannerSources.createSource(remoteConfig, (this.dataManager.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES, fbBannerKey);
    }
}
