/*
 * Mirrors the system night mode into the repository's system-dark state flow whenever the
 * configuration changes; low-memory callbacks are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Build;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager;

public final class ThemeChangeListener implements ComponentCallbacks {
    public final GeniusThemeModeSettingsManager repository;

    public ThemeChangeListener(GeniusThemeModeSettingsManager repository) {
        this.repository = repository;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // A null configuration fails here with NullPointerException before the flow is read.
        newConfig.getClass();
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> systemDark = this.repository.getSystemDarkState();
        boolean nightMode;
        // isNightModeActive exists from API 30 on. Older versions compare the night bits of
        // uiMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            nightMode = newConfig.isNightModeActive();
        } else {
            // For example, uiMode 0x21 masks to 0x20, which equals UI_MODE_NIGHT_YES, so night
            // mode is true; 0x11 masks to 0x10 and gives false.
            nightMode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        systemDark.getClass();
        systemDark.setValue(Boolean.valueOf(nightMode));
    }

    @Override
    public final void onLowMemory() {
    }
}
