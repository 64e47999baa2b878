package unnamed

/** A picture's width and height in pixels (as shown, EXIF rotation applied) and its size in bytes (-1 when unknown). */
data class ImageSize(val width: Int, val height: Int, val size: Long = -1)
