// Stand-in for ML Kit's InputImage (not the real library: ML Kit's text recognition runs an on-device
// model that cannot run here, so the library is dropped from the build). Holds the picture handed
// to a recognizer, as the app builds it.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmapInternal: Bitmap, val rotationDegrees: Int) {
    val width: Int get() = bitmapInternal.width
    val height: Int get() = bitmapInternal.height

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage = InputImage(bitmap, rotationDegrees)
    }
}
