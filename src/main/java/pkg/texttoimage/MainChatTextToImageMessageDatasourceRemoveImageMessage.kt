/*
 * Deletes a message and its linked image rows; unknown ids do nothing.
 */
package pkg.texttoimage

suspend fun MainChatTextToImageMessageDatasource.removeImageMessage(messageId: Long) {
    val message = dao.getById(messageId) ?: return
    message.messageDb.imageId?.let {
        imageIdDb.deleteByImageIds(listOf(it))
    }
    dao.removeById(messageId)
}
