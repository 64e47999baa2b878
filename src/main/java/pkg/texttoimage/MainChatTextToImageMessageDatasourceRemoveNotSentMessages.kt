/*
 * Bulk-deletes every message the DAO considers not sent.
 */
package pkg.texttoimage

suspend fun MainChatTextToImageMessageDatasource.removeNotSentMessages() {
    dao.removeWhereNotSent()
}
