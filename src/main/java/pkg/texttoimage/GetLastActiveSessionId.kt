/*
 * Hands back the dao's last active session id as is, or null.
 */
package pkg.texttoimage

suspend fun TextToImageLocalDatasource.getLastActiveSessionId(): Long? {
    return dao.getLastActiveSessionId()
}
