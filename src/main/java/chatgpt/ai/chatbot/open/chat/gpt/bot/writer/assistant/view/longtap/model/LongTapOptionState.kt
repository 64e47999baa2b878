package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model

import java.io.Serializable

/**
 * Generated equals compares only id and option, matching the custom hashCode.
 */
data class LongTapOptionState(
    val id: Long,
    val option: LongTapOption
) : Serializable {

    // Hash and text keep a slot for a text value that is always null
    override fun hashCode(): Int = id.hashCode() * 961 + option.hashCode()

    override fun toString(): String = "LongTapOptionState(id=$id, text=null, option=$option)"
}
