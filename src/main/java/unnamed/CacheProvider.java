/*
 * Lazily builds one of two image caches, picked by the action code given at construction: a memory
 * cache sized as a fraction of what the context allows, or a disk cache in a subfolder of the
 * app's cache directory capped at a fixed byte size. Each invoke call builds a new cache, so the
 * caller must keep the result.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.App;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheProvider implements Function0 {
    public final int action;
    public final App app;

    public CacheProvider(App app, int i) {
        this.action = i;
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        Context context = this.app;
        // 0 builds the memory cache, anything else the disk cache
        switch (i) {
            case 0:
                MemoryCacheBuilder memoryCacheBuilder = new MemoryCacheBuilder();
                memoryCacheBuilder.maxSizePercent(0.25, context);
                return memoryCacheBuilder.build();
            default:
                DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                File cacheDir = context.getCacheDir();
                // getClass() acts as a null check, throwing NullPointerException before a null
                // cache directory reaches the path resolution.
                cacheDir.getClass();
                diskCacheBuilder.directory = PathConversions.toPath(FileExtensions.resolve(cacheDir, "common_images_cache"));
                // The percentage is cleared and a fixed byte limit is set in its place.
                diskCacheBuilder.maxSizePercent = 0.0;
                // 512 MB
                diskCacheBuilder.maxSizeBytes = 536870912L;
                return diskCacheBuilder.build();
        }
    }
}
