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
            ImageTaskMeta(
                meta["model"]?.jsonPrimitive?.contentOrNull,
                meta["title"]?.jsonPrimitive?.contentOrNull,
                meta["promptId"]?.jsonPrimitive?.contentOrNull,
                meta["images"]!!.jsonArray.mapTo(ArrayList<Any>()) { it.jsonPrimitive.content },
            )
        }
        // A music task's result names its audio (url) and no images.
        val musicMeta = result.meta?.takeIf { "images" !in it && "url" in it }?.let { meta ->
            MusicTaskMeta(meta["url"]?.jsonPrimitive?.contentOrNull, meta["title"]?.jsonPrimitive?.contentOrNull)
        }
        return TaskInfo(TaskStatus.fromValue(result.status), meta ?: musicMeta, result.availableCredits, result.delay ?: 0L)
    }
}
