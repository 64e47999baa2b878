/*
 * Navigation arguments for a trends screen, read from a Bundle by fromBundle. screenFrom,
 * trendTitle and trendExampleImage must be present and non-null. contentDataNavArg is optional and
 * is null when its key is absent. Equality and hashing cover all four fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

data class TrendsTwoImagesFragmentArgs(
    val screenFrom: String,
    val trendTitle: String,
    val trendExampleImage: String,
    val contentDataNavArg: ContentDataNavArg?
) : NavArgs2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrendsTwoImagesFragmentArgs? {
            val screenFrom: String?
            bundle.setClassLoader(TrendsTwoImagesFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("screenFrom")) {
                screenFrom = bundle.getString("screenFrom")
                // A key that is present but holds null is rejected through the same
                // illegal-argument helper as a missing key.
                if (screenFrom == null) {
                    CoroutineErrors.throwIllegalArgument("Argument \"screenFrom\" is marked as non-null but was passed a null value.")
                    return null
                }
            } else {
                CoroutineErrors.throwIllegalArgument("Required argument \"screenFrom\" is missing and does not have an android:defaultValue")
                return null
            }
            val contentDataNavArg: ContentDataNavArg?
            if (bundle.containsKey("contentDataNavArg")) {
                // The stored object is read only if ContentDataNavArg implements Parcelable or
                // Serializable. Otherwise fromBundle throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java) || Serializable::class.java.isAssignableFrom(
                        ContentDataNavArg::class.java
                    )
                ) {
                    // Bundle.get accepts either kind of stored object. A stored null gives null,
                    // which this optional field allows.
                    contentDataNavArg = bundle.get("contentDataNavArg") as ContentDataNavArg?
                } else {
                    throw UnsupportedOperationException(ContentDataNavArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
            } else {
                // A missing key simply means no content data, unlike the three required strings.
                contentDataNavArg = null
            }
            val trendTitle: String?
            if (bundle.containsKey("trendTitle")) {
                trendTitle = bundle.getString("trendTitle")
                if (trendTitle == null) {
                    CoroutineErrors.throwIllegalArgument("Argument \"trendTitle\" is marked as non-null but was passed a null value.")
                    return null
                }
            } else {
                CoroutineErrors.throwIllegalArgument("Required argument \"trendTitle\" is missing and does not have an android:defaultValue")
                return null
            }
            val trendsExampleImage: String?
            if (bundle.containsKey("trendExampleImage")) {
                trendsExampleImage = bundle.getString("trendExampleImage")
                if (trendsExampleImage == null) {
                    CoroutineErrors.throwIllegalArgument("Argument \"trendExampleImage\" is marked as non-null but was passed a null value.")
                    return null
                }
            } else {
                CoroutineErrors.throwIllegalArgument("Required argument \"trendExampleImage\" is missing and does not have an android:defaultValue")
                return null
            }
            return TrendsTwoImagesFragmentArgs(
                screenFrom,
                trendTitle,
                trendsExampleImage,
                contentDataNavArg
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TrendsTwoImagesFragmentArgs) return false

        if (screenFrom != other.screenFrom) return false
        if (trendTitle != other.trendTitle) return false
        if (trendExampleImage != other.trendExampleImage) return false
        if (contentDataNavArg != other.contentDataNavArg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenFrom.hashCode()
        result = 31 * result + trendTitle.hashCode()
        result = 31 * result + trendExampleImage.hashCode()
        // A null contentDataNavArg adds 0, so the hash becomes 31 * (31 * (31 * h1 + h2) + h3) for
        // the three string hashes h1, h2 and h3.
        result = 31 * result + (contentDataNavArg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrendsTwoImagesFragmentArgs(screenFrom=$screenFrom, trendTitle=$trendTitle, trendExampleImage=$trendExampleImage, contentDataNavArg=$contentDataNavArg)"
    }
}
