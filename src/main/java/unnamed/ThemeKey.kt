/*
 * Pairs a theme with a theme resource id, equal and hashed by both, so it can serve as a hash map
 * key.
 */
package unnamed

import android.content.res.Resources

class ThemeKey(val theme: Resources.Theme, val themeResId: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ThemeKey) return false
            if (theme != other.theme) return false
            if (themeResId != other.themeResId) return false
            return true
        }

        override fun hashCode(): Int {
            return theme.hashCode() * 31 + themeResId
        }

        override fun toString(): String {
            // Printed as Key(theme=..., id=...).
            return StringBuilder().append("Key(theme=").append(theme).append(", id=").appendIntChar(themeResId, ')').toString()
        }
    }
