/*
 * Amplitude plugin of type Before that copies each event carrying user properties onto the
 * IDENTIFY channel of an event bridge, and returns every event unchanged. setup must run before
 * transform, because it assigns the lateinit eventBridge from a registry shared per amplitude.a.d
 * key.
 */
package unnamed

import com.amplitude.core.a
import com.amplitude.core.platform.Plugin
import com.amplitude.eventbridge.EventChannel

class EventBridgePlugin : AmplitudePlugin {
    lateinit var eventBridge: EventBridge

    override val type: Plugin.Type
        get() = Plugin.Type.Before

    override fun transform(event: BaseEvent): BaseEvent {
        if (event.userProperties != null) {
            val bridge = eventBridge
            val channel = EventChannel.IDENTIFY
            val bridgeEvent = BridgeEvent(
                event.eventType,
                event.eventProperties,
                event.userProperties,
                event.groups,
                event.groupProperties
            )
            // The bridge lock guards the channel map and creates a queue on first use; the queue's
            // own lock then guards the offer.
            val queue = synchronized(bridge.lock) {
                bridge.channels.getOrPut(channel) { EventQueue() }
            }
            synchronized(queue.lock) {
                queue.events.offer(bridgeEvent)
            }
            return event
        }
        return event
    }

    override fun setup(amplitude: a) {
        val instanceName = amplitude.a.d
        val registry = synchronized(EventBridgeRegistry.lock) {
            EventBridgeRegistry.instances.getOrPut(instanceName) { EventBridgeRegistry() }
        }
        eventBridge = registry.eventBridge
    }
}
