/*
 * Fetches one stored message by id and maps it to the model type.
 */
package pkg.texttoimage

import mapper.TextToImageMapper
import model.TextToImageMessage

suspend fun TextToImageLocalDatasource.getMessageById(id: Long): TextToImageMessage? {
    val messageDb = dao.getMessageById(id)
    // A missing row skips mapping and yields null.
    return messageDb?.let { TextToImageMapper.toTextToImageMessage(it) }
}
