/*
 * Static helpers with no shared state. Most concatenate strings, numbers and objects in a fixed
 * order, either into a new StringBuilder or into one supplied by the caller. A few do other small
 * jobs: adding a ParameterDb to a list, remembering values in a composer, making a Bundle, folding
 * a float into a hash and making a random UUID string.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.reteno.core.data.local.model.event.ParameterDb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TextBuilders {
    /**
     * Appends one ParameterDb, so the order of calls sets the order of the list.
     */
    public static void addParameter(String name, String value, ListBuilder parameters) {
        parameters.add(new ParameterDb(name, value));
    }

    /**
     * Writes into the caller's builder in place and returns nothing, with the long in decimal
     * between prefix and suffix.
     */
    public static void appendValues(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Adds the float's hash, then multiplies. For example, hash 1, value 0.0f and multiplier 31
     * give (1 + 0) * 31 = 31, while -0.0f hashes to a different value than 0.0f.
     */
    public static int addFloatHash(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * Creates a new EventChannel2, hands it to the composer and returns that new object.
     */
    public static EventChannel2 buildStateHolder(UiComposer composer) {
        EventChannel2 eventChannel2 = new EventChannel2();
        composer.rememberValue(eventChannel2);
        return eventChannel2;
    }

    public static ItemSelectionState rememberColor(long value, UtilityHolder policy) {
        return androidx.compose.runtime.k.e(new Color2(value), policy);
    }

    public static Bundle newBundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Takes the next element, which throws NoSuchElementException if the iterator is empty and
     * NullPointerException on getClass if the element is null. The ClassCastException is returned,
     * not thrown, so the caller must throw it.
     */
    public static ClassCastException unexpectedTypeError(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Offset 1 gives the last element; for size 5, offset 2 gives index 3. Offset 0 or an offset
     * larger than the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Each call makes a new random UUID in its 36-character text form.
     */
    public static String randomUuidString() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }

    /**
     * The number comes first in the parameters but goes between prefix and suffix: (7, "a", "b")
     * gives "a7b".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * (5, "n=") gives "n=5".
     */
    public static String concatWithLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The returned text includes whatever the builder already held before the name was appended.
     */
    public static String appendClassName(KotlinReflectionHelper reflectionHelper, Class type, StringBuilder builder) {
        builder.append(reflectionHelper.nameOf(type));
        return builder.toString();
    }

    public static String concatTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    /**
     * The fragment is written through its toString, or as "null" when it is null.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendTwoAndReturn(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The list appears in its toString form, such as [a, b].
     */
    public static String concatList(String prefix, String suffix, List list) {
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }

    /**
     * The Object overload appends the builder's current text, and the builder passed in is not
     * changed.
     */
    public static String concatBuilder(String prefix, StringBuilder builder) {
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    /**
     * Changes the caller's builder and returns its whole text, including earlier content.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFourAndReturn(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * The char is appended as a character, not as a number.
     */
    public static String appendListAndChar(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so the caller can keep appending. For example, (3, "x=",
     * ",f=", true) holds "x=3,f=true".
     */
    public static StringBuilder buildWithLong(long value, String prefix, String middle, boolean flag) {
        return new StringBuilder(prefix).append(value).append(middle).append(flag);
    }

    public static StringBuilder buildIntPair(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Booleans are written as true or false.
     */
    public static StringBuilder buildBooleans(String prefix, boolean first, String middle, boolean second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Binds the content on the first composer with the flags before binding the callback on the
     * second composer, which may be a different composer.
     */
    public static void bindAndCollect(int flags, UiComposer composer, Function2 content, UiComposer secondComposer, Function1 callback) {
        TaskAwaiter.bindContent(composer, flags, content);
        TaskAwaiter.bindCallback(secondComposer, callback);
    }
}
