// Stand-in for Firebase's executors (firebase-common is not served): the direct executor runs a
// task's continuation on the thread that completes it.
package com.google.firebase.concurrent

import java.util.concurrent.Executor

object FirebaseExecutors {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}
