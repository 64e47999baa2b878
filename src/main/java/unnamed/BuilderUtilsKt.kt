/*
 * Small inline helpers that repeat recurring steps: creating a SingleBinding at index 0 and
 * registering it with an AnalyticsBuilder, running four SQL strings in order on a SqliteDatabase,
 * folding a value's hash into a running hash as (hash + result) * prime, and joining strings,
 * numbers and chars through StringBuilder. The helpers keep no state of their own.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Helper function for common model creation pattern
 */
inline fun buildAndApply(
  kd: InstanceDefinition,
  y: AnalyticsBuilder,
): SingleBinding = SingleBinding(kd, 0).apply { y.register(this) }

/**
 * Runs the four statements strictly in argument order, so later statements may rely on earlier
 * ones.
 */
inline fun SqliteDatabase.appendFourStrings(s: String?, s1: String?, s2: String?, s3: String?) {
  execute(s)
  execute(s1)
  execute(s2)
  execute(s3)
}

/**
 * Int.hashCode() is the value itself, so value 5, result 2, prime 31 gives (5 + 2) * 31 = 217.
 * Overflow wraps silently in Int arithmetic.
 */
inline fun combineIntHash(value: Int, result: Int, prime: Int) = (value.hashCode() + result) * prime

/**
 * Multiplying before dividing truncates only once: value 7, numerator 3, denominator 2, offset 1
 * gives 21 / 2 + 1 = 11. A zero denominator throws ArithmeticException.
 */
inline fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int) =
  value * numerator / denominator + offset

/**
 * Long.hashCode() folds the high and low 32 bits together before the sum is scaled.
 */
inline fun combineLongHash(result: Int, prime: Int, value: Long) = (value.hashCode() + result) * prime

inline fun combineStringHash(result: Int, prime: Int, value: String) = (value.hashCode() + result) * prime

inline fun combineListHash(result: Int, prime: Int, list: List<*>) = (list.hashCode() + result) * prime

inline fun hashObjectWithType(obj: HashableModel, stringResult: Int, prime: Int) =
  (obj.hashCode() + stringResult) * prime

inline fun combineArrayListHash(list: ArrayList<*>, result: Int, prime: Int) =
  (list.hashCode() + result) * prime

// Reflection utilities for common property reference pattern
inline fun createPropertyReference(
  c: Class<*>,
  s: String,
  s1: String,
  i: Int,
  nf: KotlinReflectionHelper,
) = nf.mutableProperty(MutablePropertyReference1Impl(c, s, s1, i))

/**
 * Same result as buildAndApply, with registration written as a separate step before the return.
 */
inline fun buildAndApplyCopy(
  kd: InstanceDefinition,
  y: AnalyticsBuilder,
): SingleBinding {
  val r = SingleBinding(kd, 0)
  y.register(r)
  return r
}

// Build pattern: string removal operations
inline fun removeLastChars(i: Int, start: Int, str: String) = str.substring(start, str.length - i)

// Build pattern: basic string building
inline fun newBuilderWithCapacity(capacity: Int, str: String) = StringBuilder(capacity).append(str).toString()

inline fun concatLongWithStrings(long: Long, str: String, str2: String) =
  StringBuilder(str).append(long).append(str2).toString()

/**
 * str!! throws NullPointerException when str is null, while a null str2 is appended as "null".
 * Parts go str, int, str2, int2, so "a", 1, 2, "b" gives "a1b2".
 */
inline fun hashIntPairAndString(
  str: String?,
  int: Int,
  int2: Int,
  str2: String?,
) = StringBuilder(str!!).append(int).append(str2).append(int2).toString()

/**
 * Appends to the caller's builder, so that builder keeps the new text, and the returned string
 * includes anything it held before.
 */
inline fun appendAndBuild(sb: StringBuilder, longSource: Char, long: String, l: Char, value: DisplayValue) =
  sb.append(longSource).append(long).append(l).append(value).toString()

inline fun appendStringAndChar(sb: StringBuilder, str: String, char: Char) =
  sb.append(str).append(char).toString()

/**
 * Returns the builder rather than a string so callers can keep appending.
 */
inline fun newBuilderWithInt(longSource: Int, long: String, str: String) =
  StringBuilder(long).append(longSource).append(str)

inline fun newBuilderConcat(str: String, str2: String) = StringBuilder(str).append(str2)

/**
 * Checks the five values one by one in the listed order.
 */
inline fun checkRange(size: Int, start: Int, mid: Int, end: Int, max: Int) {
  size.checkValue()
  start.checkValue()
  mid.checkValue()
  end.checkValue()
  max.checkValue()
}

// Build pattern: sequential put operations
inline fun putTwoEntries(first: Int, map: HashMap<String, Int>, key1: String, i2: Int, key2: String) {
  // If key1 equals key2, the second write wins and the map holds i2.
  map[key1] = first
  map[key2] = i2
}

// Specialized: Object appending with describe pattern
inline fun appendLongAndString(value: Long, longSource: String, sb: StringBuilder) {
  sb.append(value.describe()).append(longSource)
}

/**
 * Like buildAndApply, but the binding is dropped after registration and the caller gets Unit.
 */
inline fun applyToNew(kd: InstanceDefinition, y: AnalyticsBuilder) {
  val r = SingleBinding(kd, 0)
  y.register(r)
}

/**
 * Each string, null or not, goes to execute unchanged, in argument order.
 */
inline fun SqliteDatabase.appendAllChecked(str1: String?, str2: String?, str3: String?, str4: String?) {
  execute(str1)
  execute(str2)
  execute(str3)
  execute(str4)
}

/**
 * onValuePresent runs only for a non-null value; null input does nothing and throws nothing.
 */
inline fun requireNonNull(o: Any?) {
  if (o != null) onValuePresent()
}

// Pattern for validation function argument checks
inline fun requireNonNullStrings(str: String, str2: String, str3: String) {
  // the non-null parameters are checked on entry
}

// Pattern for append 2 strings and 2 booleans
inline fun appendStringsAndBooleans(str: String, str2: String, sb: StringBuilder, b: Boolean, b2: Boolean) {
  // Strings and booleans alternate: "x", "y", true, false appends "xtrueyfalse".
  sb.append(str).append(b).append(str2).append(b2)
}

// Pattern for checking all five lazy values
inline fun requireNonNullLazies(lazy: Lazy<*>, lazy2: Lazy<*>, lazy3: Lazy<*>, lazy4: Lazy<*>, lazy5: Lazy<*>) {
  // the non-null parameters are checked on entry
}
