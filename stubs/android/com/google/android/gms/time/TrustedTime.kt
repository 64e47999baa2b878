// Stand-in for Play services TrustedTime (not served by the registry): the client it hands out
// reads the system clock.
package com.google.android.gms.time

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.time.Instant

object TrustedTime {
    @JvmStatic
    fun createClient(context: Context): Task<TrustedTimeClient> = Tasks.forResult(TrustedTimeClient())
}

class TrustedTimeClient {
    fun computeCurrentInstant(): Instant? = Instant.now()
}
