package unnamed

/** A page that the offer screen's pager is asked to show. */
interface PageRequest {
    val pageId: Int
}
