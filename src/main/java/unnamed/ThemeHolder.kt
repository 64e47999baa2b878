/*
 * Defines a fixed set of Compose TextStyle values by font size and weight, and gives the holder
 * value semantics through hand-written equals, hashCode and toString. Every instance builds the
 * same styles at construction, so any two holders compare equal and hash the same. The three
 * overrides read the fields directly, and each must list every style for equality and hashing to
 * stay consistent.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds the app's text styles, built when the holder is constructed. Two
 * holders are equal only when all 26 styles are equal. Adding or removing a style requires
 * updating equals, hashCode and toString together, or equal holders could hash differently.
 */
class ThemeHolder {
    /**
     * Each style sets only fontSize and fontWeight. No font family is set here, so family and
     * every other attribute keep the TextStyle defaults, whatever the field name says.
     */
    val roboto52Bold: TextStyle = TextStyle(fontSize = 52.sp, fontWeight = FontWeight.Bold)
    val roboto36Bold: TextStyle = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Bold)
    val roboto28Bold: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
    val roboto22Bold: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    val roboto20Bold: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    /**
     * SemiBold is weight 600, between Medium at 500 and Bold at 700.
     */
    val roboto20Semibold: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    val roboto20Medium: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)
    val roboto20Regular: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal)
    val roboto18Bold: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val roboto18Medium: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
    val roboto17Bold: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)
    val roboto17Medium: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)
    val roboto17Regular: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Normal)
    val roboto16Medium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    val roboto16SemiBold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val roboto16Regular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val roboto15Regular: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val roboto14Bold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val roboto14Medium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val roboto14Regular: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val roboto13Regular: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val roboto12Medium: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val roboto12Regular: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val roboto11Regular: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal)
    /**
     * auxiliaryStyle has the same size and weight as roboto12Regular, so the two fields hold equal
     * TextStyle values even though they are separate objects.
     */
    val auxiliaryStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * ExtraBold is weight 800, the heaviest weight among these styles.
     */
    val mulishExtraBold14: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)

    /**
     * Compares style by style with TextStyle equality and returns false at the first mismatch, so
     * the check stops early when an earlier style differs. The order of checks does not affect the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // other?.javaClass is null for a null argument, so null and any other type never equal a
        // holder. The exact class match would also reject subclasses.
        if (ThemeHolder::class.java != other?.javaClass) {
            return false
        }
        // Smart cast after the class check, which guarantees the cast cannot fail.
        other as ThemeHolder
        if (roboto52Bold != other.roboto52Bold) {
            return false
        }
        if (roboto36Bold != other.roboto36Bold) {
            return false
        }
        if (roboto28Bold != other.roboto28Bold) {
            return false
        }
        if (roboto22Bold != other.roboto22Bold) {
            return false
        }
        if (roboto20Bold != other.roboto20Bold) {
            return false
        }
        if (roboto20Semibold != other.roboto20Semibold) {
            return false
        }
        if (roboto20Medium != other.roboto20Medium) {
            return false
        }
        if (roboto20Regular != other.roboto20Regular) {
            return false
        }
        if (roboto18Bold != other.roboto18Bold) {
            return false
        }
        if (roboto18Medium != other.roboto18Medium) {
            return false
        }
        if (roboto17Bold != other.roboto17Bold) {
            return false
        }
        if (roboto17Medium != other.roboto17Medium) {
            return false
        }
        if (roboto17Regular != other.roboto17Regular) {
            return false
        }
        if (roboto16Medium != other.roboto16Medium) {
            return false
        }
        if (roboto16SemiBold != other.roboto16SemiBold) {
            return false
        }
        if (roboto16Regular != other.roboto16Regular) {
            return false
        }
        if (roboto15Regular != other.roboto15Regular) {
            return false
        }
        if (roboto14Medium != other.roboto14Medium) {
            return false
        }
        if (roboto14Bold != other.roboto14Bold) {
            return false
        }
        if (roboto14Regular != other.roboto14Regular) {
            return false
        }
        if (roboto13Regular != other.roboto13Regular) {
            return false
        }
        if (roboto12Medium != other.roboto12Medium) {
            return false
        }
        if (roboto12Regular != other.roboto12Regular) {
            return false
        }
        if (roboto11Regular != other.roboto11Regular) {
            return false
        }
        if (auxiliaryStyle != other.auxiliaryStyle) {
            return false
        }
        if (mulishExtraBold14 != other.mulishExtraBold14) {
            return false
        }
        return true
    }

    /**
     * Folds all 26 style hashes with the multiply-by-31 scheme, starting from roboto28Bold rather
     * than the first declared field. For two values a and b the result is 31 * hash(a) + hash(b),
     * so reordering changes the number. Consistency with equals needs only that every compared
     * style is included. Int overflow wraps silently, which is expected here.
     */
    override fun hashCode(): Int {
        var result = roboto28Bold.hashCode()
        result = 31 * result + roboto52Bold.hashCode()
        result = 31 * result + roboto36Bold.hashCode()
        result = 31 * result + roboto22Bold.hashCode()
        result = 31 * result + roboto20Bold.hashCode()
        result = 31 * result + roboto20Semibold.hashCode()
        result = 31 * result + roboto20Medium.hashCode()
        result = 31 * result + roboto20Regular.hashCode()
        result = 31 * result + roboto18Bold.hashCode()
        result = 31 * result + roboto18Medium.hashCode()
        result = 31 * result + roboto17Bold.hashCode()
        result = 31 * result + roboto17Medium.hashCode()
        result = 31 * result + roboto17Regular.hashCode()
        result = 31 * result + roboto16Medium.hashCode()
        result = 31 * result + roboto16SemiBold.hashCode()
        result = 31 * result + roboto16Regular.hashCode()
        result = 31 * result + roboto15Regular.hashCode()
        result = 31 * result + roboto14Medium.hashCode()
        result = 31 * result + roboto14Bold.hashCode()
        result = 31 * result + roboto14Regular.hashCode()
        result = 31 * result + roboto13Regular.hashCode()
        result = 31 * result + roboto12Medium.hashCode()
        result = 31 * result + roboto12Regular.hashCode()
        result = 31 * result + roboto11Regular.hashCode()
        result = 31 * result + auxiliaryStyle.hashCode()
        result = 31 * result + mulishExtraBold14.hashCode()
        return result
    }

    /**
     * The output is labelled Typography rather than the class name, so logs and debug views show a
     * holder under that name.
     */
    override fun toString(): String {
        return "Typography(roboto52Bold=" + roboto52Bold + ", roboto36Bold=" + roboto36Bold +
            ", roboto28Bold=" + roboto28Bold + ", roboto22Bold=" + roboto22Bold +
            ", roboto20Bold=" + roboto20Bold + ", roboto20Semibold=" + roboto20Semibold +
            ", roboto20Medium=" + roboto20Medium + ", roboto20Regular=" + roboto20Regular +
            ", roboto18Bold=" + roboto18Bold + ", roboto18Medium=" + roboto18Medium +
            ", roboto17Bold=" + roboto17Bold + ", roboto17Medium=" + roboto17Medium +
            ", roboto17Regular=" + roboto17Regular + ", roboto16Medium=" + roboto16Medium +
            ", roboto16SemiBold=" + roboto16SemiBold + ", roboto16Regular=" + roboto16Regular +
            ", roboto15Regular=" + roboto15Regular + ", roboto14Bold=" + roboto14Bold +
            ", roboto14Medium=" + roboto14Medium + ", roboto14Regular=" + roboto14Regular +
            ", roboto13Regular=" + roboto13Regular + ", roboto12Medium=" + roboto12Medium +
            ",  roboto12Regular=" + roboto12Regular + ", roboto11Regular=" + roboto11Regular +
            ", mulishExtraBold14=" + mulishExtraBold14 + ")"
    }
}
