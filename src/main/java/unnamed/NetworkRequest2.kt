package unnamed

/**
 * Request value of url, method, headers and extras; its text form always reports body=null.
 */
internal class NetworkRequest2(
    val url: String,
    val method: String,
    val headers: RequestHeaders,
    val extras: RequestExtras,
) {
    /**
     * Compares this instance with the specified object for structural equality.
     *
     * @param other the other object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest2) return false
        if (url != other.url) return false
        if (method != other.method) return false
        if (headers != other.headers) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        // Fields are mixed in the same order as equals checks them, and each step multiplies the
        // running value by 31.
        var result = url.hashCode()
        result = result * 31 + method.hashCode()
        result = result * 31 + headers.data.hashCode()
        // The body is always null and adds nothing
        result = result * 31
        result = result * 31 + extras.data.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "NetworkRequest(url=" + url + ", method=" + method + ", headers=" + headers + ", body=null, extras=" + extras + ")"
    }
}
