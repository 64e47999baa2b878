/*
 * Holds the AI detector's saved state, derives its length checks, and writes itself to a Parcel
 * and reads itself back by hand. writeToParcel writes the fields in a fixed order, with booleans
 * as 1 or 0 ints, and CREATOR reads them in that same order. Adding or moving a field means
 * changing both sides together.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import android.os.Parcel
import android.os.Parcelable

data class AiDetectorState(
    @JvmField val text: String,
    @JvmField val wordCount: Int,
    @JvmField val isFeatureLocked: Boolean,
    val screen: AiDetectorScreenState,
    val isLoading: Boolean,
    val showLimitDialog: Boolean
) : Parcelable {
    /**
     * True only when the feature is locked: 501 words is over the limit when locked and not over
     * when unlocked.
     */
    val isOverLimit: Boolean = isFeatureLocked && wordCount > 500

    /**
     * Fewer than 50 words is invalid whatever the lock; 30 words gives true, and 600 words gives
     * true only when locked.
     */
    val isLengthInvalid: Boolean = wordCount < 50 || isOverLimit

    // Written out by hand: the parcelize plugin is not in the build.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(wordCount)
        dest.writeInt(if (isFeatureLocked) 1 else 0)
        dest.writeParcelable(screen, flags)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (showLimitDialog) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiDetectorState> {
            // The screen is read with AiDetectorScreenState's class loader, and a null screen
            // throws through !!.
            override fun createFromParcel(source: Parcel) = AiDetectorState(
                source.readString().orEmpty(), source.readInt(), source.readInt() == 1,
                source.readParcelable(AiDetectorScreenState::class.java.classLoader)!!,
                source.readInt() == 1, source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<AiDetectorState>(size)
        }

        /** copy for Java callers: each set bit of [mask] (1 = text ... 32 = showLimitDialog) keeps that field of [state]. */
        @JvmStatic
        fun copy(
            state: AiDetectorState, text: String?, wordCount: Int, isFeatureLocked: Boolean,
            screen: AiDetectorScreenState?, isLoading: Boolean, showLimitDialog: Boolean, mask: Int,
        ) = AiDetectorState(
            if (mask and 1 != 0) state.text else text!!,
            if (mask and 2 != 0) state.wordCount else wordCount,
            if (mask and 4 != 0) state.isFeatureLocked else isFeatureLocked,
            if (mask and 8 != 0) state.screen else screen!!,
            if (mask and 16 != 0) state.isLoading else isLoading,
            if (mask and 32 != 0) state.showLimitDialog else showLimitDialog,
        )
    }
}
