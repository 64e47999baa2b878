/*
 * Suspends until the cancel operation for the work named Remote Prompts Sync has completed, then
 * passes a new value built from a 16-minute duration to workManager.j.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.debug

import A1.c_2
import C.h_2
import D.f
import android.content.Context
import androidx.work.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import r1.p_2
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

internal class RemotePromptsSync(

    private val context: Context

) {

    suspend operator fun invoke() {

        val workManager = p_2.Q(context)

        // Cancel the existing sync work and wait for it to finish before enqueueing a new one
        val cancelWork = c_2(workManager, "Remote Prompts Sync", true)

        workManager.f.a(cancelWork)

        val result = cancelWork.d.i

        // A finished result is read at once, so a failure surfaces as its underlying cause rather
        // than as an ExecutionException.
        if (result.isDone) {

            try {

                result.get()

            } catch (e: ExecutionException) {

                throw e.cause ?: e

            }

        } else {

            // Otherwise the coroutine suspends until the result's listener resumes it, and
            // cancelling the coroutine cancels the result without interrupting it.
            suspendCancellableCoroutine<Any?> { continuation ->

                result.h(f(3, continuation, result), DirectExecutor.INSTANCE)

                continuation.invokeOnCancellation { result.cancel(false) }

            }

        }

        workManager

            .j(

                h_2.l(

                    /* duration = */ 16L,

                    /* timeUnit = */ TimeUnit.MINUTES

                )

            )

    }

}
