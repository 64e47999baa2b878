// Stand-in for ML Kit's text recognition (not the real library: its on-device model cannot run
// here, so the library is dropped from the build). There is no model to read a picture, so the
// stand-in "device" is told what text the pictures in front of it show: a test or the start command
// sets TextRecognition.textOnPictures, as it hands the camera its picture. A recognizer answers that
// text for the scripts it is set to, and no text when nothing is shown.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

/** What a recognizer is set up to read: the script of the text. */
interface TextRecognizerOptionsInterface {
    val script: String
}

/** The text read from a picture. */
class Text(val text: String)

interface TextRecognizer : java.io.Closeable {
    fun process(image: InputImage): Task<Text>
}

object TextRecognition {
    /** The text the pictures in front of the stand-in camera show (empty when none), by script. */
    @JvmStatic @Volatile var textOnPictures: String = ""

    /** The script of [textOnPictures]. */
    @JvmStatic @Volatile var scriptOnPictures: String = "latin"

    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer = object : TextRecognizer {
        override fun process(image: InputImage): Task<Text> =
            Tasks.forResult(Text(if (options.script == scriptOnPictures) textOnPictures else ""))

        override fun close() {}
    }
}
