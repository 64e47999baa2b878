package pkg.texttoimage

import model.TextToImageMessage

/**
 * Looks up the message stored under id 0; null if that row is absent.
 */
suspend fun TextToImageLocalDatasource.getWelcomeMessage(sessionId: Long): TextToImageMessage? {
    return getMessageById(0)
}
