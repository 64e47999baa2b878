package unnamed

/** The photo-case (image trend) results of the background image tasks (PhotoCasesRepository). */
interface ImageRepository {
    /** Checks the task with the backend; a failure is the backend's or the network's. */
    suspend fun loadPhotoCase(taskId: String): Result<ImageLoadState>

    /** The path of the task's first image once downloaded to the device, or null. */
    suspend fun downloadImage(taskId: String): String?
}
