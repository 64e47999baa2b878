/*
 * Supplies a value chosen by the kind number each time invoke is called. The values include Unit,
 * list serializers over various element serializers, a main-thread handler, reflective SQLite
 * method handles, a lazily held disk cache and a configured HTTP client. The kind is fixed at
 * construction, so one instance always takes the same branch. Most branches build a fresh object
 * on every call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageFullScreenView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class LazyFactory implements Function0 {

    public final int kind;

    /**
     * The resources argument is not read; this constructor just selects kind 27, the HTTP client.
     */
    public LazyFactory(AppResources appResources) {
        this.kind = 27;
    }

    public LazyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Method method = null;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new ListSerializer(RemoteLinkItemSerializer.INSTANCE, 0);
            case 2:
                // Returned boxed as a Float.
                return 1.0F;
            case 3:
                return new Dimens();
            case 4: {
                // Kinds 4, 5 and 23 read a static value and then return Unit, the same result as
                // kinds 0 and 20 to 25.
                DelegatedProperty[] properties = DiscoverFragment.delegatedProperties;
                return Unit.INSTANCE;
            }
            case 5: {
                DelegatedProperty[] properties = DiscoverFragment.delegatedProperties;
                return Unit.INSTANCE;
            }
            case 6:
                return Boolean.TRUE;
            case 7:
                return new Handler(Looper.getMainLooper());
            case 8:
                return new ListSerializer(ItemElementSerializer.INSTANCE, 0);
            case 9:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 10:
                // Hidden accessor for the database's per-thread session; null when unavailable.
                try {
                    // The empty parameter array selects the no-argument overload, and
                    // setAccessible lets it be invoked whatever its declared access.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 11:
                // beginTransaction overload on the session class; null when unavailable.
                try {
                    // Depends on the lazily resolved threadSessionMethod value; when that is null,
                    // or its return type lacks this four-argument overload, the result stays null.
                    Method getThreadSession = (Method) SqliteDatabase.threadSessionMethod.getValue();
                    if (getThreadSession != null) {
                        Class<?> returnType = getThreadSession.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 12:
                return new ListSerializer(IntSerializer.INSTANCE, 0);
            case 13:
                return new ListSerializer(FunctionScopeSerializer.INSTANCE, 0);
            // Kinds 13 through 18 each build the same list serializer.
            case 14:
                return new ListSerializer(FunctionScopeSerializer.INSTANCE, 0);
            case 15:
                return new ListSerializer(FunctionScopeSerializer.INSTANCE, 0);
            case 16:
                return new ListSerializer(FunctionScopeSerializer.INSTANCE, 0);
            case 17:
                return new ListSerializer(FunctionScopeSerializer.INSTANCE, 0);
            case 18:
                return new ListSerializer(FunctionScopeSerializer.INSTANCE, 0);
            case 19:
                return new ListSerializer(EntryElementSerializer.INSTANCE, 0);
            case 20:
                return Unit.INSTANCE;
            case 21:
            case 22:
            case 24:
            case 25:
                return Unit.INSTANCE;
            case 23:
                int initialValue = ImageFullScreenView.INITIAL_VALUE;
                return Unit.INSTANCE;
            case 26:
                // Unlike most branches, this returns the value held by DiskCacheHolder's lazy, so
                // repeated calls yield the same cache object.
                return (DiskCache) DiskCacheHolder.diskCache.getValue();
            case 27:
                // 120000 ms is 120 seconds; that same limit is passed to builder.b and stored in y
                // and z, and the pool is built with 4.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                builder.b(120000L, timeUnit);
                builder.y = Util.b(120000L, timeUnit);
                builder.z = Util.b(120000L, timeUnit);
                builder.b = new ConnectionPool(4);
                return new OkHttpClient(builder);
            case 28:
                return new CacheControlInterceptor();
            // Any kind not listed, such as 29 or a negative number, falls here.
            default:
                return new ListSerializer(RecordElementSerializer.INSTANCE, 0);
        }
    }
}
