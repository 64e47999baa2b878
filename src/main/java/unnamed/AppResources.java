/*
 * Holds the app context and preferences, plus a Lazy whose initializer is given this holder and 0
 * and runs only on the first read of the value.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppResources {
    public final Context context;
    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AppPreferences preferences;
    public final Lazy lazyDelegate;

    public AppResources(Context context, chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // The lazy is made last, so the initializer always finds both fields already assigned
        // whenever it runs.
        this.lazyDelegate = LazyKt.lazy(new LazyResourceInitializer(this, 0));
    }
}
