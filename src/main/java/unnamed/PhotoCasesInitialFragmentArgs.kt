/*
 * Rebuilds the photo-cases fragment's navigation arguments from a Bundle through fromBundle, which
 * sets the optional type and contentDataNavArg to null when their keys are absent and insists on a
 * non-null screenFrom.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

data class PhotoCasesInitialFragmentArgs(val screenFrom:String, val type:String?, val contentDataNavArg:ContentDataNavArg?):NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle): PhotoCasesInitialFragmentArgs {
            var type : String?
            bundle.setClassLoader(PhotoCasesInitialFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("type")) {
                type = bundle.getString("type")
            } else {
                type = null
            }
            var contentDataNavArg:Any?
            if (bundle.containsKey("screenFrom")) {
                // screenFrom is the only required argument: a missing key and a key holding null
                // both end in IllegalArgumentException, and no args object is built.
                val screenFrom = bundle.getString("screenFrom")
                if (screenFrom != null) {
                    if (bundle.containsKey("contentDataNavArg")) {
                        // The value is only read back if ContentDataNavArg is Parcelable or
                        // Serializable; otherwise UnsupportedOperationException is thrown.
                        if (!Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java) && !Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
                            throw UnsupportedOperationException(ContentDataNavArg::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        // A key present with a null value passes through the nullable cast and
                        // yields a null contentDataNavArg.
                        contentDataNavArg = bundle.get("contentDataNavArg") as ContentDataNavArg?
                    } else {
                        contentDataNavArg = null
                    }

                    return PhotoCasesInitialFragmentArgs(screenFrom, type, contentDataNavArg)
                } else {
                    throw IllegalArgumentException("Argument \"screenFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenFrom\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
