/*
 * Recognizes text in a bitmap, logs whether it came from the camera or gallery, then emits the
 * text.
 */
package pkg.bv

import S4.OcrPreviewViewModel
import android.graphics.Bitmap
import pkg.g.OcrStartedEvent

suspend fun OcrPreviewViewModel.onRecognizeClick(bitmap: Bitmap) {
    // A null result returns here, so nothing is tracked or emitted.
    val recognizedText = ocrRecognizer.recognizeText(bitmap) ?: return
    analyticsEventsSink.trackRecognitionStarted(
        if (fromCamera) OcrStartedEvent.Source.PHOTO else OcrStartedEvent.Source.GALLERY
    )
    recognizedTextFlow.emit(recognizedText)
}
