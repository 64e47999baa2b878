/*
 * Navigation arguments for the photo-cases loading screen, rebuilt from a Bundle by fromBundle.
 * The data argument is required and must be non-null. The type and contentDataNavArg arguments are
 * optional and become null when their keys are absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

data class PhotoCasesLoadingFragmentArgs(
    val data: ImageRecognitionData,
    val type: String?,
    val contentDataNavArg: ContentDataNavArg?,
) :
        NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoCasesLoadingFragmentArgs {
            var type: String?

            type = if (BundleUtils.bundleContainsKey(
                    bundle,
                    PhotoCasesLoadingFragmentArgs::class.java,
                    "type"
                )
            ) bundle.getString("type") else null
            return if (bundle.containsKey("data")) {
                // This type check only logs a warning and never stops reading. The value is still
                // fetched and cast below.
                if (!Parcelable::class.java.isAssignableFrom(ImageRecognitionData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ImageRecognitionData::class.java)
                ) {
                    Logging.logger.w(
                        ImageRecognitionData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected here, separately from a missing
                // key handled in the else branch.
                val data = bundle.get("data") as ImageRecognitionData?
                if (data == null) {
                    CoroutineErrors.throwInvalidArgument("Argument \"data\" is marked as non-null but was passed a null value.")
                } else {
                    // Starts as null, so an absent contentDataNavArg key leaves it null.
                    var contentDataNavArg1: ContentDataNavArg? = null
                    if (bundle.containsKey("contentDataNavArg")) {
                        if (!Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java) &&
                            !Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)
                        ) {
                            Logging.logger.w(
                                ContentDataNavArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        // A present key that holds null also yields null, because this argument is
                        // nullable and is not checked like data.
                        contentDataNavArg1 = bundle.get("contentDataNavArg") as ContentDataNavArg?
                    }
                    PhotoCasesLoadingFragmentArgs(data, type, contentDataNavArg1)
                }
            } else {
                // Reached only when the data key is absent. data has no default value, so
                // construction fails instead of returning args.
                CoroutineErrors.throwInvalidArgument("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
