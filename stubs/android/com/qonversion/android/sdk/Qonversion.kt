// Stand-in for the Qonversion SDK (an outside subscription-analytics service): syncing purchases does nothing here.
package com.qonversion.android.sdk

interface Qonversion {
    fun syncPurchases()

    companion object {
        @get:JvmName("getSharedInstance")
        val shared: Qonversion = object : Qonversion {
            override fun syncPurchases() = Unit
        }
    }
}
