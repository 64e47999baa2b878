/*
 * Image source with a URL and a nullable fallback resource integer.
 */
package unnamed

data class ImageRemote(val url: String, val fallbackRes: Int?) : ImageSource()
