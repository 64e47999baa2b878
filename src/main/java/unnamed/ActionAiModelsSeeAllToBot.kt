/*
 * Holds the arguments for one navigation action. getActionId returns the action's resource id, and
 * getArguments packs chatBotType and cmsModelId into a Bundle under keys of the same names.
 * chatBotType is stored as a Parcelable or as a Serializable, depending on which one ChatBotType
 * implements, and Parcelable is checked first. If ChatBotType implements neither, getArguments
 * throws.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import java.io.Serializable

data class ActionAiModelsSeeAllToBot(
    val chatBotType: ChatBotType,
    val cmsModelId: String?
) : NavigationDirections {
    override fun getActionId(): Int = R.id.action_ai_models_see_all_to_bot

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatBotType::class.java)) {
            result.putParcelable("chatBotType", this.chatBotType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatBotType::class.java)) {
            result.putSerializable("chatBotType", this.chatBotType as Serializable)
        } else {
            throw UnsupportedOperationException(
                ChatBotType::class.java.getName() + " must implement " +
                        "Parcelable or Serializable or must be an Enum."
            )
        }
        // A null cmsModelId is still stored under its key, as a null string.
        result.putString("cmsModelId", this.cmsModelId)
        return result
    }
}
