/*
 * Reads the most recent active session id from the DAO, or null.
 */
package pkg.texttoimage

suspend fun MainChatTextToImageMessageDatasource.getLastActiveSessionId(): Long? {
    return dao.lastActiveSessionId()
}
