package unnamed

/** The text-to-image settings as the image repositories and use cases receive them. */
interface ImageGenerator
