/*
 * Navigation arguments for a preview screen: a required PreviewData and an optional CropOptions.
 * fromBundle rebuilds them from a Bundle, reporting a missing or null data entry and any type that
 * is neither Parcelable nor Serializable through CoroutineErrors. equals, hashCode and toString
 * all work on both values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import java.io.Serializable

class PhotoCasesPreviewFragmentArgs(
    val data: PreviewData,
    val cropOptions: CropOptions?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoCasesPreviewFragmentArgs {
            // Uses this class's class loader so custom Parcelable or Serializable values in the
            // bundle can be unpacked.
            bundle.setClassLoader(PhotoCasesPreviewFragmentArgs::class.java.classLoader)
            val __data: PreviewData?
            if (bundle.containsKey("data")) {
                // Reports through throwUnsupportedOperation when PreviewData is neither Parcelable
                // nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(PreviewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreviewData::class.java)
                ) {
                    __data = bundle.get("data") as PreviewData?
                } else {
                    CoroutineErrors.throwUnsupportedOperation(PreviewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A data entry that is present but null is reported as an invalid argument.
                if (__data == null) {
                    CoroutineErrors.throwInvalidArgument("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                CoroutineErrors.throwInvalidArgument("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __cropOptions: CropOptions?
            if (bundle.containsKey("cropOptions")) {
                if (Parcelable::class.java.isAssignableFrom(CropOptions::class.java) ||
                    Serializable::class.java.isAssignableFrom(CropOptions::class.java)
                ) {
                    __cropOptions = bundle.get("cropOptions") as CropOptions?
                } else {
                    CoroutineErrors.throwUnsupportedOperation(CropOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cropOptions = null
            }
            return PhotoCasesPreviewFragmentArgs(__data, __cropOptions)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoCasesPreviewFragmentArgs) return false
        if (data != other.data) return false
        if (cropOptions != other.cropOptions) return false
        return true
    }

    /**
     * A null cropOptions hashes as 0, matching equals, which treats two null values as equal.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (cropOptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoCasesPreviewFragmentArgs(data=$data, cropOptions=$cropOptions)"
    }
}
