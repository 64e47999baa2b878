package unnamed

/** A CMS item's file (an image trend's asset) as the content interactor hands it on. */
typealias ContentImageInfo = Attachment
