/*
 * Bundles unrelated helpers behind many interfaces: Compose local lookups, a mapping from thrown
 * errors to dialog states, rewriting of Firebase components, window-bounds and window-metrics
 * computation, a float-ratio combiner, Compose icon drawing, and logging under the
 * FirebaseCrashlytics tag. The class has no instance fields, so each static instance behaves
 * identically, and callers pick one only for the interface it is passed as. getWindowBounds reads
 * hidden platform fields by reflection and falls back to public Display sizes, and create picks a
 * bounds provider by API level for activities. The Compose methods follow the restartable pattern:
 * they compute change flags, remember values across recompositions, and register a restart lambda
 * that calls them again with the same inputs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiTimeoutException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AssistantIsBusyException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ContentModerationFailedException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CouldNotParseContentException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CouldNotRecognizeImageException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CreditsLimitReachedException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.DeepSearchLimitException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageBackgroundTaskLimitException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageGenerationLimitExceededException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationTaskIsNotSuccessful;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.SafetyViolationException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TokenLimitException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UnexpectedErrorException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLimitException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WrongDateException;

import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLHandshakeException;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public class WindowInsetsHelper implements WindowBoundsProvider, RegistrarProcessor, kotlin.coroutines.e, BodyConverter, WindowMetricsFactory, ContextViewFactory, IconRenderer, ValueProvider4, LongCombiner, androidx.credentials.a {
    /**
     * Every instance below is stateless, so these fields differ only by identity.
     */
    public static final WindowInsetsHelper defaultInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper insetsInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper captionInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper displayInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper cutoutInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper iconInstance = new WindowInsetsHelper();
    public static final Loader fallbackLoader = new Loader(1);
    public static final Loader primaryLoader = new Loader(0);
    public static final WindowInsetsHelper registryInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper listenerInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper queueInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper cacheInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper sessionInstance = new WindowInsetsHelper();
    public static final WindowInsetsHelper resultInstance = new WindowInsetsHelper();

    /**
     * The value stored under that key must be a ThemeColors, or the cast throws
     * ClassCastException.
     */
    public static ThemeColors getAppLocal(Composer composer) {
        return (ThemeColors) composer.j(LocalThemeColors.LOCAL);
    }

    public static Dimens getWindowLocal(Composer composer) {
        return (Dimens) composer.j(DefaultConfig.DEFAULT_DISPATCHER);
    }

    /**
     * Checks run top to bottom and the first match wins, so order decides overlaps between
     * exception types. The caller's dialog is the fallback for plain I/O errors and unrecognized
     * errors, with NetworkErrorDialogState.DEFAULT used when it is null.
     */
    public static ConfirmationDialog mapErrorToState(Throwable th, ConfirmationDialog confirmationDialog) {
        // A null throwable fails here with NullPointerException before any check.
        th.getClass();
        if (androidx.datastore.preferences.protobuf.n.s(th)) {
            return NoConnectionDialogState.NO_CONNECTION_DIALOG;
        }
        if (th instanceof NoConnectionException) {
            return NoConnectionDialogState.NO_CONNECTION_DIALOG;
        }
        // SSLHandshakeException is a subclass of IOException, so this test must stay above the
        // IOException test or handshake failures would get the network-error dialog.
        if (th instanceof SSLHandshakeException ? true : th instanceof WrongDateException) {
            return WrongDateDialog.WRONG_DATE_DIALOG;
        }
        // Reached only by I/O errors not matched above, such as a plain socket timeout.
        if (th instanceof IOException) {
            return confirmationDialog == null ? NetworkErrorDialogState.DEFAULT : confirmationDialog;
        }
        if (th instanceof TokenLimitException) {
            return TokenLimitDialog.INSTANCE;
        }
        if (th instanceof AiTimeoutException) {
            return AiTimeoutDialog.INSTANCE;
        }
        if (th instanceof CreditsLimitReachedException) {
            return CreditsLimitDialog.INSTANCE;
        }
        if (th instanceof ContentModerationFailedException) {
            return ModerationDialogConfig.prohibitedPrompt;
        }
        // Always DEFAULT, ignoring the caller's dialog, unlike the final fallback.
        if (th instanceof UnexpectedErrorException) {
            return NetworkErrorDialogState.DEFAULT;
        }
        if (th instanceof CouldNotParseContentException) {
            return ParseErrorDialogData.PARSE_ERROR_DIALOG;
        }
        if (th instanceof SafetyViolationException) {
            return SafetyViolationDialog.INSTANCE;
        }
        if (th instanceof CouldNotRecognizeImageException) {
            return ImageRecognitionErrorDialog.INSTANCE;
        }
        if (th instanceof MusicGenerationTaskIsNotSuccessful) {
            return MusicGenerationErrorDialog.MUSIC_GENERATION_ERROR;
        }
        if (th instanceof AssistantIsBusyException) {
            return AssistantBusyDialog.ASSISTANT_BUSY_DIALOG;
        }
        if (th instanceof WebSearchLimitException) {
            return WebSearchLimitDialog.INSTANCE;
        }
        // A positive limit is carried into the dialog: a limit of 5 builds an
        // ImageGenerationLimitExceededErrorDialog holding 5, while null, 0 or a negative value
        // gives the shared generic dialog.
        if (th instanceof ImageGenerationLimitExceededException) {
            ImageGenerationLimitExceededException imageGenerationLimitExceededException = (ImageGenerationLimitExceededException) th;
            Integer num = imageGenerationLimitExceededException.limit;
            return (num == null || num.intValue() <= 0) ? ImageGenerationLimitDialog.INSTANCE : new ImageGenerationLimitExceededErrorDialog(num);
        }
        if (th instanceof DeepSearchLimitException) {
            return DeepSearchLimitDialog.deepSearchLimit;
        }
        // Any throwable not matched above, including unchecked exceptions, falls to the caller's
        // dialog or DEFAULT.
        return th instanceof ImageBackgroundTaskLimitException ? ImageBackgroundTaskLimitDialog.INSTANCE : confirmationDialog == null ? NetworkErrorDialogState.DEFAULT : confirmationDialog;
    }

    public static DisplayValues getDisplayLocal(Composer composer) {
        return (DisplayValues) composer.j(LocalDisplayValues.LOCAL);
    }

    public static ThemeHolder getThemeLocal(Composer composer) {
        return (ThemeHolder) composer.j(ThemeKeys.LOCAL);
    }

    /**
     * Prefixes the key, so "abc" becomes "prompts_abc"; a null argument throws
     * NullPointerException at getClass.
     */
    public static String toPromptKey(String str) {
        str.getClass();
        return "prompts_".concat(str);
    }

    /**
     * The target must actually be a WrappableTarget, or the cast throws ClassCastException.
     */
    public static DelegatingWrapper toDelegatingWrapper(WrapTarget wrapTarget) {
        wrapTarget.getClass();
        return new DelegatingWrapper((WrappableTarget) wrapTarget);
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component component : (List<Component>) componentRegistrar.getComponents()) {
            String str = component.a;
            if (str != null) {
                MultiplexedCallback multiplexedCallback = new MultiplexedCallback(4, str, component);
                component = new Component(str, component.b, component.c, component.d, component.e, multiplexedCallback, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    /**
     * Builds the bounds in three steps: read the window bounds from the hidden
     * windowConfiguration, then, outside multi-window mode, add back a navigation bar the bounds
     * leave out, and, if the bounds are still smaller than the real display, extend edges that
     * stop exactly at a cutout's safe inset.
     */
    @Override
    public Rect getWindowBounds(Activity activity) {
        try {
            WindowBoundsCompanion defaultProvider = WindowBoundsProvider.defaultProvider;
            Rect rect2 = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout cutout = null;
            try {
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object obj = field.get(configuration);
                // Multi-window mode takes the whole window bounds; otherwise the app bounds are
                // used, which can exclude system bars and are widened below.
                if (activity.isInMultiWindowMode()) {
                    Object invoke = obj.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(obj, new Object[0]);
                    invoke.getClass();
                    rect2.set((Rect) invoke);
                } else {
                    Object invoke2 = obj.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(obj, new Object[0]);
                    invoke2.getClass();
                    rect2.set((Rect) invoke2);
                }
            } catch (Exception e) {
                // Only reflection failures fall back to the display's public rect size; any other
                // exception is rethrown unchanged.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    defaultProvider.getClass();
                    String str = WindowBoundsCompanion.TAG;
                    Log.w(str, e);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect2);
                } else {
                    throw e;
                }
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources2 = activity.getResources();
                // getIdentifier returns 0 when the resource does not exist, and that case is
                // treated as a bar of height 0.
                int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize;
                if (identifier2 > 0) {
                    dimensionPixelSize = resources2.getDimensionPixelSize(identifier2);
                } else {
                    dimensionPixelSize = 0;
                }
                // At most one edge is widened, tried in the order bottom, right, left. Example:
                // real size 1080x2400, bounds bottom 2274, bar 126: 2274+126 equals 2400, so
                // bottom becomes 2400.
                int i = rect2.bottom + dimensionPixelSize;
                if (i == point.y) {
                    rect2.bottom = i;
                } else {
                    int i2 = rect2.right + dimensionPixelSize;
                    if (i2 == point.x) {
                        rect2.right = i2;
                    } else if (rect2.left == dimensionPixelSize) {
                        rect2.left = 0;
                    }
                }
            }
            // The cutout step runs only when the bounds are still narrower or shorter than the
            // real display and the activity is not in multi-window mode.
            if ((rect2.width() < point.x || rect2.height() < point.y) && !activity.isInMultiWindowMode()) {
                try {
                    // DisplayInfo and getDisplayInfo are not public API, so they are reached by
                    // reflection and their failures are logged instead of thrown.
                    Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(new Class[0]);
                    constructor.setAccessible(true);
                    Object newInstance = constructor.newInstance(new Object[0]);
                    Method declaredMethod = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", new Class[]{newInstance.getClass()});
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(defaultDisplay, new Object[]{newInstance});
                    Field declaredField = newInstance.getClass().getDeclaredField("displayCutout");
                    declaredField.setAccessible(true);
                    Object obj2 = declaredField.get(newInstance);
                    if (obj2 instanceof DisplayCutout) {
                        cutout = (DisplayCutout) obj2;
                    }
                } catch (Exception e2) {
                    if ((e2 instanceof ClassNotFoundException) || (e2 instanceof NoSuchMethodException) || (e2 instanceof NoSuchFieldException) || (e2 instanceof IllegalAccessException) || (e2 instanceof InvocationTargetException) || (e2 instanceof InstantiationException)) {
                        defaultProvider.getClass();
                        String str2 = WindowBoundsCompanion.TAG;
                        Log.w(str2, e2);
                    } else {
                        throw e2;
                    }
                }
                // An edge is widened only when the gap equals the safe inset exactly. Example:
                // real width 1080, right 1000, safe right inset 80: 1080-1000 is 80, so right
                // becomes 1080; a top of 80 with safe top inset 80 becomes 0.
                if (cutout != null) {
                    if (rect2.left == cutout.getSafeInsetLeft()) {
                        rect2.left = 0;
                    }
                    if (point.x - rect2.right == cutout.getSafeInsetRight()) {
                        rect2.right += cutout.getSafeInsetRight();
                    }
                    if (rect2.top == cutout.getSafeInsetTop()) {
                        rect2.top = 0;
                    }
                    if (point.y - rect2.bottom == cutout.getSafeInsetBottom()) {
                        rect2.bottom += cutout.getSafeInsetBottom();
                    }
                }
            }
            return rect2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public WindowMetrics create(ContextWrapper contextWrapper, MetricsCalculator metricsCalculator) {
        Rect rect;
        Context context = contextWrapper;
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                context = contextWrapper;
                break;
            } else if ((context instanceof Activity) || (context instanceof InputMethodService)) {
                break;
            } else {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                if (baseContext == null) {
                    break;
                }
                baseContext.getClass();
                context = baseContext;
            }
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowBoundsProvider.defaultProvider.getClass();
            // API 30 and above use the dedicated provider; older levels use the legacy provider,
            // such as the reflection path in getWindowBounds.
            if (Build.VERSION.SDK_INT >= 30) {
                rect = WindowBoundsProviderApi30.INSTANCE.getWindowBounds(activity);
            } else {
                rect = LegacyWindowBoundsProvider.INSTANCE.getWindowBounds(activity);
            }
            BoundsWrapper boundsWrapper = new BoundsWrapper(rect);
            float h = metricsCalculator.getDensity(activity);
            return new WindowMetrics(boundsWrapper, h);
        } else if ((context instanceof InputMethodService) || (context instanceof Application)) {
            // Non-activity contexts get the full real display size starting at 0,0, with no system
            // bars or cutouts removed.
            Object systemService = contextWrapper.getSystemService("window");
            systemService.getClass();
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Rect rect2 = new Rect(0, 0, point.x, point.y);
            float h2 = metricsCalculator.getDensity(contextWrapper);
            return new WindowMetrics(rect2, h2);
        } else {
            // Reached for any context that is neither an activity, an input method service nor an
            // Application.
            CoroutineErrors.fail("Must provide a UiContext or Application Context");
            return null;
        }
    }

    @Override
    public long combine(long j, long j2) {
        // Only the high 32 bits of each argument are used, as floats; the low halves are ignored.
        // Example: high float 2.0 in j and 3.0 in j2 give 1.5. A zero divisor gives Infinity or
        // NaN according to float rules.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
        // The same ratio is packed into both halves.
        long packed = ((long) Float.floatToRawIntBits(intBitsToFloat)) << 32 | (Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL);
        int defaultValue = ScaleFactorConstants.DEFAULT;
        return packed;
    }

    public void drawDrawable(Drawable drawable, Composer composer, int i) {
        composer.Z(257732500);
        // Bit 4 or bit 2 is set from the h check on the drawable and OR'd with the caller's flags.
        // With i=0, a false check gives 2, and 2&3 equals 2, so the second argument to O is false;
        // a true check gives 4, 4&3 is 0, and the argument is true.
        int changed = (composer.h(drawable) ? 4 : 2) | i;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SizeModifiers.applySize(EmptyModifier.INSTANCE, SizeTokens.DEFAULT);
            boolean drawableChanged = composer.h(drawable);
            Object remembered = composer.L();
            // The draw lambda is rebuilt only when the drawable check reports a change or the
            // remembered slot is empty, so the same Drawable keeps the same lambda across
            // recompositions.
            if (drawableChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new DrawableDrawLambda(drawable, 3);
                composer.h0(remembered);
            }
            // Renders an empty LayoutBox of the default size and hands it the remembered lambda as
            // its on-placed callback.
            LayoutBox.render(ChatFragmentUtils.withOnPlaced(modifier, (Function1) remembered), composer, 0);
        } else {
            composer.R();
        }
        RestartScope r = composer.r();
        if (r != null) {
            // The restart lambda keeps this helper, the drawable and the original flags, so a
            // restart redraws with the same inputs.
            r.updateBlock = new DrawableRestartLambda(this, i, 3, drawable);
        }
    }

    public void drawIcon(Icon icon, Composer composer, int i) {
        composer.Z(2116504409);
        int changed = (composer.h(icon) ? 4 : 2) | i;
        // The mask 19 includes bit 16 from the caller's flags as well as the low bits. Example:
        // i=16 with a false icon check gives 18, 18&19 equals 18, so the second argument to O is
        // false; i=0 gives 2, which differs from 18, so it is true.
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean inputsChanged = composer.f(icon) | composer.f(context);
            Object remembered = composer.L();
            // The drawable is reloaded only when the icon or the current Context differs from the
            // remembered inputs, or nothing is remembered yet.
            if (inputsChanged || remembered == ComposerConstants.EMPTY) {
                remembered = icon.loadDrawable(context);
                composer.h0(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // loadDrawable can return null; then the restart lambda marked 0 is registered and
            // nothing is drawn.
            if (drawable == null) {
                RestartScope r = composer.r();
                if (r != null) {
                    r.updateBlock = new IconRestartLambda(this, icon, i, 0);
                    return;
                }
                return;
            }
            // drawDrawable ORs 48 with its own 4 or 2, and since 48 has no bits in the low two
            // positions, its check on changed & 3 is not affected.
            drawDrawable(drawable, composer, 48);
        } else {
            composer.R();
        }
        RestartScope r2 = composer.r();
        if (r2 != null) {
            r2.updateBlock = new IconRestartLambda(this, icon, i, 1);
        }
    }

    @Override
    public String getValue() {
        return "anonymous_max_and";
    }

    /**
     * INFO and above (Android Log levels 4 to 7) always pass; DEBUG (3) and VERBOSE (2) pass only
     * if Log.isLoggable allows them for the FirebaseCrashlytics tag.
     */
    public boolean isLoggable(int i) {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    /**
     * Collections.singletonList returns an immutable one-element list, so callers cannot add more
     * entries.
     */
    public List executorEntries(Executor executor) {
        return Collections.singletonList(new ExecutorEntry(executor));
    }

    /**
     * Returns the shared immutable empty list; callers must not try to add to it.
     */
    public List noComponents() {
        return Collections.EMPTY_LIST;
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    @Override
    public Object readCodeFromBody(Object obj) {
        // The argument must be a ResponseBody; the short that g returns is boxed to satisfy the
        // Object return type.
        return Short.valueOf(((ResponseBody) obj).g());
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    @Override
    public Object getValue2() {
        // A new mutable list on each call, so callers never share one.
        return new ArrayList();
    }

    public void logWarning(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
