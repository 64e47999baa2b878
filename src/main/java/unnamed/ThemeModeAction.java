/*
 * A composable callback that renders the theme-mode UI using the modifier, theme mode, animation
 * flag and dismiss callback fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeModeAction implements Function2 {
    public final Modifier state;
    public final ThemeMode themeMode;
    public final boolean animated;
    public final Function0 onDismiss;

    /**
     * The trailing int argument is not stored.
     */
    public ThemeModeAction(Modifier modifierElement, ThemeMode themeMode, boolean z, Function0 function0, int i) {
        this.state = modifierElement;
        this.themeMode = themeMode;
        this.animated = z;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked as a non-null Integer and its value is unused. The
        // change flags always come from the constant 1.
        int changed = ViewFinder.changedFlags(1);
        ChannelFactory.showThemeMode(this.state, this.themeMode, this.animated, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
