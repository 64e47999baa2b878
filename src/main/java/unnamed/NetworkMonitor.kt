package unnamed

/** Whether the user may generate an upscaled image now (GeniusFirstLaunchRepository). */
interface NetworkMonitor {
    suspend fun isUpscaleGenerationAvailable(): Boolean
}
