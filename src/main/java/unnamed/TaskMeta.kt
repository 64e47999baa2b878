package unnamed

/** What a finished task brings along (ImageTaskMeta: the images of an image task). */
interface TaskMeta
