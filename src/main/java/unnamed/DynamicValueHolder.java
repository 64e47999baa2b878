/*
 * Stores one untyped payload in data and interprets it according to the constructor that built the
 * holder: a receiver type, an annotation collection, a Bundle, an int-keyed cache, a listener map,
 * a threshold Level, a keyframe list, an Unsafe handle or a value supplier. Every method except
 * toString casts data to the type it needs without looking at kind, so a method must only be
 * called on a holder whose payload matches, or a ClassCastException follows. addListener,
 * addWrappedListener, removeListener and emit share one ConcurrentHashMap from event name to a
 * queue of callbacks. Subclasses supply the abstract raw-memory accessors and logMessage, which
 * logIfEnabled calls.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

import org.koin.core.logger.Level;

import sun.misc.Unsafe;

public abstract class DynamicValueHolder implements TypedItem, Descriptor, AnimatablePath {
    /**
     * Set once by the constructor; in this class only toString reads it, and kind 2 means data is
     * a keyframe list.
     */
    public final int kind;

    /**
     * Payload whose runtime type depends on the constructor used; it is public and mutable, so a
     * caller that replaces it must keep the type the holder's methods will cast to.
     */
    public Object data;

    public DynamicValueHolder(SignatureBase receiverType) {
        this.kind = 0;
        // The helper always throws IllegalArgumentException for index 0, so the following throw
        // null only marks the branch as ending.
        if (receiverType == null) {
            throwReceiverNullError(0);
            throw null;
        }
        this.data = receiverType;
    }

    /**
     * Accepts any payload under any kind with no checks, including null; this is how Level,
     * Unsafe, List, String and Function0 payloads are installed.
     */
    public DynamicValueHolder(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    public DynamicValueHolder(SlotCollection annotations) {
        this.kind = 1;
        if (annotations == null) {
            throwAnnotationsNullError(0);
            throw null;
        }
        this.data = annotations;
    }

    /**
     * Only the Bundle is kept as data under kind 3.
     */
    public DynamicValueHolder(String screenDisplayName, Bundle parameters) {
        this.kind = 3;
        this.data = parameters;
    }

    /**
     * Kind 5 gets a fresh IntObjectHashMap for getCachedValues, kind 6 leaves data null, and every
     * other value gets the ConcurrentHashMap the listener methods expect.
     */
    public DynamicValueHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                IntObjectHashMap emptyMap = IntObjectMaps.EMPTY;
                this.data = new IntObjectHashMap();
                return;
            case 6:
                return;
            default:
                this.data = new ConcurrentHashMap();
                return;
        }
    }

    /**
     * The put accessors take (target, offset, value) while the get accessors below take the offset
     * first; implementations must keep this argument order.
     */
    public abstract void putBoolean2(Object obj, long j, boolean z);

    public abstract void putByte2(Object obj, long j, byte b);

    public abstract void putDouble2(Object obj, long j, double d);

    public abstract void putFloat2(Object obj, long j, float f);

    public abstract boolean isUnaligned();

    public abstract void logMessage(Level level, String str);

    public abstract boolean getBoolean2(long j, Object obj);

    public abstract double getDouble2(long j, Object obj);

    public abstract float getFloat2(long j, Object obj);

    /**
     * Index 1 or 2 describes a null return value: two format arguments, the class and the method
     * name getType or getOriginal, thrown as IllegalStateException. Any other index describes a
     * null constructor argument: three arguments, with receiverType as parameter and <init> as
     * method, thrown as IllegalArgumentException.
     */
    public static void throwReceiverNullError(int i) {
        // Return-value messages have only two placeholders, so the third slot is allocated only
        // for the parameter case.
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        switch (i) {
            case 1:
            case 2:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            default:
                objArr[0] = "receiverType";
                break;
        }
        switch (i) {
            case 1:
                objArr[1] = "getType";
                break;
            case 2:
                objArr[1] = "getOriginal";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
        }
        switch (i) {
            case 1:
            case 2:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format = String.format((i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw (i == 1 || i == 2) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    /**
     * Same scheme as throwReceiverNullError, but only index 1 is the return-value case
     * (getAnnotations); index 0 reports the annotations constructor argument.
     */
    public static void throwAnnotationsNullError(int i) {
        Object[] objArr = new Object[i != 1 ? 3 : 2];
        switch (i) {
            case 1:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            default:
                objArr[0] = "annotations";
                break;
        }
        switch (i) {
            case 1:
                objArr[1] = "getAnnotations";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
        }
        switch (i) {
            case 1:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format = String.format(i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", objArr);
        throw i != 1 ? new IllegalArgumentException(format) : new IllegalStateException(format);
    }

    /**
     * Memoizes per int key in the kind 5 map: the first call for a key converts each source with
     * toTimed(j), and later calls return that list without looking at j. For example, key 3 first
     * asked with j=100 and then with j=200 returns the list built with 100 both times.
     */
    public List getCachedValues(MeasureScopeWrapper measureScopeWrapper, int i, long j) {
        IntObjectHashMap intObjectHashMap = (IntObjectHashMap) this.data;
        List list = (List) intObjectHashMap.get(i);
        if (list != null) {
            return list;
        }
        List sources = measureScopeWrapper.getSources(i);
        // The size is read once and sources are read by index, so the list from getSources must
        // support get(int).
        int size = sources.size();
        ArrayList arrayList = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            arrayList.add(((PlaceableSource) sources.get(index)).toTimed(j));
        }
        // Stored before returning so the next lookup for the same key hits the cache.
        intObjectHashMap.put(i, arrayList);
        return arrayList;
    }

    public String getText() {
        return (String) this.data;
    }

    /**
     * data holds the threshold Level; a message is passed to logMessage when its level is declared
     * at or after the threshold in the enum's order.
     */
    public void logIfEnabled(Level level, String str) {
        if (((Level) this.data).compareTo(level) <= 0) {
            logMessage(level, str);
        }
    }

    /**
     * Removes at most one entry, the first match in queue order, and returns silently when the
     * event has no queue; an emptied queue stays in the map.
     */
    public void removeListener(String str, VarArgCallback varArgCallback) {
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.data).get(str);
        if (concurrentLinkedQueue == null) {
            return;
        }
        Iterator it = concurrentLinkedQueue.iterator();
        while (it.hasNext()) {
            VarArgCallback varArgCallback2 = (VarArgCallback) it.next();
            // A wrapped listener matches by the callback it wraps.
            if (varArgCallback.equals(varArgCallback2)
                    || (varArgCallback2 instanceof RegisteringCallback
                            && varArgCallback.equals(((RegisteringCallback) varArgCallback2).delegate))) {
                it.remove();
                return;
            }
        }
    }

    /**
     * When two threads add the first listener for an event at once, putIfAbsent lets only one
     * queue in, and the losing thread adds to the winner's queue so no callback is lost. The same
     * callback can be added twice and will then be called twice.
     */
    public void addListener(String str, VarArgCallback varArgCallback) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.data;
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) concurrentHashMap.get(str);
        if (concurrentLinkedQueue == null) {
            concurrentLinkedQueue = new ConcurrentLinkedQueue();
            ConcurrentLinkedQueue concurrentLinkedQueue2 = (ConcurrentLinkedQueue) concurrentHashMap.putIfAbsent(str, concurrentLinkedQueue);
            if (concurrentLinkedQueue2 != null) {
                concurrentLinkedQueue = concurrentLinkedQueue2;
            }
        }
        concurrentLinkedQueue.add(varArgCallback);
    }

    /**
     * The wrapper keeps this holder, the event name and the original callback, so removeListener
     * can still find it by the original callback.
     */
    public void addWrappedListener(String str, VarArgCallback varArgCallback) {
        addListener(str, new RegisteringCallback(this, str, varArgCallback));
    }

    /**
     * Probes the Unsafe in data by reflection for each method the raw-memory access relies on; a
     * null payload or any Throwable during the probe, such as NoSuchMethodException, yields false,
     * and a Throwable is also passed to UnsafeLogger.
     */
    public boolean isUnsafeAvailable() {
        Object obj = (Unsafe) this.data;
        if (obj == null) {
            return false;
        }
        try {
            Class cls = obj.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            Class cls2 = Long.TYPE;
            cls.getMethod("getInt", Object.class, cls2);
            cls.getMethod("putInt", Object.class, cls2, Integer.TYPE);
            cls.getMethod("getLong", Object.class, cls2);
            cls.getMethod("putLong", Object.class, cls2, cls2);
            cls.getMethod("getObject", Object.class, cls2);
            cls.getMethod("putObject", Object.class, cls2, Object.class);
            return true;
        } catch (Throwable th) {
            UnsafeLogger.logFailure(th);
            return false;
        }
    }

    /**
     * A null payload raises IllegalStateException through index 1 instead of returning null.
     */
    @Override
    public SlotCollection getAnnotations() {
        SlotCollection slotCollection = (SlotCollection) this.data;
        if (slotCollection == null) {
            throwAnnotationsNullError(1);
            throw null;
        }
        return slotCollection;
    }

    /**
     * A null payload raises IllegalStateException through index 1, naming getType.
     */
    @Override
    public SignatureBase getType() {
        SignatureBase signatureBase = (SignatureBase) this.data;
        if (signatureBase == null) {
            throwReceiverNullError(1);
            throw null;
        }
        return signatureBase;
    }

    @Override
    public List getValues() {
        return (List) this.data;
    }

    /**
     * True for no keyframes, or for exactly one keyframe that reports isConstant; two or more
     * keyframes always count as animated.
     */
    @Override
    public boolean isEmptyOrDefault() {
        List list = (List) this.data;
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isConstant());
    }

    /**
     * Only kind 2 prints its keyframe list, as "values=[...]"; an empty list gives the empty
     * string, and other kinds use Object's default text.
     */
    @Override
    public String toString() {
        int i = this.kind;
        if (i != 2) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        List list = (List) this.data;
        if (!list.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(list.toArray()));
        }
        return sb.toString();
    }

    /**
     * Calls each callback of the event in queue order with the same argument array, and does
     * nothing if the event has no queue. The queue's iterator is weakly consistent, so listeners
     * added or removed during emit may or may not be called. Returns this so calls can be chained.
     */
    public DynamicValueHolder emit(String str, Object... objArr) {
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.data).get(str);
        if (concurrentLinkedQueue != null) {
            Iterator it = concurrentLinkedQueue.iterator();
            while (it.hasNext()) {
                ((VarArgCallback) it.next()).call(objArr);
            }
        }
        return this;
    }

    /**
     * Invokes the supplier anew on every call; no result is cached.
     */
    public AnimatorHolder computeValue() {
        return (AnimatorHolder) ((Function0) this.data).invoke();
    }
}
