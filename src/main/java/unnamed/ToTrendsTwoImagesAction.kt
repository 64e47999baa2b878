/*
 * Navigation action to a trends screen with two images, carrying four arguments. toBundle writes
 * them under their field names, and actionId supplies R.id.toTrendsTwoImagesFragment as the
 * destination. Equality and hashing use all four fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import java.io.Serializable

class ToTrendsTwoImagesAction(
    @JvmField val screenFrom: String,
    @JvmField val trendTitle: String,
    @JvmField val trendExampleImage: String,
    @JvmField val contentDataNavArg: ContentDataNavArg,
) : PromoActionSource {

    override fun toBundle(): Bundle {
        val bundle: Bundle = Bundle()
        bundle.putString("screenFrom", this.screenFrom)
        // contentDataNavArg is stored as Parcelable if its type implements Parcelable, otherwise
        // as Serializable; if the type is neither, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            bundle.putParcelable("contentDataNavArg", this.contentDataNavArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataNavArg::class.java)) {
            bundle.putSerializable("contentDataNavArg", this.contentDataNavArg as Serializable)
        }
        bundle.putString("trendTitle", this.trendTitle)
        bundle.putString("trendExampleImage", this.trendExampleImage)
        return bundle
    }

    override val actionId: Int
        get() = R.id.toTrendsTwoImagesFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToTrendsTwoImagesAction) {
            return false
        }
        return this.screenFrom == other.screenFrom &&
                this.trendTitle == other.trendTitle &&
                this.trendExampleImage == other.trendExampleImage &&
                this.contentDataNavArg == other.contentDataNavArg
    }

    override fun hashCode(): Int {
        val result: Int = this.screenFrom.hashCode()
        // The result equals the usual 31-multiplier chain over screenFrom, trendTitle,
        // trendExampleImage and contentDataNavArg; for example, all four hashes equal to 1 give
        // ((31 + 1) * 31 + 1) * 31 + 1 = 30784.
        return this.contentDataNavArg.hashCode() +
                ((31 * result + this.trendTitle.hashCode()) * 31 + this.trendExampleImage.hashCode()) * 31
    }

    override fun toString(): String {
        return "ToTrendsTwoImagesFragment(screenFrom=" + this.screenFrom +
                ", trendTitle=" + this.trendTitle +
                ", trendExampleImage=" + this.trendExampleImage +
                ", contentDataNavArg=" + this.contentDataNavArg + ")"
    }
}
