/*
 * Holds the tattoo form's inputs and flags as a Parcelable so the state can be kept in saved
 * state. hasDescription is derived from the description. It is not written to the parcel and is
 * recomputed on every construction, including after unparcelling.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import android.os.Parcel
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle

data class TattooGenerationState(
  @JvmField val description: String,
  @JvmField val selectedColor: TattooColor,
  @JvmField val selectedPlacement: TattooPlacement,
  @JvmField val selectedStyle: TattooStyle,
  @JvmField val hasPromptError: Boolean,
  @JvmField val isLocked: Boolean,
) : Parcelable {
  /**
   * Whitespace-only text counts as no description; for example, a description of two spaces gives
   * false.
   */
  @JvmField val hasDescription: Boolean = description.isNotBlank()

  // Parcelable written out by hand: the parcelize plugin is not in the build.
  override fun describeContents() = 0

  /**
   * The write order must match the read order in createFromParcel. Enums are written by name and
   * booleans as 1 or 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(description)
    dest.writeString(selectedColor.name)
    dest.writeString(selectedPlacement.name)
    dest.writeString(selectedStyle.name)
    dest.writeInt(if (hasPromptError) 1 else 0)
    dest.writeInt(if (isLocked) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TattooGenerationState> {
      // An enum name that no longer exists makes valueOf throw IllegalArgumentException, and a
      // null string fails the !! check.
      override fun createFromParcel(source: Parcel) = TattooGenerationState(
        source.readString()!!, TattooColor.valueOf(source.readString()!!), TattooPlacement.valueOf(source.readString()!!),
        TattooStyle.valueOf(source.readString()!!), source.readInt() == 1, source.readInt() == 1,
      )

      override fun newArray(size: Int) = arrayOfNulls<TattooGenerationState>(size)
    }
  }
}
