// Stand-in for ML Kit's Latin-script recognizer options (see com/google/mlkit/vision/text/TextRecognition.kt).
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val script: String = "latin"

    companion object {
        @JvmField val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
