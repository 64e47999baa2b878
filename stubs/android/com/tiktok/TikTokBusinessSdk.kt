// Stand-in for the TikTok Business SDK (an outside ad-attribution service): events are accepted and sent nowhere.
package com.tiktok

import com.tiktok.appevents.base.TTBaseEvent

object TikTokBusinessSdk {
    @JvmStatic
    fun trackTTEvent(event: TTBaseEvent) = Unit
}
