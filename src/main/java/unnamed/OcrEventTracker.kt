package unnamed

/** The text-recognition analytics (TextRecognitionAnalytics). */
interface OcrEventTracker
