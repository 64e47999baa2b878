/*
 * Applies a premium status to the model selector, then either schedules or cancels background task
 * promotion. Subscribed users get a one-time PromoteAllTasksWorker run tagged PROMOTE_TASKS, which
 * starts with no delay once a network connection exists; for anyone else, every job with that tag
 * is cancelled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.PromoteAllTasksWorker
import java.time.Duration
import unnamed.isPremium
import unnamed.isSubscribed

internal suspend fun MainActivityViewModel.initModelSelectorPremium(
    currentSubscription: PremiumStatus
) {
    (subscriptionRepository.value as SuperchatSwitcherRepository).setupSelectedMode(
        currentSubscription.isPremium()
    )
    if (currentSubscription.isSubscribed()) {
        val context = (configProvider.value as GeniusTaskRepository).context.applicationContext
        val oneTimeWorkRequest =
            OneTimeWorkRequest.Builder(PromoteAllTasksWorker::class.java)
                .addTag("PROMOTE_TASKS")
                .setInitialDelay(Duration.ZERO)
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                    )
                )
                .build()

        // A unique name with REPLACE means a repeat call cancels any unfinished work of that name
        // and enqueues the new request, so runs never pile up.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            "PromoteAllTasksWorker",
            ExistingWorkPolicy.REPLACE,
            oneTimeWorkRequest
        )
    } else {
        // Cancelling by tag reaches the work enqueued above, since that request carries the same
        // PROMOTE_TASKS tag.
        WorkManagerImpl.getInstance(
            (configProvider.value as GeniusTaskRepository).context
        ).cancelAllWorkByTag("PROMOTE_TASKS")
    }
}
