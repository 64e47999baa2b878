/*
 * Gathers static helpers that each build and throw one exception, plus small instances that act as
 * callbacks chosen by kind. The helpers return void, so callers write an unreachable return after
 * the call to satisfy the compiler, as the serializers and iterators here do. Helpers for checked
 * or library exception types throw inside a try and pass the caught throwable to rethrow, so the
 * same object escapes unchanged without a throws clause. The instances ignore errors, supply
 * OkHttp's no-op event listener and build components through static methods on TransportRegistrar.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmr;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.google.android.gms.internal.play_billing.zzgc;
import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznn;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ExceptionThrowers
implements ErrorCallback,
ComponentCreator,
EventListener.Factory {
    /**
     * Five shared instances with kinds 1 to 5; each of them takes the default branch of
     * create(ComponentLookup), since only 7 and 8 have their own cases.
     */
    public static final ExceptionThrowers ONE = new ExceptionThrowers(1);
    public static final ExceptionThrowers TWO = new ExceptionThrowers(2);
    public static final ExceptionThrowers THREE = new ExceptionThrowers(3);
    public static final ExceptionThrowers FOUR = new ExceptionThrowers(4);
    public static final ExceptionThrowers FIVE = new ExceptionThrowers(5);
    public final int kind;

    public ExceptionThrowers(int n) {
        this.kind = n;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwUnknownField(int n) {
        // Throws the kotlinx.serialization UnknownFieldException, with the index and the message
        // prefix joined by CommonUtils.concatPrefixedInt.
        throw new UnknownFieldException(CommonUtils.concatPrefixedInt(n, "An unknown field for index "));
    }

    public static void throwLengthTooLarge(int n, int n2) {
        String string = "Length too large: " + n + n2;
        throw new IllegalArgumentException(string);
    }

    public static void throwWrapped(int n, int n2, Throwable throwable) {
        try {
            throw new zzce(n, n2, throwable);
        }
        catch (Throwable throwable2) {
            throw ExceptionThrowers.rethrow(throwable2);
        }
    }

    public static void throwNullSubfield(int n, Object object) {
        // Calls toString on object, so a null object raises NullPointerException instead of this
        // message.
        String string = "Source subfield " + n + " is present but null: " + object.toString();
        throw new IllegalStateException(string);
    }

    public static void throwParameterMismatch(Object object, int n, int n2, Object object2) {
        // The message runs object, object2, n and then n2, which is not the parameter order.
        String string = "" + object + object2 + n + " parameters found " + n2;
        throw new IllegalArgumentException(string);
    }

    public static void throwUnsupported(Object object, String string) {
        throw new UnsupportedOperationException(new StringBuilder(string).append(object).toString());
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalArgumentConcat(String message, Object object, Object object2, Object object3) {
        // Appends the three objects after message with no separators.
        throw new IllegalArgumentException(new StringBuilder(message).append(object).append(object2).append(object3).toString());
    }

    public static void throwFormatted(String string, Object[] objectArray) {
        // A format string that does not fit the arguments makes String.format throw its own
        // IllegalFormatException first.
        String string2 = String.format(string, objectArray);
        throw new IllegalArgumentException(string2);
    }

    public static void throwAppended(StringBuilder stringBuilder, Object object, Object object2) {
        // Appends to the caller's builder, so that builder is left holding the full message.
        stringBuilder.append(object);
        stringBuilder.append(object2);
        String string = stringBuilder.toString();
        throw new IllegalArgumentException(string);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIOException(Object object, String string) {
        try {
            // Thrown and caught at once so rethrow can raise a checked IOException from a method
            // that declares none.
            throw new IOException(new StringBuilder(string).append(object).toString());
        }
        catch (Throwable throwable) {
            throw ExceptionThrowers.rethrow(throwable);
        }
    }

    public static void throwProtoException(String string) {
        try {
            throw new zbuq(string);
        }
        catch (Throwable throwable) {
            throw ExceptionThrowers.rethrow(throwable);
        }
    }

    public static void throwGeneralSecurityException(String string) {
        try {
            throw new GeneralSecurityException(string);
        }
        catch (Throwable throwable) {
            throw ExceptionThrowers.rethrow(throwable);
        }
    }

    public static void throwProtoRuntimeException(String message) {
        try {
            throw new zzgc(message);
        }
        catch (Throwable throwable) {
            throw ExceptionThrowers.rethrow(throwable);
        }
    }

    public static void throwRecaptchaException(String message) {
        try {
            throw new zznn(message);
        }
        catch (Throwable throwable) {
            throw ExceptionThrowers.rethrow(throwable);
        }
    }

    public static void throwMeasurementException(String message) {
        try {
            throw new zzmr(message);
        }
        catch (Throwable throwable) {
            throw ExceptionThrowers.rethrow(throwable);
        }
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public EventListener create(Call call) {
        // Hands OkHttp's shared no-op listener to every call.
        return EventListener.NONE;
    }

    @Override
    public Object create(ComponentLookup componentLookup) {
        int kind = this.kind;
        // The cast fails with ClassCastException if the lookup is not a CheckedComponentLookup.
        CheckedComponentLookup lookup = (CheckedComponentLookup)componentLookup;
        switch (kind) {
            case 7: {
                return TransportRegistrar.c(lookup);
            }
            case 8: {
                return TransportRegistrar.b(lookup);
            }
            default: {
                return TransportRegistrar.a(lookup);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
