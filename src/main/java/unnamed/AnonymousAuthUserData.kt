/*
 * Serializable record holding one optional user code that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AnonymousAuthUserData(
    val userCode: String? = null,
) {
    companion object
}
