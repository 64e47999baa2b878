/*
 * Implements one navigation argument type per kind value. get and put move values into and out of
 * a Bundle, parseValue turns text into the typed value, and name reports the type name. Each of
 * these switches on the same kind, so all of them must keep the same kind numbering.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

/**
 * Navigation argument type whose behaviour is chosen by [kind]:
 * 0 boolean, 1 float, 2 integer, 3 long, 4 reference, anything else string.
 */
class KindedNavArgType(
    isNullable: Boolean,
    private val kind: Int
) : NavArgType(isNullable) {

    /**
     * Kinds 1 to 4 cast to non-null types, so a missing key or a null value fails the cast; the
     * boolean and string kinds may return null.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        return when (kind) {
            0 -> bundle.get(key) as Boolean?
            1 -> bundle.get(key) as Float
            2 -> bundle.get(key) as Int
            3 -> bundle.get(key) as Long
            4 -> bundle.get(key) as Int // ID
            else -> bundle.get(key) as String?
        }
    }

    /**
     * Numeric kinds accept any Number and convert it, e.g. 3.9 put with kind 2 is stored as 3.
     */
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> bundle.putBoolean(key, value as Boolean)
            1 -> bundle.putFloat(key, (value as Number).toFloat())
            2 -> bundle.putInt(key, (value as Number).toInt())
            3 -> bundle.putLong(key, (value as Number).toLong())
            4 -> bundle.putInt(key, (value as Number).toInt()) // ID
            else -> bundle.putString(key, value as String?)
        }
    }

    override val name: String
        get() = when (kind) {
            0 -> "boolean"
            1 -> "float"
            2 -> "integer"
            3 -> "long"
            4 -> "reference"
            else -> "string"
        }

    override fun parseValue(value: String): Any? {
        return when (kind) {
            0 -> when (value) {
                "true" -> true
                "false" -> false
                else -> {
                    // Any other text goes to CoroutineErrors.fail; if that returns, the parsed
                    // value is null.
                    CoroutineErrors.fail("A boolean NavType only accepts \"true\" or \"false\" values.")
                    null
                }
            }
            1 -> value.toFloat()
            2 -> {
                // A 0x prefix means hexadecimal, e.g. 0x1F parses to 31. Without it the text is
                // read as decimal, and text that is not a number throws NumberFormatException.
                if (value.startsWith("0x")) {
                    value.substring(2).toInt(16)
                } else {
                    value.toInt()
                }
            }
            3 -> {
                var str = value
                // A trailing L is handled through StringHelpers.removeLastChars before the hex
                // check, and that check still looks at the unmodified value.
                if (value.endsWith("L")) {
                    str = StringHelpers.removeLastChars(1, 0, value)
                }
                if (value.startsWith("0x")) {
                    str.substring(2).toLong(16)
                } else {
                    str.toLong()
                }
            }
            4 -> {
                if (value.startsWith("0x")) {
                    value.substring(2).toInt(16)
                } else {
                    value.toInt()
                }
            }
            else -> {
                // The literal text null means a null argument; any other text is kept as given.
                if (value == "null") null else value
            }
        }
    }

    override fun serializeValue(value: Any?): String {
        // For kind 5 a string is encoded with Uri.encode and null becomes the text null, which
        // parseValue's string branch turns back into null; other kinds use the base serialization.
        return if (kind == 5) { // STRING
            (value as String?)?.let { Uri.encode(it) } ?: "null"
        } else {
            super.serializeValue(value)
        }
    }
}
