package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.App;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.AssistantImageFallbackInterceptor;

import java.util.ArrayList;

import kotlin.LazyKt;

public final class CoilImageLoaderFactory implements ImageLoaderFactory {
    public final App app;

    public CoilImageLoaderFactory(App app) {
        this.app = app;
    }

    @Override
    public final coil3.a newImageLoader(Context context) {
        // context is only null-checked; the builder is made from app.
        context.getClass();
        App app = this.app;
        CheckedComponentContainer builder = new CheckedComponentContainer(app);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        // This is the only interceptor; mappers and keyers stay empty.
        interceptors.add((AssistantImageFallbackInterceptor) app.sessionTracker.getValue());
        DefaultDecoderFactory decode = new DefaultDecoderFactory();
        decoders.add(new RegistryEntry(decode, 0));
        SvgDecoderFactory decoder = new SvgDecoderFactory();
        decoders.add(new RegistryEntry(decoder, 0));
        coil3.network.a networkFetcher = coil3.network.okhttp.a.a(new IndexedFactory(20));
        KotlinClassRef dataType = Reflection.factory.getOrCreateKotlinClass(NetworkImageData.class);
        fetchers.add(new DispatchingLambda(16, networkFetcher, dataType));
        builder.deferredTypes = new ComponentBundle(
                ActionEvent.copyOf(interceptors),
                ActionEvent.copyOf(mappers),
                ActionEvent.copyOf(keyers),
                ActionEvent.copyOf(fetchers),
                ActionEvent.copyOf(decoders));

        // Both values are wrapped in lazy, so the providers run on first use, not during
        // newImageLoader.
        builder.componentSet = LazyKt.lazy(new CacheProvider(app, 0));
        builder.dependencyTypes = LazyKt.lazy(new CacheProvider(app, 1));
        return builder.buildImageLoader();
    }
}
