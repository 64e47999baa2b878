/*
 * A no-argument callback that passes the stored ThemeMode to the stored one-argument callback and
 * returns Unit; the theme sheet builds one for each pick and hands it to
 * ThemeSettingsDismissAnimated.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectThemeModeAction
        implements Function0 {
    public final ThemeMode mode;
    public final Function1 callback;
    public final int kind;

    public SelectThemeModeAction(Function1 callback2, ThemeMode mode2, int kind) {
        this.kind = kind;
        callback = callback2;
        mode = mode2;
    }

    public Object invoke() {
        int i = kind;
        ThemeMode themeMode = mode;
        Function1 callback2 = callback;
        // Every kind, 0 included, makes the same call, so the result never depends on kind.
        switch (i) {
            case 0:
                callback2.invoke(themeMode);
                return Unit.INSTANCE;
            default:
                callback2.invoke(themeMode);
                return Unit.INSTANCE;
        }
    }
}
