// Stand-in for the TikTok Business SDK's purchase event (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents

import com.tiktok.appevents.base.TTBaseEvent

object TTPurchaseEvent {
    @JvmStatic
    fun newBuilder(): TTBaseEvent.Builder = TTBaseEvent.Builder("Purchase")
}
