/*
 * Builds at class load a MultiRoleDelegate from two class-keyed maps, registering an encoder
 * singleton for seven model classes.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final MultiRoleDelegate SERIALIZERS;

    static {
        HashMap writeMap = new HashMap();
        HashMap readMap = new HashMap();

        // Each registration adds the encoder to writeMap and removes the class from readMap, so
        // every listed class ends up with a write encoder only and readMap stays empty.
        writeMap.put(SerializerRegistry.class, RegistryEncoder.INSTANCE);
        readMap.remove(SerializerRegistry.class);

        writeMap.put(RequestConfig.class, ClientInfoEncoder.INSTANCE);
        readMap.remove(RequestConfig.class);

        writeMap.put(RequestSession.class, RequestSessionEncoder.INSTANCE);
        readMap.remove(RequestSession.class);

        writeMap.put(MetricsEntry.class, MetricsEntryEncoder.INSTANCE);
        readMap.remove(MetricsEntry.class);

        writeMap.put(MetricsEvent.class, MetricsEventEncoder.INSTANCE);
        readMap.remove(MetricsEvent.class);

        writeMap.put(SpecHolder.class, SpecHolderEncoder.INSTANCE);
        readMap.remove(SpecHolder.class);

        writeMap.put(CacheSizeInfo.class, CacheSizeEncoder.INSTANCE);
        readMap.remove(CacheSizeInfo.class);

        // Both maps are copied into fresh HashMaps before being handed over.
        SERIALIZERS = new MultiRoleDelegate(28, new HashMap(writeMap), new HashMap(readMap));
    }
}
