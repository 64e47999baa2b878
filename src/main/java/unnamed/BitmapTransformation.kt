package unnamed

import android.graphics.Bitmap

/**
 * Transformation that can be applied to bitmaps
 */
abstract class BitmapTransformation {
    /**
     * Transform the bitmap
     * @param source Original bitmap
     * @param request Image request with transformation parameters
     * @return Transformed bitmap
     */
    abstract fun transform(source: Bitmap, request: ImageTransformationRequest): Bitmap

    /**
     * Key that identifies this transformation; two transformations with the same key are equal
     */
    abstract fun cacheKey(): String

    /**
     * Equality and hashCode depend only on cacheKey() and are final. The key must therefore cover
     * every parameter that changes the output.
     */
    final override fun equals(other: Any?): Boolean {
        return this === other || (other is BitmapTransformation && cacheKey() == other.cacheKey())
    }

    final override fun hashCode(): Int {
        return cacheKey().hashCode()
    }

    final override fun toString(): String {
        return "${this::class.simpleName}(cacheKey=${cacheKey()})"
    }
}
