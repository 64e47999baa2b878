package unnamed

/** What loading a photo-case (image trend) result came to. */
sealed interface ImageLoadState

/** The backend is still making the images: nothing to show yet. */
data object ImageLoadSkipped : ImageLoadState

/** The images are made. */
data object ImageLoadSuccess : ImageLoadState

/** The task ended without images. */
data object ImageLoadError : ImageLoadState
