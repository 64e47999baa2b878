package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so it can be stored inside the parcelable AiDetectorState. (Written out by hand, with
 * the creators InputStateCreator and ResultStateCreator: the parcelize plugin is not in the build.)
 */
sealed interface AiDetectorScreenState : Parcelable {
    data object Input : AiDetectorScreenState {
        @JvmField val CREATOR: Parcelable.Creator<Any?> = InputStateCreator()
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    data class Result(
        val probability: Float,
        val originalText: String,
    ) : AiDetectorScreenState {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(probability)
            dest.writeString(originalText)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Any?> = ResultStateCreator()
        }
    }
}
