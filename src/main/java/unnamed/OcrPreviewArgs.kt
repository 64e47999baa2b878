/*
 * Carries the arguments of an OCR preview screen and rebuilds them from an Android Bundle.
 * fromBundle reads imagePath, then fromCamera, cropOptions and screenFrom. It defaults fromCamera
 * to true and cropOptions to null when those keys are absent. A missing or null required string is
 * reported through CoroutineErrors before null is returned. Equality and hashing cover all four
 * properties.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import java.io.Serializable

class OcrPreviewArgs(
    val imagePath: String,
    val screenFrom: String,
    val fromCamera: Boolean,
    val cropOptions: CropOptions?
) : ScreenArgs {

    override fun equals(o: Any?): Boolean {
        return if (this === o)
            true
        else if (o !is OcrPreviewArgs)
            false
        else if (this.imagePath != o.imagePath)
            false
        else if (this.screenFrom != o.screenFrom)
            false
        else if (this.fromCamera != o.fromCamera)
            false
        else cropOptions == o.cropOptions
    }

    override fun hashCode(): Int {
        var result = imagePath.hashCode()
        result = 31 * result + screenFrom.hashCode()
        result = 31 * result + fromCamera.hashCode()
        // A null cropOptions hashes as 0, which matches equals treating two null values as equal.
        result = 31 * result + (cropOptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OcrPreviewFragmentArgs(imagePath=$imagePath, screenFrom=$screenFrom, fromCamera=$fromCamera, cropOptions=$cropOptions)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OcrPreviewArgs? {
            // imagePath is checked through BundleArgs.containsArgument, and the other keys through
            // bundle.containsKey. A missing key and a key mapped to null are reported with
            // separate messages.
            if (!BundleArgs.containsArgument(bundle, OcrPreviewArgs::class.java, "imagePath")) {
                CoroutineErrors.throwMissingArgument("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
                return null
            } else {
                val imagePathValue = bundle.getString("imagePath")
                if (imagePathValue == null) {
                    CoroutineErrors.throwMissingArgument("Argument \"imagePath\" is marked as non-null but was passed a null value.")
                    return null
                } else {
                    // When the key is absent the value is true. A bundle holding only imagePath
                    // and screenFrom therefore yields fromCamera = true and cropOptions = null.
                    val fromCameraValue = if (bundle.containsKey("fromCamera"))
                        bundle.getBoolean("fromCamera")
                    else
                        true
                    val cropOptionsValue = if (!bundle.containsKey("cropOptions")) {
                        null
                    } else {
                        // A Bundle can hold CropOptions only if it is Parcelable or Serializable.
                        // The test is on the class itself, so for a given build it always passes
                        // or always fails.
                        if (!Parcelable::class.java.isAssignableFrom(CropOptions::class.java) && !Serializable::class.java.isAssignableFrom(
                                CropOptions::class.java
                            )
                        ) {
                            Failures.unsupported(
                                CropOptions::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                            )
                            return null
                        } else {
                            // A null stored under the key gives null cropOptions rather than an
                            // error, and a value of another type fails the cast with
                            // ClassCastException.
                            bundle.get("cropOptions") as CropOptions?
                        }
                    }
                    // screenFrom is checked only after the optional keys. A bundle missing both
                    // required strings therefore reports only imagePath, because that check
                    // returns first.
                    if (!bundle.containsKey("screenFrom")) {
                        CoroutineErrors.throwMissingArgument("Required argument \"screenFrom\" is missing and does not have an android:defaultValue")
                        return null
                    } else {
                        val screenFromValue = bundle.getString("screenFrom")
                        return if (screenFromValue == null) {
                            CoroutineErrors.throwMissingArgument("Argument \"screenFrom\" is marked as non-null but was passed a null value.")
                            null
                        } else {
                            OcrPreviewArgs(imagePathValue, screenFromValue, fromCameraValue, cropOptionsValue)
                        }
                    }
                }
            }
        }
    }
}
