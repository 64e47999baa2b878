/*
 * Encodes a log event into an ObjectEncoderContext as six keyed fields, in order: timestamp, type,
 * app, device, log and rollouts. It uses one shared instance, and the keys are made when the class
 * loads.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ModelAccessor {
    public static final SessionEventEncoder instance = new SessionEventEncoder();
    public static final FieldDescriptor timestampKey = FieldDescriptor.c("timestamp");
    public static final FieldDescriptor typeKey = FieldDescriptor.c("type");
    public static final FieldDescriptor appKey = FieldDescriptor.c("app");
    public static final FieldDescriptor deviceKey = FieldDescriptor.c("device");
    public static final FieldDescriptor logKey = FieldDescriptor.c("log");
    public static final FieldDescriptor rolloutsKey = FieldDescriptor.c("rollouts");

    @Override // unnamed.ModelAccessor
    public final void encode(Object obj, Object obj2) throws IOException {
        // The argument is typed as EventBase but read as LogEvent, so anything other than a
        // LogEvent throws ClassCastException here.
        EventBase eventBase = (EventBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(timestampKey, ((LogEvent) eventBase).timestamp);
        LogEvent logEvent = (LogEvent) eventBase;
        objectEncoderContext.add(typeKey, logEvent.type);
        objectEncoderContext.add(appKey, logEvent.app);
        objectEncoderContext.add(deviceKey, logEvent.device);
        objectEncoderContext.add(logKey, logEvent.log);
        objectEncoderContext.add(rolloutsKey, logEvent.rollouts);
    }
}
