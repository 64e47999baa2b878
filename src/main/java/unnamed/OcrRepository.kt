package unnamed

import android.graphics.Bitmap

/** Where the OCR preview keeps the cropped picture for recognition (GeniusOcrImageManager): its path, or null. */
interface OcrRepository {
    suspend fun cacheCroppedBitmap(bitmap: Bitmap): String?
}
