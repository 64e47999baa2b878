/*
 * Class initialization tries to build a MainHandlerContext around an asynchronous Handler for the
 * main Looper; any Throwable is captured as a Result.Failure, and the result then becomes null
 * instead of failing class loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;

public abstract class MainThreadHandler {
    public static final int state;
    private static volatile Choreographer choreographer;

    static {
        state = 0;
        Object result;
        try {
            DefaultConstructorHolder defaultConstructorHolder = Result.b;
            result = new MainHandlerContext(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            DefaultConstructorHolder defaultConstructorHolder2 = Result.b;
            result = new Result.Failure(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        MainHandlerContext context = (MainHandlerContext) result;
    }

    // Calls Handler.createAsync(Looper) reflectively.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // createAsync is static, so invoke takes a null receiver; reflection failures,
            // including NoSuchMethodException when the platform lacks the method, leave through
            // sneakyThrow without being wrapped.
            Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            return (Handler) invoke;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
