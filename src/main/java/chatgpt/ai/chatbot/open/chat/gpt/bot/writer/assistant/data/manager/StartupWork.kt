package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** Enqueues [request] as the only work named [name] (FirebaseConfigTasksFunction's named syncs). */
internal fun WorkManager.enqueueUnique(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) =
    enqueueUniqueWork(name, policy, request)
