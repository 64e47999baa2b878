package unnamed

import android.icu.text.Transliterator

/** Turns a language's display name into ASCII for a header value. */
class TransliteratorHolder {
    @JvmField
    val transliterator: Lazy<Transliterator> = lazy { Transliterator.getInstance("Any-Latin; Latin-ASCII") }
}
