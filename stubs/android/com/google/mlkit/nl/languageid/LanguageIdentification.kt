// Stand-in for ML Kit's language identification (not the real library: it needs an on-device model,
// which does not run here). The stand-in tells a language only by its writing system: text mostly in
// a script that one language uses gives that language's tag; Latin text, which many languages share,
// and text with no letters give "und" (undetermined), as the real client does below its threshold.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LanguageIdentificationOptions private constructor(val confidenceThreshold: Float) {
    class Builder {
        private var threshold = 0.5f
        fun setConfidenceThreshold(threshold: Float) = apply { this.threshold = threshold }
        fun build() = LanguageIdentificationOptions(threshold)
    }
}

class LanguageIdentifier internal constructor(private val options: LanguageIdentificationOptions) : java.io.Closeable {
    fun identifyLanguage(text: String): Task<String> {
        val letters = text.filter(Char::isLetter)
        val best = letters.groupingBy { Character.UnicodeScript.of(it.code) }.eachCount().maxByOrNull { it.value }
        val tag = best?.takeIf { it.value.toFloat() / letters.length >= options.confidenceThreshold }
            ?.let { SCRIPT_LANGUAGES[it.key] }
        return Tasks.forResult(tag ?: UNDETERMINED)
    }

    /** Nothing to release: the stand-in holds no model. */
    override fun close() {}

    private companion object {
        const val UNDETERMINED = "und"
        val SCRIPT_LANGUAGES = mapOf(
            Character.UnicodeScript.HAN to "zh",
            Character.UnicodeScript.HIRAGANA to "ja",
            Character.UnicodeScript.KATAKANA to "ja",
            Character.UnicodeScript.HANGUL to "ko",
            Character.UnicodeScript.DEVANAGARI to "hi",
            Character.UnicodeScript.GREEK to "el",
            Character.UnicodeScript.HEBREW to "he",
            Character.UnicodeScript.THAI to "th",
            Character.UnicodeScript.ARMENIAN to "hy",
            Character.UnicodeScript.GEORGIAN to "ka",
        )
    }
}

object LanguageIdentification {
    @JvmStatic
    fun getClient(options: LanguageIdentificationOptions): LanguageIdentifier = LanguageIdentifier(options)
}
