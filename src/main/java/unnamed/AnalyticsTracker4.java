/*
 * Sends one analytics event's name/value pair to each destination named in its type set. For each
 * AnalyticsType in the set, ordinal 0 passes the pair to the Firebase tracker and ordinal 1 builds
 * an Amplitude identify with a $set operation. Any other ordinal hits an unreachable marker and
 * ends the call. The client and tracker are fixed at construction and are cast to their concrete
 * Amplitude and Firebase host types only when they are used.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.model.AnalyticsType;

import com.amplitude.common.Logger$LogMode;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class AnalyticsTracker4 implements ErrorReporter {
    public final AnalyticsClient client;
    public final FirebaseTracker firebase;

    public AnalyticsTracker4(AnalyticsClient analyticsClient, FirebaseTracker firebaseTracker) {
        // These getClass calls act as null checks, so a null client or tracker throws
        // NullPointerException here rather than on the first track.
        analyticsClient.getClass();
        firebaseTracker.getClass();
        client = analyticsClient;
        firebase = firebaseTracker;
    }

    public final void track(AnalyticsEvent analyticsEvent) {
        Set o = analyticsEvent.getTypes();
        Object obj = analyticsEvent.value;
        // The name is cast to String, so a non-string name fails with ClassCastException. Each
        // destination gets its own single-entry map of name to value.
        String str = (String) analyticsEvent.name;
        for (AnalyticsType type : (Set<AnalyticsType>) o) {
            int ordinal = type.ordinal();
            // Ordinal 0 skips to the Firebase code below. Ordinal 1 handles Amplitude and then
            // continues with the next type in the set.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    AnalyticsClient analyticsClient = this.client;
                    Map mapOf = MapUtils.mapOf(new Pair<>(str, obj));
                    AmplitudeAnalytics amplitudeAnalytics = (AmplitudeAnalytics) analyticsClient;
                    amplitudeAnalytics.getClass();
                    mapOf.getClass();
                    TaggedLogger.INSTANCE.tag("Amplitude");
                    mapOf.toString();
                    DecorViewHolder.broadcastHeld();
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    ArrayList arrayList = new ArrayList<>(mapOf.size());
                    for (Map.Entry entry : (Set<Map.Entry>) mapOf.entrySet()) {
                        arrayList.add(linkedHashMap.put(entry.getKey(), entry.getValue()));
                    }
                    com.amplitude.core.a aVar = amplitudeAnalytics.getAmplitude();
                    aVar.getClass();
                    ActionModeCallback actionModeCallback = new ActionModeCallback(16);
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Object value = entry2.getValue();
                        // Null values are skipped, so a null event value yields an identify with
                        // no $set entries.
                        if (value != null) {
                            String str3 = (String) entry2.getKey();
                            str3.getClass();
                            synchronized (actionModeCallback) {
                                // Applies the identify rules. An empty key, any key after a
                                // $clearAll, and a key already used by an earlier operation are
                                // each logged as a warning and dropped. Any other key goes into
                                // the $set map, which is created on first use, and is recorded as
                                // used.
                                if (str3.length() == 0) {
                                    LogUtil.log(Logger$LogMode.WARN, "Attempting to perform operation $set with a null or empty string property, ignoring");
                                } else if (((LinkedHashMap) actionModeCallback.operations).containsKey("$clearAll")) {
                                    LogUtil.log(Logger$LogMode.WARN, "This Identify already contains a $clearAll operation, ignoring operation %s");
                                } else if (((LinkedHashSet) actionModeCallback.keys).contains(str3)) {
                                    String str2 = "Already used property " + str3 + " in previous operation, ignoring operation $set";
                                    LogUtil.log(Logger$LogMode.WARN, str2);
                                } else {
                                    if (!((LinkedHashMap) actionModeCallback.operations).containsKey("$set")) {
                                        ((LinkedHashMap) actionModeCallback.operations).put("$set", new LinkedHashMap<>());
                                    }
                                    Object obj2 = ((LinkedHashMap) actionModeCallback.operations).get("$set");
                                    obj2.getClass();
                                    CollectionsUtils.asMutableMap(obj2).put(str3, value);
                                    ((LinkedHashSet) actionModeCallback.keys).add(str3);
                                }
                            }
                        }
                    }
                    TrackedEvent identifyFunction = new IdentifyFunction();
                    LinkedHashMap linkedHashMap2;
                    // Snapshots the operations under the same lock and copies each nested map, so
                    // the identify event holds its own maps rather than the builder's.
                    synchronized (actionModeCallback) {
                        linkedHashMap2 = new LinkedHashMap<>((LinkedHashMap) actionModeCallback.operations);
                        for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                            String key = (String) entry3.getKey();
                            Object value2 = entry3.getValue();
                            if (value2 instanceof Map) {
                                linkedHashMap2.put(key, new LinkedHashMap<>((Map) value2));
                            }
                        }
                    }
                    identifyFunction.properties = linkedHashMap2;
                    aVar.h(identifyFunction);
                    continue;
                }
                // A type other than ordinals 0 and 1 returns from the whole method, so types after
                // it in the set are not processed.
                Unreachable.unreachable();
                return;
            }
            FirebaseTracker firebaseTracker = this.firebase;
            Map mapOf2 = MapUtils.mapOf(new Pair<>(str, obj));
            FirebaseAnalyticsHost firebaseAnalyticsHost = (FirebaseAnalyticsHost) firebaseTracker;
            firebaseAnalyticsHost.getClass();
            mapOf2.getClass();
            for (Map.Entry entry4 : (Set<Map.Entry>) mapOf2.entrySet()) {
                String str4 = (String) entry4.getKey();
                Object value3 = entry4.getValue();
                FirebaseAnalytics firebaseAnalytics = firebaseAnalyticsHost.analytics;
                // A null value is passed on as null, and any other value is sent as its toString;
                // for example, an Integer 3 becomes "3".
                String str2 = value3 != null ? value3.toString() : null;
                firebaseAnalytics.a.zzk(null, str4, str2, false);
            }
        }
    }
}
