/*
 * Loads an animation composition for a URL as a Callable, so the work can run on a background
 * executor. Mode 0 first ensures the process-wide AnimationSpecBuilder and ContentInfoHolder
 * exist, then looks in the network cache directory for a stored JSON or ZIP file when a cache key
 * is given. On a miss or failed parse it downloads over HTTP and parses the response. Any
 * successful result is stored in CompositionCache under the key. Every other mode delegates to
 * CompositionLoader.fromUrl.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
    /**
     * Selects the branch in call(): 0 runs the cache-then-network load, and any other value uses
     * CompositionLoader.fromUrl.
     */
    public final int mode;
    public final Context context;
    public final String url;
    public final String cacheKey;

    /**
     * The constructor takes the URL first and the cache key last; swapping the two strings would
     * look up and cache under the wrong names.
     */
    public LottieFetchTask(String str, int i, Context context, String str2) {
        this.mode = i;
        this.context = context;
        this.url = str;
        this.cacheKey = str2;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                String str = this.url;
                String str2 = this.cacheKey;
                AnimationSpecBuilder animationSpecBuilder = FlowBuilder.specBuilder;
                AnimationComposition animationComposition = null;
                // Double-checked initialisation: the shared builder is re-read inside the lock so
                // concurrent calls create only one instance. The holder it depends on is created
                // the same way under its own lock, using the application context so no
                // shorter-lived context is retained.
                if (animationSpecBuilder == null) {
                    synchronized (AnimationSpecBuilder.class) {
                        animationSpecBuilder = FlowBuilder.specBuilder;
                        if (animationSpecBuilder == null) {
                            Context applicationContext = context.getApplicationContext();
                            ContentInfoHolder holder = FlowBuilder.contentInfoHolder;
                            if (holder == null) {
                                synchronized (ContentInfoHolder.class) {
                                    holder = FlowBuilder.contentInfoHolder;
                                    if (holder == null) {
                                        holder = new ContentInfoHolder(new CacheDirProvider(applicationContext), 0);
                                        FlowBuilder.contentInfoHolder = holder;
                                    }
                                }
                            }
                            animationSpecBuilder = new AnimationSpecBuilder(holder, new ItemStyleHelper(24));
                            FlowBuilder.specBuilder = animationSpecBuilder;
                        }
                    }
                }
                FileExtension fileExtension = FileExtension.ZIP;
                // Without a cache key the disk cache is skipped entirely and the result is never
                // stored in CompositionCache.
                if (str2 != null) {
                    Pair pair;
                    ContentInfoHolder contentInfoHolder = (ContentInfoHolder) animationSpecBuilder.holder;
                    try {
                        // The JSON file name is tried before the ZIP one, so if both exist the
                        // JSON copy wins.
                        File file = new File(contentInfoHolder.getNetworkCacheDir(), ContentInfoHolder.cacheFileName(str, FileExtension.JSON, false));
                        if (!file.exists()) {
                            file = new File(contentInfoHolder.getNetworkCacheDir(), ContentInfoHolder.cacheFileName(str, fileExtension, false));
                            if (!file.exists()) {
                                file = null;
                            }
                        }
                        if (file == null) {
                            pair = null;
                        } else {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            // The format is decided by the file suffix alone: a path ending ".zip"
                            // is read as an archive, any other as JSON.
                            FileExtension fileExtension2 = file.getAbsolutePath().endsWith(".zip") ? fileExtension
                                    : FileExtension.JSON;
                            file.getAbsolutePath();
                            Logger.debug();
                            pair = new Pair(fileExtension2, fileInputStream);
                        }
                    } catch (FileNotFoundException e) {
                        // A file that disappears between the exists() check and opening counts as
                        // a cache miss and falls through to the network.
                        pair = null;
                    }
                    if (pair != null) {
                        LottieResult fromZipStream;
                        fileExtension = (FileExtension) pair.first;
                        InputStream inputStream = (InputStream) pair.second;
                        if (fileExtension == FileExtension.ZIP) {
                            fromZipStream = CompositionLoader.fromZipStream(context, new ZipInputStream(inputStream), str2);
                        } else {
                            fromZipStream = CompositionLoader.fromJsonStream(inputStream, str2);
                        }
                        // A parse that yields no value leaves the composition null, which also
                        // sends the load to the network path.
                        Object obj4 = fromZipStream.value;
                        if (obj4 != null) {
                            animationComposition = (AnimationComposition) obj4;
                        }
                    }
                }
                LottieResult lottieResult;
                if (animationComposition != null) {
                    lottieResult = new LottieResult(animationComposition);
                } else {
                    Logger.debug();
                    Logger.debug();
                    LottieFetchResult lottieFetchResult = null;
                    try {
                        // Every branch below closes the fetch result, whether the request
                        // succeeds, returns an error, throws an Exception or throws something
                        // else.
                        lottieFetchResult = ItemStyleHelper.openGetConnection(str);
                        HttpURLConnection httpURLConnection = lottieFetchResult.connection;
                        boolean z = false;
                        try {
                            // Integer division keeps any 2xx code: 204 / 100 is 2 and counts as
                            // success, while 304 / 100 is 3 and does not. An IOException while
                            // reading the code leaves z false.
                            if (httpURLConnection.getResponseCode() / 100 == 2) {
                                z = true;
                            }
                        } catch (IOException e2) {
                        }
                        if (z) {
                            lottieResult = animationSpecBuilder.fetchComposition(context, str, httpURLConnection.getInputStream(), httpURLConnection.getContentType(), str2);
                            Logger.debug();
                        } else {
                            // A non-2xx response becomes a failed result carrying the fetch
                            // result's error message rather than an exception thrown from call().
                            lottieResult = new LottieResult(new IllegalArgumentException(lottieFetchResult.getErrorMessage()));
                        }
                        if (lottieFetchResult != null) {
                            try {
                                lottieFetchResult.close();
                            } catch (IOException e3) {
                                Logger.warn("LottieFetchResult close failed ", e3);
                            }
                        }
                    } catch (Exception e4) {
                        // Exceptions are turned into a failed result, while other Throwables such
                        // as Errors are rethrown after the connection is closed.
                        lottieResult = new LottieResult(e4);
                        if (lottieFetchResult != null) {
                            try {
                                lottieFetchResult.close();
                            } catch (IOException e5) {
                                Logger.warn("LottieFetchResult close failed ", e5);
                            }
                        }
                    } catch (Throwable th) {
                        if (lottieFetchResult != null) {
                            try {
                                lottieFetchResult.close();
                            } catch (IOException e6) {
                                Logger.warn("LottieFetchResult close failed ", e6);
                            }
                        }
                        throw th;
                    }
                }
                // Only a successful result with a non-null key is cached, keyed by the cache key
                // rather than the URL.
                if (!(str2 == null || lottieResult.value == null)) {
                    CompositionCache compositionCache = CompositionCache.INSTANCE;
                    AnimationComposition animationComposition2 = (AnimationComposition) lottieResult.value;
                    compositionCache.cache.put(str2, animationComposition2);
                }
                return lottieResult;
            default:
                // Here the URL, context and cache key are passed in the order
                // CompositionLoader.fromUrl takes them, which differs from the constructor's
                // order.
                return CompositionLoader.fromUrl(this.context, this.url, this.cacheKey);
        }
    }
}
