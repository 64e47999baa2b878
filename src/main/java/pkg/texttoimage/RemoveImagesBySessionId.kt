package pkg.texttoimage

import entity.TextToImageMessageWithImages

/**
 * Only image ids go to imageCleaner; message rows stay. A session without images yields an empty
 * list.
 */
suspend fun TextToImageLocalDatasource.removeImagesBySessionId(sessionId: Long) {
    // Fetch all message-with-images for this session (suspending)
    val messagesWithImages: List<TextToImageMessageWithImages> =
        dao.getTextToImageMessagesBySessionId(sessionId)

    // Flatten all image IDs
    val imageIds: List<Long> = buildList {
        // Ids come from the unfiltered query, not the variant without system messages.
        messagesWithImages.forEach { mwi ->
            mwi.images.forEach { add(it.id) }
        }
    }

    // Delete from cleaner
    imageCleaner.removeImages(imageIds)
}
