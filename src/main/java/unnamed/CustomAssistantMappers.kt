/*
 * Converts custom-assistant enums and stored rows between the database model and the app model by
 * matching enum constant names. Each valueOf throws IllegalArgumentException when a name exists on
 * only one side, so both enum sets must keep the same constants.
 */
package unnamed

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistRelationshipDb

fun CustomAssistRelationship.asDb(): CustomAssistRelationshipDb = CustomAssistRelationshipDb.valueOf(name)

/**
 * The stored row as the assistant the app shows. Its title is the relationship's name, numbered
 * from the second assistant of the same relationship on ("Friend", "Friend 2").
 */
fun CustomAssistantDb.asCustomAssistant(context: Context): CustomAssistant {
    val relationship = CustomAssistRelationship.valueOf(relationship.name)
    // The relationship's ordinal indexes this string array, so the array must list the names in
    // enum order; if the array is too short, the lookup throws.
    val name = context.resources.getStringArray(R.array.custom_assistant_relationships)[relationship.ordinal]
    // For example, index 2 gives "Friend 3". The title is built here and is not stored in the row.
    return CustomAssistant(
        id = id,
        title = if (index == 0) name else "$name ${index + 1}",
        avatar = CustomAssistAvatar.valueOf(avatar.name),
        color = CustomAssistColor.valueOf(color.name),
        behaviour = CustomAssistBehaviour.valueOf(behaviour.name),
        relationship = relationship,
        systemMessage = systemMessage,
        index = index,
        isDelete = isDeleted,
    )
}
