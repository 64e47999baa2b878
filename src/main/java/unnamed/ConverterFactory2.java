/*
 * Each instance picks its behaviour from the int kind given at construction, and the static block
 * creates one shared instance per kind. The class also holds static helpers. One turns an HTTP
 * status and body into an API result object. Two others read and write DataStore preferences as a
 * protobuf map, and one looks up a chat message action by its id. Only create, convert and
 * toString branch on kind. The other interface methods return the same constant or throw, whatever
 * the kind.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.PreferencesProto$Value$ValueCase;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageActionDb;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConverterFactory2 implements ByteRangeCopier, BodyConverter, ComponentCreator, kotlin.coroutines.e, BooleanProvider, StorageFactory, InstanceFactory, DefaultProvider, ValueProvider4, TypedItem {
    public static final ConverterFactory2 BOOLEAN_ADAPTER;
    public static final AdapterFactory SYNC_ADAPTER;
    public static final AdapterFactory ASYNC_ADAPTER;
    public static final ConverterFactory2 REQUEST_BODY_CONVERTER;
    public static final ConverterFactory2 BYTE_ARRAY_SERIALIZER;
    public static final ConverterFactory2 CONSTANT_NO_VALUE;
    public static final ConverterFactory2 DEFAULT_STRING_VALUE;
    public static final ConverterFactory2 PREFERENCE_KEY_SERIALIZER;
    public static final ConverterFactory2 BOOLEAN_TRUE_VALUE;
    public static final ConverterFactory2 START_STATE;
    public static final ConverterFactory2 EXECUTOR_FACTORY;
    public static final ConverterFactory2 DEPENDENCY_FACTORY;
    public static final ConverterFactory2 STRING_SET_SERIALIZER;
    public static final ConverterFactory2 ANALYTICS_STORAGE_FACTORY;
    public static final ConverterFactory2 TREE_MAP_FACTORY;

    /**
     * Read only by create, convert and toString; every other method behaves the same for all
     * kinds.
     */
    public final int kind;

    public ConverterFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * Status codes are checked before the body is touched. A 200 or 408 ignores the body entirely,
     * while 400, 413 and 429 parse it strictly and let a JSONException escape. Any other code
     * falls through to the lenient handling below.
     */
    public static ApiResult parseApiError(int i11, String str) throws JSONException {
        if (i11 == 200)
            return new SuccessResult();
        if (i11 == 400)
            return new BadRequestError(new JSONObject(str));
        if (i11 == 413)
            return new PayloadTooLargeError(new JSONObject(str));
        if (i11 == 429)
            return new RateLimitError(new JSONObject(str));
        if (i11 == 408)
            return new RequestTimeoutError();
        // The object is created before the try so the catch can fall back to it. A 500 with body
        // "oops" yields {"error":"oops"}, and a 500 with an empty or null body yields an empty
        // object.
        JSONObject jSONObject = new JSONObject();
        if (str == null || str.length() == 0) {
            return new GenericError(jSONObject);
        }
        try {
            jSONObject = new JSONObject(str);
        } catch (Exception unused) {
            jSONObject.put("error", str);
        }
        return new GenericError(jSONObject);
    }

    /**
     * Decodes the protobuf map from the source and copies each entry into a mutable preferences
     * object. It then returns a new preferences object built over a copy of the collected map.
     */
    public static androidx.datastore.preferences.core.a readPreferences(SourceBuffer source) {
        try {
            SourceInputStream treeNode = new SourceInputStream(source, 1);
            PreferenceMapProto preferenceMap;
            try {
                preferenceMap = PreferenceMapProto.parseFrom(treeNode);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            androidx.datastore.preferences.core.a preferences = new androidx.datastore.preferences.core.a(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            preferences.b();
            if (pairsCopy.length > 0) {
                PreferencePair pair = pairsCopy[0];
                throw null;
            }
            Map map = preferenceMap.getPreferences();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                ValueValidator value = (ValueValidator) entry.getValue();
                PreferencesProto$Value$ValueCase valueCase = value.getValueCase();
                // A null value case maps to -1 so it can be rejected in the same switch as the
                // mapped cases.
                switch (valueCase == null ? -1
                        : ValueCaseMappings.$SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase[valueCase.ordinal()]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        // Each key name is wrapped in a fresh PreferenceKey, and the value is
                        // stored with the Java type matching its case, for example a boolean case
                        // stores a Boolean.
                        preferences.f(new PreferenceKey(key), value.getBoolean());
                        continue;
                    case 2:
                        preferences.f(new PreferenceKey(key), value.getFloat());
                        continue;
                    case 3:
                        preferences.f(new PreferenceKey(key), value.getDouble());
                        continue;
                    case 4:
                        preferences.f(new PreferenceKey(key), value.getInteger());
                        continue;
                    case 5:
                        preferences.f(new PreferenceKey(key), value.getLong());
                        continue;
                    case 6: {
                        PreferenceKey preferenceKey = new PreferenceKey(key);
                        String string = value.getString();
                        preferences.f(preferenceKey, string);
                        continue;
                    }
                    case 7: {
                        PreferenceKey preferenceKey = new PreferenceKey(key);
                        StringList strings = value.getStringSet().getStrings();
                        // The proto string list is converted with CollectionsKt.w0 before storing,
                        // rather than being kept as the proto list type.
                        preferences.f(preferenceKey, CollectionsKt.w0(strings));
                        continue;
                    }
                    case 8: {
                        PreferenceKey preferenceKey = new PreferenceKey(key);
                        ByteString byteString = value.getBytes();
                        int size = byteString.size();
                        byte[] bytes;
                        // Zero-length byte values share ProtoInternal.EMPTY_BYTE_ARRAY instead of
                        // allocating a new empty array each time.
                        if (size == 0) {
                            bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
                        } else {
                            bytes = new byte[size];
                            byteString.f(size, bytes);
                        }
                        preferences.f(preferenceKey, bytes);
                        continue;
                    }
                    // A value message whose case is "not set" counts as corruption, just like a
                    // null case.
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        WhenGuard.noBranchMatched();
                        return null;
                }
            }
            Map preferencesMap = preferences.a();
            // The collected map is copied into a LinkedHashMap, which keeps its iteration order,
            // so the returned preferences do not share the working map.
            LinkedHashMap copy = new LinkedHashMap<>(preferencesMap);
            return new androidx.datastore.preferences.core.a(copy, true);
        } catch (Throwable t) {
            // Rethrows CorruptionException and any I/O failure unchanged without declaring checked
            // exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * Scans the enum entries in declaration order and returns the first whose id equals the
     * argument. It returns null when nothing matches, including when the argument is null, since
     * equals(null) is false.
     */
    public static ChatMessageActionDb findMessageActionById(String str) {
        EnumEntriesArray entries = (EnumEntriesArray) ChatMessageActionDb.entries;
        EntriesIterator iterator = CommonUtils.createHolderPair(entries, entries);
        while (iterator.hasNext()) {
            ChatMessageActionDb chatMessageActionDb = (ChatMessageActionDb) iterator.next();
            if (chatMessageActionDb.id.equals(str)) {
                return chatMessageActionDb;
            }
        }
        return null;
    }

    /**
     * Performs the inverse of readPreferences. Each entry becomes one value message chosen by the
     * runtime type of its value, and the whole map is then encoded to the sink.
     */
    public static Unit writePreferences(Object obj, SinkBuffer sinkBuffer) {
        Map map = ((androidx.datastore.preferences.core.a) obj).a();
        MessageBuilder builder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String str = key.name;
            ValueValidator valueValidator;
            // Types are tested in this order: Boolean, Float, Double, Integer, Long, String, Set,
            // byte[]. A boxed Integer 5 therefore becomes an integer value and never a long.
            if (value instanceof Boolean) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                boolean booleanValue = (Boolean) value;
                // Each builder mutation is preceded by copyOnWrite, following the protobuf-lite
                // builder pattern, so a message already built is never changed afterwards.
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setBoolean(booleanValue);
                valueValidator = (ValueValidator) valueBuilder.build();
            } else if (value instanceof Float) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setFloat(floatValue);
                valueValidator = (ValueValidator) valueBuilder.build();
            } else if (value instanceof Double) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setDouble(doubleValue);
                valueValidator = (ValueValidator) valueBuilder.build();
            } else if (value instanceof Integer) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setInteger(intValue);
                valueValidator = (ValueValidator) valueBuilder.build();
            } else if (value instanceof Long) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setLong(longValue);
                valueValidator = (ValueValidator) valueBuilder.build();
            } else if (value instanceof String) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                String stringValue = (String) value;
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setString(stringValue);
                valueValidator = (ValueValidator) valueBuilder.build();
            } else if (value instanceof Set) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                MessageBuilder setBuilder = StringSetProto.newBuilder();
                // Every element of the set goes into a single string-set message. The elements are
                // handed to addAllStrings in the set's own iteration order.
                Iterable iterable = (Iterable) (Set) value;
                setBuilder.copyOnWrite();
                ((StringSetProto) setBuilder.instance).addAllStrings(iterable);
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setStringSet((StringSetProto) setBuilder.build());
                valueValidator = (ValueValidator) valueBuilder.build();
            } else if (value instanceof byte[]) {
                MessageBuilder valueBuilder = ValueValidator.newBuilder();
                byte[] bytes = (byte[]) value;
                ByteString byteString = ByteString.c(bytes, 0, bytes.length);
                valueBuilder.copyOnWrite();
                ((ValueValidator) valueBuilder.instance).setBytes(byteString);
                valueValidator = (ValueValidator) valueBuilder.build();
            } else {
                // Any other type stops serialization, for example a Character value or a nested
                // Map. The error message names the offending class.
                Failures.illegalState("PreferencesSerializer does not support type: " + value.getClass().getName());
                return null;
            }
            // Entries are keyed by the plain key name, so two keys with the same name end up as
            // one proto entry.
            builder.copyOnWrite();
            ((PreferenceMapProto) builder.instance).getMutablePreferences().put(str, valueValidator);
        }
        androidx.datastore.preferences.protobuf.f message = (PreferenceMapProto) builder.build();
        SinkOutputStream output = new SinkOutputStream(sinkBuffer);
        Logger logger = androidx.datastore.preferences.protobuf.e.f;
        int iSize = message.a(null);
        // The encoder's buffer size is capped at 4096. A result of 10000 becomes 4096, while a
        // result of 300 stays 300.
        if (iSize > 4096)
            iSize = 4096;
        androidx.datastore.preferences.protobuf.e codedOutputStreamArrayEncoder = new androidx.datastore.preferences.protobuf.e(output, iSize);

        message.b(codedOutputStreamArrayEncoder);
        if (codedOutputStreamArrayEncoder.d > 0) {
            codedOutputStreamArrayEncoder.k();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a new array holding length bytes starting at offset. A negative length, or an offset
     * plus length past the end of bArr, throws instead of returning a shorter copy.
     */
    public byte[] copyRange(byte[] bArr, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bArr, offset, copy, 0, length);
        return copy;
    }

    public WrappedDependency wrapDependency(Dependency dependency) {
        return new WrappedDependency(dependency);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 5:
                return ClipboardManagerHolder.wrapExecutor((Executor) ((CheckedComponentContainer) componentContainer)
                        .getQualified(new ClassAnnotationKey(ExecutorQualifier.class, Executor.class)
                        ));
            default:
                return new LanguageIdConfig(
                        ((CheckedComponentContainer) componentContainer).get(LanguageIdBackend.class),
                        ((CheckedComponentContainer) componentContainer)
                                .get(ExecutorSelector.class)
                );
        }

    }

    @Override
    public EventStorage g(com.amplitude.core.a amplitude) {
        com.amplitude.android.b configuration = amplitude.a;
        SharedPreferences sharedPreferences =
                configuration.a.getSharedPreferences(
                        "amplitude-identify-intercept-" + configuration.d, 0
                );
        return
                new com.amplitude.android.storage.b(
                        configuration.d,
                        configuration.f.a(amplitude),
                        Objects.requireNonNull(sharedPreferences),
                        new File(configuration.a(), "identify-intercept"),
                        amplitude.o
                );
    }

    @Override
    public ItemType getType() {
        throw new IllegalStateException("This method should not be called");

    }

    @Override
    public String getValue() {
        return "no";
    }

    @Override
    public Object convert(Object obj) {
        try {
            switch (this.kind) {
                case 2:
                    return (RequestBody) obj;
                default:
                    String body = ((ResponseBody) obj).string();
                    if (body.length() != 1) {
                        throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
                    }
                    return body.charAt(0);
            }
        } catch (Throwable t) {
            // Lets the IOException from reading the body propagate unwrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object getValue2() {
        // A new TreeMap is returned on every call, so no two callers share the same map.
        return new TreeMap();
    }

    @Override
    public String toString() {
        // Only kind 13, the START_STATE instance, has a custom name; every other kind uses
        // Object's default text.
        switch (this.kind) {
            case 13:
                return "Start";
            default:
                return super.toString();
        }
    }

    @Override
    public Boolean getBoolean() {
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The field names do not select behaviour; kind does. For example, BOOLEAN_ADAPTER (kind
        // 4) and DEPENDENCY_FACTORY (kind 6) both take the default branches of create and convert.
        REQUEST_BODY_CONVERTER = new ConverterFactory2(2);
        ASYNC_ADAPTER = new AdapterFactory(1);
        SYNC_ADAPTER = new AdapterFactory(2);
        BOOLEAN_ADAPTER = new ConverterFactory2(4);
        EXECUTOR_FACTORY = new ConverterFactory2(5);
        DEPENDENCY_FACTORY = new ConverterFactory2(6);
        STRING_SET_SERIALIZER = new ConverterFactory2(7);
        BYTE_ARRAY_SERIALIZER = new ConverterFactory2(8);
        PREFERENCE_KEY_SERIALIZER = new ConverterFactory2(9);
        ANALYTICS_STORAGE_FACTORY = new ConverterFactory2(11);
        DEFAULT_STRING_VALUE = new ConverterFactory2(12);
        START_STATE = new ConverterFactory2(13);
        TREE_MAP_FACTORY = new ConverterFactory2(14);
        CONSTANT_NO_VALUE = new ConverterFactory2(15);
        BOOLEAN_TRUE_VALUE = new ConverterFactory2(16);
    }
}
