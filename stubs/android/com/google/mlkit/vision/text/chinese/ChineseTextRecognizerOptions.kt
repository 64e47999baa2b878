// Stand-in for ML Kit's Chinese-script recognizer options (see com/google/mlkit/vision/text/TextRecognition.kt).
package com.google.mlkit.vision.text.chinese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class ChineseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val script: String = "chinese"

    class Builder {
        fun build() = ChineseTextRecognizerOptions()
    }
}
