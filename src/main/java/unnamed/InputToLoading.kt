/*
 * Navigation action targeting the inputToLoading id that passes an optional music generation model
 * as the "model" argument.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel

import java.io.Serializable

data class InputToLoading constructor(
  val model: MusicGenerationModel?,
) : NavigationAction {
  override val actionId: Int
    get() = R.id.inputToLoading

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check looks at the class, not the value, so the model goes in as Parcelable if the
      // class implements it, else as Serializable; if neither, the bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(MusicGenerationModel::class.java)) {
        result.putParcelable("model", this.model as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MusicGenerationModel::class.java)) {
        result.putSerializable("model", this.model as Serializable?)
      }
      return result
    }
}
