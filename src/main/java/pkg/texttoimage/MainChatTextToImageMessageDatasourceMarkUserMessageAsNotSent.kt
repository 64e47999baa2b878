/*
 * Flags one message by id through the DAO's not-sent update.
 */
package pkg.texttoimage

suspend fun MainChatTextToImageMessageDatasource.markUserMessageAsNotSent(messageId: Long) {
    dao.markAsNotSent(true, messageId)
}
