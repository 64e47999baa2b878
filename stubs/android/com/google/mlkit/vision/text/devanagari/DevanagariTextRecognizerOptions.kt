// Stand-in for ML Kit's Devanagari-script recognizer options (see com/google/mlkit/vision/text/TextRecognition.kt).
package com.google.mlkit.vision.text.devanagari

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class DevanagariTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val script: String = "devanagari"

    class Builder {
        fun build() = DevanagariTextRecognizerOptions()
    }
}
