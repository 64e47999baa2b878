/*
 * Supplies Coil's singleton image loader, built on the App instance with a component registry
 * holding the value from the app's session tracker.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.App;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public final class CoilImageLoaderFactory implements SingletonImageLoader.Factory {
    public final App app;

    public CoilImageLoaderFactory(App app) {
        this.app = app;
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        // Only null-checks the given context; the loader is built from the stored app instead.
        context.getClass();
        App app = this.app;
        // This is the only interceptor; the network fetcher (OkHttp) and the decoders are Coil's own.
        ComponentRegistry components = new ComponentRegistry.Builder()
                .add(app.getSessionTracker().getValue())
                .build();
        return new ImageLoader.Builder(app).components(components).build();
    }
}
