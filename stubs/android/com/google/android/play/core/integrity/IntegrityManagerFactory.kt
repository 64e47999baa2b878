// Stand-in for Play Integrity (no Play Store here): the standard integrity manager cannot prepare
// a token provider, so every request for an integrity token fails, as on a device without Play.
package com.google.android.play.core.integrity

import android.content.Context
import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

object IntegrityManagerFactory {
    @JvmStatic
    fun createStandard(context: Context): StandardIntegrityManager = StandardIntegrityManager()
}

class StandardIntegrityManager {
    /**
     * Always fails, unlike the real manager, which prepares a provider on a device with Play
     * services.
     */
    fun prepareIntegrityToken(request: PrepareIntegrityTokenRequest): Task<StandardIntegrityTokenProvider> =
        Unavailable()

    /** A task that has failed; its failure listeners run at once, on the caller's thread. */
    private class Unavailable<T> : Task<T>() {
        private val error = IllegalStateException("Play Integrity is not available: no integrity token can be made")
        override fun addOnFailureListener(listener: OnFailureListener) = apply { listener.onFailure(error) }
        override fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = addOnFailureListener(listener)
        // The executor is ignored, and the listener runs at once on the calling thread.
        override fun addOnFailureListener(executor: Executor, listener: OnFailureListener) = addOnFailureListener(listener)
        override fun addOnSuccessListener(listener: OnSuccessListener<in T>) = this
        override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>) = this
        override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>) = this
        override fun getException(): Exception = error
        // Throws the error itself, whereas a failed Play services Task throws it wrapped in a
        // RuntimeExecutionException.
        override fun getResult(): T = throw error
        override fun <X : Throwable> getResult(type: Class<X>): T = throw error
        override fun isCanceled() = false
        override fun isComplete() = true
        override fun isSuccessful() = false
    }

    class PrepareIntegrityTokenRequest {
        class Builder {
            fun setCloudProjectNumber(number: Long): Builder = this
            fun build() = PrepareIntegrityTokenRequest()
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    class StandardIntegrityTokenRequest {
        class Builder {
            fun build() = StandardIntegrityTokenRequest()
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    interface StandardIntegrityTokenProvider {
        fun request(request: StandardIntegrityTokenRequest): Task<StandardIntegrityToken>?
    }

    interface StandardIntegrityToken {
        fun token(): String
    }
}
