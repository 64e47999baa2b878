// Stand-in for ML Kit's Japanese-script recognizer options (see com/google/mlkit/vision/text/TextRecognition.kt).
package com.google.mlkit.vision.text.japanese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class JapaneseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val script: String = "japanese"

    class Builder {
        fun build() = JapaneseTextRecognizerOptions()
    }
}
