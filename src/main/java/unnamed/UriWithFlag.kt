/*
 * Pairs a Uri with an isPro flag, equal only to another UriWithFlag of exactly the same class with
 * the same uri and flag.
 */
package unnamed

import android.net.Uri

class UriWithFlag(val isPro: Boolean, val uri: Uri) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || UriWithFlag::class.java != o.javaClass) return false
        val that = o as UriWithFlag
        if (this.uri != that.uri) return false
        return this.isPro == that.isPro
    }

    /**
     * Hashes uri then flag, the same fields that equals compares, so equal pairs hash alike.
     */
    override fun hashCode(): Int {
        var result = this.uri.hashCode()
        result = 31 * result + this.isPro.hashCode()
        return result
    }
}
