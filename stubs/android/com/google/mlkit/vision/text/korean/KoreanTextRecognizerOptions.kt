// Stand-in for ML Kit's Korean-script recognizer options (see com/google/mlkit/vision/text/TextRecognition.kt).
package com.google.mlkit.vision.text.korean

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class KoreanTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val script: String = "korean"

    class Builder {
        fun build() = KoreanTextRecognizerOptions()
    }
}
