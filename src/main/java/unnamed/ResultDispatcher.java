/*
 * One class serves as many small callbacks, and kind, fixed at construction, chooses what each
 * callback does. getDeviceInfo returns different device strings, create picks a component factory,
 * onFailure picks how failures are reported, and the two then methods handle a registration reply
 * bundle and token continuations. The static helpers build a message by string concatenation and
 * always throw, so a caller can replace an inline throw with a single call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.List;

public final class ResultDispatcher implements ValueProvider, OnFailureListener, ThrowingCallback, ResultMapper, SuccessContinuation, Continuation, ValueCallback, ActionListener {
    public final int kind;

    /**
     * Sets kind to 16, which falls to the default branch of every switch below.
     */
    public ResultDispatcher(CheckedComponentContainer m) {
        this.kind = 16;
    }

    public static void throwIllegalArgumentWithIndex(int context, String message) {
        throw new IllegalArgumentException(message + context);
    }

    public static void throwIllegalArgumentWithValue(Object context, String message) {
        throw new IllegalArgumentException(message + context);
    }

    public static void throwIoException(String context) {
        // Throws the checked IOException without declaring it.
        ResultDispatcher.<RuntimeException>sneakyThrow(new IOException(context));
    }

    /**
     * The char cast is appended last, so ("Bad ", 'q', "at 4: ") yields "Bad at 4: q".
     */
    public static void throwIllegalArgumentWithChar(String message, int context, Object value) {
        throw new IllegalArgumentException(message + value + ((char) context));
    }

    /**
     * The message is built as message, then context, then " at path ", then the path value.
     */
    public static void throwJsonPathError(String message, Object context, Object value) {
        throw new JsonDataException(message + context + " at path " + value);
    }

    public static void throwIllegalArgumentWithFour(String message, Object context, Object value, Object id, Object name) {
        throw new IllegalArgumentException(message + context + value + id + name);
    }

    public static void throwIllegalArgumentWithFive(String message, Object context, Object value, Object id, Object name, Object attr) {
        throw new IllegalArgumentException(message + context + value + id + name + attr);
    }

    /**
     * Appends to the caller's builder in place before throwing, so the builder is left holding the
     * full message.
     */
    public static void throwJsonDataError(StringBuilder context, Object value, Object id) {
        context.append(value);
        context.append(id);
        throw new JsonDataException(context.toString());
    }

    public static void rethrowAsRuntime(Throwable throwable) {
        throw new RuntimeException(throwable);
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgumentWithParts(String message, Object context, Object boottime, Object cpu, Object value) {
        throw new IllegalArgumentException(message + context + boottime + cpu + value);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final String getDeviceInfo(Context context) {
        int size = this.kind;
        // Every branch falls back to this empty string when its lookup finds nothing.
        String serverName = "";
        switch (size) {
            case 0:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    serverName = String.valueOf(applicationInfo.minSdkVersion);
                }
                return serverName;
            // Features are tested in a fixed order, so a device reporting both television and
            // watch is labeled tv.
            case 1:
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    serverName = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    serverName = "watch";
                } else {
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        serverName = "auto";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        serverName = "embedded";
                    }
                }
                return serverName;
            default:
                // When no installer is recorded, the result stays the empty string; otherwise the
                // installer name is passed through FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    serverName = FirebaseCommonRegistrar.a(installerPackageName);
                }
                return serverName;
        }
    }

    @Override
    public final Object apply(Object config) {
        List called = (List) config;
        return null;
    }

    @Override
    public final Object create(ComponentContainer container) {
        CheckedComponentContainer m;
        int i = this.kind;
        m = (CheckedComponentContainer) container;
        // Kinds 4 and 11 pick specific registrar factories; every other kind, including the 16 set
        // by the container constructor, uses FirebaseSessionsRegistrar.a.
        switch (i) {
            case 4:
                return FirebaseInstallationsRegistrar.a(m);
            case 11:
                return FirebaseSessionsRegistrar.b(m);
            default:
                return FirebaseSessionsRegistrar.a(m);
        }
    }

    @Override
    public final void onAction(TabItem nothing, int item) {
        // Both branches make the tab's badge unclickable; the only difference is which fragment
        // class has its property table loaded.
        switch (this.kind) {
            case 23:
                KProperty[] properties = ImageDetailsFragment.delegatedProperties;
                nothing.badge.setClickable(false);
                return;
            default:
                KProperty[] properties2 = ImageDetailsV2Fragment.delegatedProperties;
                nothing.badge.setClickable(false);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Kind 3 logs the settings fetch error with its stack trace; other kinds tag and broadcast
        // through the analytics helpers without logging the exception.
        switch (this.kind) {
            case 3:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
                return;
            default:
                AnalyticsConstants.INSTANCE.tag("FirebaseConfig");
                ValueHolder4.broadcastMeasured();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // getResult with IOException.class rethrows a task failure that is an IOException as that
        // same exception; other failures surface as RuntimeExecutionException.
        Bundle result = (Bundle) task.getResult(IOException.class);
        if (result != null) {
            // Keys are checked in order: registration_id, then unregistered, then error. The first
            // string present is returned or reported.
            String string = result.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = result.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = result.getString("error");
            // An error of RST is mapped to INSTANCE_ID_RESET; any other error text becomes the
            // IOException message verbatim.
            if ("RST".equals(string3)) {
                throwIoException("INSTANCE_ID_RESET");
                // Unreachable, since throwIoException always throws, but the method needs a return
                // on this path to compile.
                return null;
            } else if (string3 != null) {
                throwIoException(string3);
                return null;
            } else {
                // A bundle with none of the three keys is logged with a stack trace for context
                // and reported as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: ".concat(String.valueOf(result)), new Throwable());
                throwIoException("SERVICE_NOT_AVAILABLE");
                return null;
            }
        } else {
            throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        }
    }

    public ResultDispatcher(int arg0) {
        this.kind = arg0;
    }

    @Override
    public final Task then(Object tokenResult) {
        // Each kind casts its input to the expected type, throwing ClassCastException on a
        // mismatch, and returns an already completed task with a null result.
        switch (this.kind) {
            case 6:
                ContinuationInput result = (ContinuationInput) tokenResult;
                return Tasks.forResult(null);
            case 7:
                ContinuationValue value = (ContinuationValue) tokenResult;
                return Tasks.forResult(null);
            default:
                ContinuationValue value2 = (ContinuationValue) tokenResult;
                return Tasks.forResult(null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
