package unnamed

/** What a finished task brings along (Image2: the images of an image task). */
interface TaskMeta
