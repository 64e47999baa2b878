/*
 * Pairs an optional fid with an optional auth token; toString prints both, writing null for a
 * missing value.
 */
package unnamed

internal data class FirebaseInstallationId(val fid: String?, val authToken: String?) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("FirebaseInstallationId(fid=")
        sb.append(fid)
        sb.append(", authToken=")
        sb.append(authToken)
        sb.append(')')
        return sb.toString()
    }
}
