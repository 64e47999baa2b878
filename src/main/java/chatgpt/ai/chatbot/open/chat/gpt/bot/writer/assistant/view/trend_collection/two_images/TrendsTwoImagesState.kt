/*
 * Holds the two-image trend state and makes it Parcelable by hand, rebuilding it from a Parcel in
 * write order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import android.os.Parcel
import android.os.Parcelable

data class TrendsTwoImagesState(
    @JvmField val title: String,
    @JvmField val firstImageUrl: String?,
    @JvmField val secondImageUrl: String?,
    @JvmField val isGenerateEnabled: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val exampleImage: String,
) : Parcelable {
    // Parcelable written out by hand: the parcelize plugin is not in the build.
    override fun describeContents() = 0

    /**
     * Writes fields in declaration order, and createFromParcel reads them back in that same order,
     * so changing either order puts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(firstImageUrl)
        dest.writeString(secondImageUrl)
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(if (isGenerateEnabled) 1 else 0)
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeString(exampleImage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrendsTwoImagesState> {
            // title and exampleImage are read with !!, so a null read for them throws, while both
            // image URLs may be null.
            override fun createFromParcel(source: Parcel) = TrendsTwoImagesState(
                source.readString()!!, source.readString(), source.readString(), source.readInt() == 1, source.readInt() == 1,
                source.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<TrendsTwoImagesState>(size)
        }
    }
}
