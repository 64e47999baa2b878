/*
 * Static helpers on an abstract base class. Most are string builders that append values in a fixed
 * order. The rest are small math and view helpers, Compose and navigation pass-throughs, a billing
 * result builder, two logging helpers and two exception helpers. They keep no state of their own.
 * The StringBuilder variants change the builder they are given, and those that return a String
 * return its whole content, including text that was there before.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.measurement.internal.zzic;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

public abstract class ViewUtils implements HelperContract {
    /**
     * Appends firstFlag, firstName, secondFlag, secondName in that order, so ("a", "b", sb, true,
     * false) appends trueafalseb.
     */
    public static void appendFlags(String firstName, String secondName, StringBuilder builder, boolean firstFlag, boolean secondFlag) {
        builder.append(firstFlag);
        builder.append(firstName);
        builder.append(secondFlag);
        builder.append(secondName);
    }

    public static boolean bundleContainsKey(Bundle bundle, Class clazz, String key) {
        // Throws NullPointerException on a null bundle. The class loader is set before the lookup
        // so values of clazz's type can be unparcelled.
        bundle.getClass();
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }

    public static void logError(zzic source, String message) {
        // Reaches the message sink through chained calls on source; logWarning differs only in the
        // middle call.
        source.zzaV().zze().zza(message);
    }

    public static float lerp(float start, float t, float a, float b) {
        // Computes (start - t) * a + b, so (5, 3, 2, 1) gives 5.
        return (start - t) * a + b;
    }

    public static int dpToPx(int dp, float pxVal) {
        // dp is passed as applyDimension's unit code and pxVal as the value to convert. The
        // conversion uses the system display metrics, not a context's, and the result is passed to
        // MathUtil.roundToInt.
        return MathUtil.roundToInt(TypedValue.applyDimension(dp, pxVal, Resources.getSystem().getDisplayMetrics()));
    }

    public static TextId createViewWithContent(
            int rootViewId,
            Composer composer,
            ModifierElement modifier,
            Function2 content
    ) {
        // Sets the content first, then wraps rootViewId in a new TextId; the composer, modifier
        // and content are not kept.
        TaskAwaiter.setContent(composer, modifier, content);
        return new TextId(rootViewId);
    }

    public static void setContentAndRun(int composerData, Composer composer, int key, Function2 block) {
        composer.startGroup(composerData);
        composer.composeContent(key, block);
    }

    public static KotlinNothingValueException throwNullParameter(String parameterName) {
        // A new KotlinNothingValueException is returned only if the helper call comes back
        // normally.
        ThrowHelpersKt.throwIllegalStateAsVoid(parameterName);
        return new KotlinNothingValueException(0);
    }

    public static View inflateLayout(ViewGroup parent, int resource, ViewGroup root, boolean attach) {
        // Only the context comes from parent; root and attach decide where the view is attached,
        // so parent and root can differ.
        return LayoutInflater.from(parent.getContext()).inflate(resource, root, attach);
    }

    public static void navigateWithClick(int actionId, androidx.navigation.d navController, NavOptionsBuilder navOptionsBuilder) {
        // Wraps actionId in an ActionDirection and delegates navigation with the given options.
        NavigationUtilsKt.navigateToDirection(navController, new ActionDirection(actionId), navOptionsBuilder);
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        // The built result carries only the response code and the debug message.
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * Appends value then unit, so a builder holding "t=" with 5 and "ms" returns t=5ms.
     */
    public static String appendLongAndToString(long value, String unit, StringBuilder builder) {
        builder.append(value);
        builder.append(unit);
        return builder.toString();
    }

    public static String concatStrings(String start, String first, String spacer, String second) {
        // Adds no separators of its own: ("a", "b", "-", "c") gives ab-c.
        return new StringBuilder(start).append(first).append(spacer).append(second).toString();
    }

    public static String concatWithBoolean(String first, String second, boolean flag) {
        // The flag goes between the two strings: ("x=", ";", true) gives x=true;.
        return new StringBuilder(first).append(flag).append(second).toString();
    }

    public static String appendFloatChar(StringBuilder builder, float value, char character) {
        // The builder stays modified after the returned String is taken from it.
        builder.append(value);
        builder.append(character);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char character) {
        builder.append(value);
        builder.append(character);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, List list, String suffix) {
        // The list is appended through its string form, such as [1, 2], followed by the suffix.
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static void checkThreadAndUpdate(WorkerBoundComponent component, long value) {
        // The thread check runs before the update.
        component.getWorker().assertOnThread();
        component.update(value);
    }

    public static void logWarning(zzic source, String message) {
        source.zzaV().zzb().zza(message);
    }

    public static String appendBoolean(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFeatureKey(StringBuilder builder, boolean enabled, String label, BotFeatureKey key, String details) {
        // Appends in the order enabled, label, key, details, with the key in its string form.
        builder.append(enabled);
        builder.append(label);
        builder.append(key);
        builder.append(details);
        return builder.toString();
    }

    public static StringBuilder buildIntStringBuilder(int index, String prefix, String suffix, String separator, String extra) {
        // The int comes after separator, not first: (7, "a", "b", ":", "!") gives ab:7!.
        return new StringBuilder(prefix).append(suffix).append(separator).append(index).append(extra);
    }

    public static StringBuilder buildLongStringBuilder(long value, String start, String before, String end) {
        // The long follows start: (9, "n=", ",", "end") gives n=9,end.
        return new StringBuilder(start).append(value).append(before).append(end);
    }

    public static StringBuilder buildStringBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static HashMap singletonMap(Class clazz, ClassEntry object) {
        // Returns a mutable HashMap with one entry, unlike Collections.singletonMap.
        HashMap map = new HashMap();
        map.put(clazz, object);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies before wrapping, so later changes to the argument do not show through the
        // returned read-only map.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static KotlinNothingValueException throwNullValue(Object object) {
        // A new KotlinNothingValueException is returned only if the call on object comes back
        // normally.
        kotlin.b.b(object);
        return new KotlinNothingValueException(0);
    }
}
