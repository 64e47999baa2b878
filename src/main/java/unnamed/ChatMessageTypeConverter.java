/*
 * Holds an int code fixed at construction, and the static block creates fifteen shared instances,
 * TYPE_1 to TYPE_15, whose codes match the numbers in their names. Most interface methods ignore
 * the code and forward straight to a platform or library call. equivalent, convert, getValue2 and
 * toString branch on the code instead, so an instance's behaviour depends on which one a caller
 * holds. Static helpers scan the ApiError and ChatMessageTypeDb entries, build a SettingsData that
 * expires one hour ahead, and turn a JsonNode into a string key.
 */
package unnamed;

import android.media.CamcorderProfile;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ApiError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageTypeDb;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ChatMessageTypeConverter implements PointValueParser, BodyConverter, FlexibleTypeFactory, CamcorderProfileSource, EquivalencePolicy, SettingsParser, LockHandle, NumberFormatter, IndexedValueSource, ValueProvider4, SharedInstanceSource, ValueProvider {
    public static CachedDependency cachedDependency;
    public static final ChatMessageTypeConverter TYPE_1;
    public static final ChatMessageTypeConverter TYPE_10;
    public static final ChatMessageTypeConverter TYPE_11;
    public static final ChatMessageTypeConverter TYPE_12;
    public static final ChatMessageTypeConverter TYPE_13;
    public static final ChatMessageTypeConverter TYPE_14;
    public static final ChatMessageTypeConverter TYPE_15;
    public static final ChatMessageTypeConverter TYPE_2;
    public static final ChatMessageTypeConverter TYPE_3;
    public static final ChatMessageTypeConverter TYPE_4;
    public static final ChatMessageTypeConverter TYPE_5;
    public static final ChatMessageTypeConverter TYPE_6;
    public static final ChatMessageTypeConverter TYPE_7;
    public static final ChatMessageTypeConverter TYPE_8;
    public static final ChatMessageTypeConverter TYPE_9;
    /**
     * Read by the switch-based methods below, which test for 2, 8, 10 and 21; every other code
     * takes each switch's default branch.
     */
    public final int value;

    /**
     * Does nothing, and unlock does nothing either, so these calls may come in any order or not at
     * all.
     */
    @Override
    public void lock() {
    }

    public ChatMessageTypeConverter(int i) {
        this.value = i;
    }

    static {
        TYPE_1 = new ChatMessageTypeConverter(1);
        TYPE_2 = new ChatMessageTypeConverter(2);
        TYPE_3 = new ChatMessageTypeConverter(3);
        TYPE_4 = new ChatMessageTypeConverter(4);
        TYPE_5 = new ChatMessageTypeConverter(5);
        TYPE_6 = new ChatMessageTypeConverter(6);
        TYPE_7 = new ChatMessageTypeConverter(7);
        TYPE_8 = new ChatMessageTypeConverter(8);
        TYPE_9 = new ChatMessageTypeConverter(9);
        TYPE_10 = new ChatMessageTypeConverter(10);
        TYPE_11 = new ChatMessageTypeConverter(11);
        TYPE_12 = new ChatMessageTypeConverter(12);
        TYPE_13 = new ChatMessageTypeConverter(13);
        TYPE_14 = new ChatMessageTypeConverter(14);
        TYPE_15 = new ChatMessageTypeConverter(15);
    }

    /**
     * Returns the code of every ApiError entry, in declaration order, boxed as Integer. The list
     * is presized with IterableUtils.sizeOrDefault(values, 10).
     */
    public static ArrayList apiErrorCodes() {
        EnumEntries values = ApiError.entries;
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(values, 10));
        ArrayLikeIterator arrayLikeIterator = new ArrayLikeIterator((EnumEntriesArray) values, 0);
        while (arrayLikeIterator.hasNext()) {
            arrayList.add(Integer.valueOf(((ApiError) arrayLikeIterator.next()).code));
        }
        return arrayList;
    }

    /**
     * The argument is ignored, so every call returns an equivalent spec apart from its timestamp.
     */
    public static SettingsData createSpec(DialogResultKey dialogResultKey) {
        Logger2 logger = new Logger2(8,8);
        DeferrableSurfaceQuirks quirks = new DeferrableSurfaceQuirks(true, false, false);
        // 3600000 ms is one hour, so a call made at time T gives an expiry of T + 3600000.
        return new SettingsData(System.currentTimeMillis() + 3600000L, logger, quirks, 10.0d, 1.2d, 60);
    }

    /**
     * Concatenates the node's parts in a fixed order: type; then index and "-" only for types 5
     * and 6; then tag and "," unless the tag is null, empty or "/"; then position when it is not
     * negative; then data when it is not null. For example, type 5, index 2, tag "a", position 3
     * and null data give "5" + "2-" + "a," + "3" = "52-a,3".
     */
    public static String encodeKey(JsonNode node) {
        StringBuilder sb = new StringBuilder("" + node.type);
        int i = node.type;
        if (5 == i || 6 == i) {
            sb.append(node.index);
            sb.append("-");
        }
        String str = node.tag;
        if (str != null && str.length() != 0 && !"/".equals(node.tag)) {
            sb.append(node.tag);
            sb.append(",");
        }
        int position = node.position;
        if (position >= 0) {
            sb.append(position);
        }
        Object obj = node.data;
        if (obj != null) {
            sb.append(obj);
        }
        Logger logger = EncoderLogging.logger;
        // The level check comes first, so the log message is only built when FINE logging is
        // enabled.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("encoded " + node + " as " + ((Object) sb));
        }
        return sb.toString();
    }

    /**
     * Scans the entries linearly. Non-matching entries loop back through continue, and the break
     * is reached either on the first entry whose code equals i or with obj set to null once the
     * entries run out, so null means that no code matched.
     */
    public static ApiError findApiError(int i) {
        EnumEntriesArray enumEntries = (EnumEntriesArray) ApiError.entries;
        Object obj;
        ArrayLikeIterator it = CommonUtils.createHolderPair(enumEntries, enumEntries);
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((ApiError) obj).code != i) {
                    continue;
                }
            } else {
                obj = null;
            }
            break;
        }
        return (ApiError) obj;
    }

    public static ChatMessageTypeDb findMessageType(String str) {
        Object obj;
        // Throws NullPointerException for a null str before any search takes place.
        str.getClass();
        EnumEntriesArray enumEntries = (EnumEntriesArray) ChatMessageTypeDb.entries;
        ArrayLikeIterator it = CommonUtils.createHolderPair(enumEntries, enumEntries);
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((ChatMessageTypeDb) obj).value.equals(str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ChatMessageTypeDb chatMessageTypeDb = (ChatMessageTypeDb) obj;
        // Falls back to MainChat when no entry's value equals str exactly, so an unknown or
        // misspelled type string never yields null.
        return chatMessageTypeDb == null ? ChatMessageTypeDb.MainChat : chatMessageTypeDb;
    }

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) {
        return JsonParseUtils.parsePoint(reader, scale);
    }

    @Override
    public Double parseDouble(String input) {
        // Removes every ordinary space and no-break space (U+00A0) with the Regex, then passes the
        // result through kotlin.text.c.l with "," and "." and through kotlin.text.b.f.
        return kotlin.text.b.f(kotlin.text.c.l(new Regex("[ \u00a0]").replace(input, ""), ",", ".", false));
    }

    @Override
    public SettingsData buildFromJson(DialogResultKey request, JSONObject json) {
        return createSpec(request);
    }

    @Override
    public String formatDouble(String str, double d) {
        // Passes char 160, the no-break space, together with either ',' or '.', depending on what
        // StringsKt.z(str, ',') returns.
        return SerializationHelper.formatWithSeparators(d, (char) 160, StringsKt.z(str, ',') ? ',' : '.');
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public long valueAt(int n, Container containerImpl) {
        // The container's delegate must be a MultiElementLayoutRuntimeDelegate; any other type
        // throws ClassCastException.
        return ((MultiElementLayoutRuntimeDelegate) containerImpl.delegate).packedValueAt(n);
    }

    @Override
    public Object get() {
        // Each call starts a new single-thread executor, so two callers never share a worker
        // thread.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1);
    }

    @Override
    public SignatureBase create(ProtoBuf$Type type_, String qualifier, SimpleType lowerBound, SimpleType upperBound) {
        // The four getClass calls turn a null argument into a NullPointerException before the
        // IllegalArgumentException that every call throws otherwise.
        type_.getClass();
        qualifier.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        // Code 8 reports false even when a and b are the same object. Every other code compares by
        // reference, so equal but distinct objects count as different.
        switch (this.value) {
            case 8:
                return false;
            default:
                return a == b;
        }
    }

    @Override
    public Object convert(Object obj) {
        // With code 2 the body is closed and Unit is returned. With any other code the body is
        // left open and the Float of ResponseBody.g() is returned.
        switch (this.value) {
            case 2:
                ((ResponseBody) obj).close();
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((ResponseBody) obj).g());
        }
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public Object getValue2() {
        // Creates a new empty collection on every call: a TreeSet for code 21, otherwise a
        // LinkedTreeMap built with true.
        switch (this.value) {
            case 21:
                return new TreeSet();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override
    public String toString() {
        // Only codes 8 and 10 have names of their own; any other code falls back to
        // Object.toString.
        switch (this.value) {
            case 8:
                return "NeverEqualPolicy";
            case 10:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public void unlock() {
    }
}
