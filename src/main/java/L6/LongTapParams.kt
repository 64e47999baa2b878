package L6

/** The story chat's name for the long-tap parameters every chat shares. */
typealias LongTapParams = longtap.LongTapParams
