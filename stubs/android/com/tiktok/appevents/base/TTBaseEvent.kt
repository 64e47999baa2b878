// Stand-in for the TikTok Business SDK's event (see com.tiktok.TikTokBusinessSdk): a name and its properties.
package com.tiktok.appevents.base

open class TTBaseEvent(val eventName: String, val properties: Map<String, Any?>) {
    open class Builder(private val eventName: String) {
        private val properties = LinkedHashMap<String, Any?>()

        fun addProperty(key: String, value: Any?): Builder = apply { properties[key] = value }

        fun build(): TTBaseEvent = TTBaseEvent(eventName, properties)
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String): Builder = Builder(eventName)
    }
}
