package pkg.texttoimage

import mapper.TextToImageMapper
import model.TextToImageMessage

/**
 * Looks up the session's welcome message; null if the session has none.
 */
suspend fun TextToImageLocalDatasource.getWelcomeMessage(sessionId: Long): TextToImageMessage? {
    return dao.getWelcomeMessage(sessionId)?.let { TextToImageMapper.toTextToImageMessage(it) }
}
