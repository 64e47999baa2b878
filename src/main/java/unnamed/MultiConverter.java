/*
 * Implements thirteen callback interfaces in one class, using the kind field to choose behaviour
 * only where a method serves several converters. parse treats kind 3 as a colour and every other
 * kind as a point, extractBody boxes a Boolean only for kind 11, and toString prints "Empty" only
 * for kind 21. The static instances are prebuilt converters that differ only in kind. The
 * remaining methods ignore kind and do fixed work: empty collections, byte range copies,
 * reflective window bounds, executor wrapping, event storage setup and packing a scale into a
 * long.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;

import okhttp3.ResponseBody;

public final class MultiConverter implements ValueParser, WindowBoundsProvider, EventHandler, NumberFormatter, ThrowingCallback, BodyConverter, ValueMapper, ObjectFactory, ResultReader, AnimationParser, ValueProvider4, LongCombiner, IterableExpander {
    public static final MultiConverter pointConverter;
    public static final MultiConverter dimensionConverter;
    public static final MultiConverter colorConverter;
    public static final MultiConverter keyframeConverter;
    public static final MultiConverter floatConverter;
    public static final MultiConverter intConverter;
    public static final MultiConverter stringConverter;
    public static final MultiConverter doubleConverter;
    public static final MultiConverter longConverter;
    public static final MultiConverter booleanConverter;
    public static final MultiConverter listConverter;
    public static final MultiConverter mapConverter;
    public static final MultiConverter setConverter;
    public static final MultiConverter arrayConverter;
    public static final MultiConverter enumConverter;
    public static final ValueHolderImpl valueHolder;
    public final int kind;
    public static Dispatcher registry;

    static {
        pointConverter = new MultiConverter(1);
        dimensionConverter = new MultiConverter(2);
        colorConverter = new MultiConverter(3);
        keyframeConverter = new MultiConverter(4);
        floatConverter = new MultiConverter(5);
        intConverter = new MultiConverter(6);
        stringConverter = new MultiConverter(7);
        doubleConverter = new MultiConverter(8);
        longConverter = new MultiConverter(9);
        booleanConverter = new MultiConverter(10);
        listConverter = new MultiConverter(11);
        mapConverter = new MultiConverter(12);
        setConverter = new MultiConverter(13);
        arrayConverter = new MultiConverter(14);
        enumConverter = new MultiConverter(15);
        valueHolder = new ValueHolderImpl();
    }

    public MultiConverter(final int kind) {
        this.kind = kind;
    }

    /**
     * The incoming string is ignored; only the number is formatted, with '.' and ',' handed to
     * ConstraintUtils.formatNumber.
     */
    @Override
    public String formatDouble(String s, double number) {
        return ConstraintUtils.formatNumber(number, '.', ',');
    }

    @Override
    public byte[] copyBytes(byte[] bytes, int offset, int length) {
        // Copies length bytes starting at offset; Arrays.copyOfRange throws when offset is
        // negative or past the array, and pads with zeros when offset plus length runs beyond the
        // end.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public Collection listEmpty(ElementInfo serialDescriptor) {
        // All four empty-collection methods return the same shared EmptyList.a, whatever
        // descriptor they get.
        return EmptyList.a;
    }

    @Override
    public Collection emptyCollection(ElementInfo serialDescriptor) {
        return EmptyList.a;
    }

    @Override
    public Collection emptyCollectionFor(ElementInfo serialDescriptor) {
        // Unlike listEmpty, this method and the next call getClass() on the descriptor, so a null
        // descriptor fails with NullPointerException.
        serialDescriptor.getClass();
        return EmptyList.a;
    }

    @Override
    public Collection emptyCollectionWith(Item item, ElementInfo info) {
        info.getClass();
        return EmptyList.a;
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // Reads the hidden window configuration bounds; falls back when reflection fails
        try {
            Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(configuration);
            // The bounds are copied into a new Rect, so a caller can change the result without
            // touching the configuration's own bounds.
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            bounds.getClass();
            return new Rect((Rect) bounds);
        } catch (Exception exu) {
            // Only the four reflection failures are logged and fall back to
            // WindowInsetsHelper.insetsInstance; any other exception, such as a
            // NullPointerException from a null field value, is rethrown unchanged through
            // rethrowUnchecked.
            if (exu instanceof NoSuchFieldException ||
                    exu instanceof NoSuchMethodException ||
                    exu instanceof IllegalAccessException ||
                    exu instanceof InvocationTargetException) {
                WindowBoundsProvider.defaultProvider.getClass();
                Log.w(ServiceInfo.TAG, (Throwable) exu);
                return WindowInsetsHelper.insetsInstance.getWindowBounds(activity);
            }
            throw rethrowUnchecked(exu);
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Looks up the Executor registered under the ExecutorClass qualifier; getClass() turns a
        // missing one into a NullPointerException before it is wrapped.
        ClassAnnotationKey key = new ClassAnnotationKey(ExecutorClass.class, Executor.class);
        CheckedComponentContainer container = (CheckedComponentContainer) componentContainer;
        Object executor = container.get(key);
        executor.getClass();
        return ClipboardManagerHolder.wrap((Executor) executor);
    }

    @Override
    public void release() {
    }

    @Override
    public Iterable expand(Object obj) {
        OverridableMember member = (OverridableMember) obj;
        // A null member and a member with no overridden list both expand to the empty list, so
        // callers can iterate without null checks.
        Collection overriddenMembers = member == null ? null : member.getOverridden();
        if (overriddenMembers == null) {
            overriddenMembers = EmptyList.a;
        }
        return (Iterable) overriddenMembers;
    }

    @Override
    public EventStorage createEventStorage(com.amplitude.core.a amplitude) {
        com.amplitude.android.b configuration = amplitude.a;
        configuration.getClass();
        // The preferences file name is the fixed prefix plus the configuration's d value, opened
        // with mode 0 (Context.MODE_PRIVATE), and events go in an "events" subfolder of the File
        // returned by configuration.a().
        String name = "amplitude-events-" + configuration.d;
        SharedPreferences sharedPreferences = configuration.a.getSharedPreferences(name, 0);
        return new com.amplitude.android.storage.b(configuration.d, configuration.f.a(amplitude), Objects.requireNonNull(sharedPreferences),
                new File(configuration.a(), "events"), amplitude.o);
    }

    @Override
    public long combine(long first, long second) {
        float scale = FlowBuilder.computeScale(first, second);
        // The one scale fills both halves of the long: its raw float bits go into the upper 32
        // bits and again, masked, into the lower 32. For 1.0f (bits 0x3F800000) the result is
        // 0x3F8000003F800000. The mask keeps a negative float's sign extension from overwriting
        // the upper half.
        return ((long) Float.floatToRawIntBits(scale)) << 32 | (Float.floatToRawIntBits(scale) & 4294967295L);
    }

    @Override
    public Object getValue2() {
        // Each call returns a new, empty, sorted concurrent map, so callers share no state.
        return new ConcurrentSkipListMap();
    }

    @Override
    public Double parseDouble(String s) {
        String withoutGrouping = kotlin.text.c.l(s, ".", "", false);
        String normalized = kotlin.text.c.l(withoutGrouping, ",", ".", false);
        return kotlin.text.b.f(normalized);
    }

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.a reader, float f) {
        JsonReader$Token numberToken = JsonReader$Token.NUMBER;
        JsonReader$Token beginArray = JsonReader$Token.BEGIN_ARRAY;
        switch (this.kind) {
            case 3:
                boolean wrapped = false;
                // wrapped records whether reader.Z() was BEGIN_ARRAY, so reader.a() before the
                // reads and reader.g() after them are always called as a pair.
                if (reader.Z() == beginArray) {
                    wrapped = true;
                }
                if (wrapped) {
                    reader.a();
                }
                double red = reader.I();
                double green = reader.I();
                double blue = reader.I();
                double alpha = 1.0;
                // A fourth value is taken as alpha only when a NUMBER token follows; otherwise
                // alpha stays 1.0.
                if (reader.Z() == numberToken) {
                    alpha = reader.I();
                }
                if (wrapped) {
                    reader.g();
                }
                // Components all at or below 1.0 are fractions of 255
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    // For example, 1.0, 0.5 and 0.0 with no alpha become 255.0, 127.5 and 0.0 with
                    // alpha 255.0, which argb truncates to 255, 127, 0 and 255.
                    red *= 255.0;
                    green *= 255.0;
                    blue *= 255.0;
                    // Alpha is scaled only here, when the colour values were fractions and alpha
                    // is at most 1.0; in every other case it reaches argb as read.
                    if (alpha <= 1.0) {
                        alpha *= 255.0;
                    }
                }
                // The doubles are truncated to int with no clamping to 0 to 255 in this method.
                return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            default:
                // Default kinds read a point: an array or an object goes to
                // JsonParseUtils.parsePoint, while a bare number starts an x, y pair scaled by f.
                JsonReader$Token next = reader.Z();
                if (next == beginArray) {
                    return JsonParseUtils.parsePoint(reader, f);
                }
                if (next == JsonReader$Token.BEGIN_OBJECT) {
                    return JsonParseUtils.parsePoint(reader, f);
                }
                if (next == numberToken) {
                    PointF pointF = new PointF((float) reader.I() * f, (float) reader.I() * f);
                    while (reader.s()) {
                        reader.l0();
                    }
                    return pointF;
                }
                // Any other token is reported through ParseErrors.fail; the null return is reached
                // only if that call returns.
                ParseErrors.fail(next, "Cannot convert json to point. Next token is ");
                return null;
        }
    }

    @Override
    public Object extractBody(Object obj) {
        switch (this.kind) {
            case 11:
                return Boolean.valueOf(((ResponseBody) obj).g());
            default:
                return ((ResponseBody) obj).g();
        }
    }

    @Override
    public void onEvent(SuccessResult2 event) {
    }

    @Override
    public String toString() {
        // Only an instance built with kind 21 prints "Empty"; every other kind uses
        // Object.toString.
        if (this.kind != 21) {
            return super.toString();
        }
        return "Empty";
    }

    @Override
    public String getValue() {
        return "anonymous_pro_and";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
