/*
 * Describes keyboard and input-method settings with value equality over all six fields. It has a
 * hash chained through HashMix with multiplier 31 and a shared Default instance.
 */
package unnamed

data class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrectEnabled: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: LocaleSet,
) {
    /**
     * Every field takes part, including the hintLocales comparison, so two options differing only
     * in locales are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        return singleLine == other.singleLine &&
            capitalization == other.capitalization &&
            autoCorrectEnabled == other.autoCorrectEnabled &&
            keyboardType == other.keyboardType &&
            imeAction == other.imeAction &&
            hintLocales == other.hintLocales
    }

    /**
     * The chain starts from singleLine's hash times 31. For false that is 1237 * 31 = 38347, and
     * the other fields are then mixed in one by one.
     */
    override fun hashCode(): Int {
        val start = singleLine.hashCode() * 31
        val withAutoCorrect = BooleanHashMix.mix(HashMix.mixInt(capitalization, start, 31), autoCorrectEnabled, 31)
        val withKeyboardType = HashMix.mixInt(keyboardType, withAutoCorrect, 31)
        // 961 = 31 * 31: the always-null platform options contribute only the extra factor
        val withImeAction = HashMix.mixInt(imeAction, withKeyboardType, 961)
        return hintLocales.locales.hashCode() + withImeAction
    }

    /**
     * The Int fields print through their name describers rather than as raw numbers, and
     * platformImeOptions is always printed as null.
     */
    override fun toString(): String =
        "ImeOptions(singleLine=$singleLine, capitalization=${CapitalizationNames.describe(capitalization)}, " +
            "autoCorrect=$autoCorrectEnabled, keyboardType=${KeyboardTypeNames.describe(keyboardType)}, " +
            "imeAction=${ImeActionNames.describe(imeAction)}, platformImeOptions=null, hintLocales=$hintLocales)"

    companion object {
        /**
         * Exposed as a static field for Java callers: single line off, capitalization 0,
         * autocorrect on, keyboard type 1, IME action 1, fallback locales.
         */
        @JvmField
        val Default = ImeOptions(false, 0, true, 1, 1, LocaleSet.fallback)
    }
}
