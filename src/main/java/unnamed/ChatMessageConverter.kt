package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Turns backend answers into the app's models. */
object ChatMessageConverter {
    /**
     * A task result as the app keeps it: its status, the images of a finished image task (meta "images"),
     * the credits left and the delay before the next poll (0 when none is given).
     */
    fun toTaskInfo(result: TaskResultResponse): TaskInfo {
        val meta = result.meta?.takeIf { "images" in it }?.let { meta ->
            Image2(
                meta["model"]?.jsonPrimitive?.contentOrNull,
                meta["title"]?.jsonPrimitive?.contentOrNull,
                meta["promptId"]?.jsonPrimitive?.contentOrNull,
                meta["images"]!!.jsonArray.mapTo(ArrayList<Any>()) { it.jsonPrimitive.content },
            )
        }
        return TaskInfo(TaskStatus.fromValue(result.status), meta, result.availableCredits, result.delay ?: 0L)
    }
}
