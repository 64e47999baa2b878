package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app-start banner's bucket string stored on the device ahead of the remote config's (the
 * interactor reads it as the launch and activation buckets alike). [stored] is the stored string: the
 * interactor passes null, as nothing in this build stores one, so the remote config's bucket is used.
 */
class BannerConfigFlow(private val stored: String?, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = collector.emit(stored)
}
