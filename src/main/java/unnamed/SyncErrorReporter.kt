package unnamed

import timber.log.Timber

/** Reports an attachment of a synced chat that could not be loaded (LoadAttachmentTask stores it in the Error state). */
object SyncErrorReporter {
    fun report() {
        Timber.w("a history attachment could not be loaded")
    }
}
