/*
 * Holds the logo form's inputs, error flags and lock state, and writes them to a Parcel by hand;
 * CREATOR reads them back in exactly the write order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import android.os.Parcel
import android.os.Parcelable

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle

data class LogoGenerationState(
    val fieldActivity: String,
    val companyName: String,
    val selectedColor: LogoColor,
    val selectedStyle: LogoStyle,
    val hasPromptError: Boolean,
    val hasCompanyError: Boolean,
    val isLocked: Boolean,
) : Parcelable {
    /**
     * True only when both text fields hold a non-whitespace character, so a name of "  " counts as
     * empty.
     */
    val isComplete: Boolean
        get() = fieldActivity.isNotBlank() && companyName.isNotBlank()

    // Parcelable written out by hand: the parcelize plugin is not in the build.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldActivity)
        dest.writeString(companyName)
        // Enums are stored by name; CREATOR rebuilds them with valueOf, which throws if the name
        // no longer matches a constant.
        dest.writeString(selectedColor.name)
        dest.writeString(selectedStyle.name)
        // Booleans are written as 1 or 0 and read back as true only when the int equals 1.
        dest.writeInt(if (hasPromptError) 1 else 0)
        dest.writeInt(if (hasCompanyError) 1 else 0)
        dest.writeInt(if (isLocked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogoGenerationState> {
            // Reads must follow writeToParcel's order, and a null text field fails at the non-null
            // assertion.
            override fun createFromParcel(source: Parcel) = LogoGenerationState(
                source.readString()!!, source.readString()!!, LogoColor.valueOf(source.readString()!!),
                LogoStyle.valueOf(source.readString()!!), source.readInt() == 1, source.readInt() == 1, source.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<LogoGenerationState>(size)
        }
    }
}
