// Stand-in for Firebase Analytics (an outside service): the app's events are accepted and sent nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) = Unit

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
