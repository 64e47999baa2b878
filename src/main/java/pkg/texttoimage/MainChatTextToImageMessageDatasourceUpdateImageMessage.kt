/*
 * Syncs a stored message's image rows with an updated image list, then copies its finished flag;
 * ids the DAO doesn't find are ignored.
 */
package pkg.texttoimage

import entity.MessageImageDb

import model.ImageMessage

suspend fun MainChatTextToImageMessageDatasource.updateImageMessage(imageRequest: ImageMessage) {
    val messageWithImages = dao.getById(imageRequest.id) ?: return
    val imageId = messageWithImages.messageDb.imageId
    // Without an image link, only the finished flag changes.
    if (imageId != null) {
        // Overwrite the stored image rows in place, reusing their ids
        imageRequest.images.forEachIndexed { index, imageDbEntity ->
            imageIdDb.insert(
                MessageImageDb(messageWithImages.images[index].id, imageId, imageDbEntity)
            )
        }
        // Surplus old rows are dropped: with 3 stored and 2 new, rows 0 and 1 are overwritten and
        // the last is deleted.
        val imageIdDeleteToListSize = messageWithImages.images.size - imageRequest.images.size
        if (imageRequest.images.size < messageWithImages.images.size) {
            imageIdDb.deleteByIds(messageWithImages.images.takeLast(imageIdDeleteToListSize).map { it.id })
        }
    }
    dao.updateIsFinished(imageRequest.id, isFinished = imageRequest.isFinished)
}
