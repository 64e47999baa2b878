/*
 * Encodes a DataCollectionStatus into an ObjectEncoderContext by adding its performance,
 * crashlytics and sessionSamplingRate values under matching field keys. It uses one shared
 * instance, and the keys are made once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class PerformanceConfigEncoder implements ModelAccessor {
    public static final PerformanceConfigEncoder instance;
    public static final FieldDescriptor performanceKey;
    public static final FieldDescriptor crashlyticsKey;
    public static final FieldDescriptor samplingRateKey;

    static {
        instance = new PerformanceConfigEncoder();
        performanceKey = FieldDescriptor.c("performance");
        crashlyticsKey = FieldDescriptor.c("crashlytics");
        samplingRateKey = FieldDescriptor.c("sessionSamplingRate");
    }

    @Override  // unnamed.ModelAccessor
    public final void encode(Object object, Object object1) throws IOException {
        // Both arguments are cast without a check, so a caller that passes other types gets
        // ClassCastException.
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus)object;
        ObjectEncoderContext context = (ObjectEncoderContext)object1;
        context.add(PerformanceConfigEncoder.performanceKey, dataCollectionStatus.performance);
        context.add(PerformanceConfigEncoder.crashlyticsKey, dataCollectionStatus.crashlytics);
        context.add(PerformanceConfigEncoder.samplingRateKey, dataCollectionStatus.sessionSamplingRate);
    }
}
