/*
 * Request payload for a chat call: model name, message list, config, system prompt, title and
 * three ids. The int-mask constructor is used when decoding. Bit n says field n was present,
 * absent optional fields get defaults, and the mask must include userId, chatId and sessionId. The
 * plain constructor stores every argument as given, with no defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

@Serializable2
public final class ChatRequestBody {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    /**
     * Per-field serializers in declaration order; only index 1, messages, has one, and it is
     * created lazily. PUBLICATION mode lets several threads compute it, but all of them use the
     * first stored result.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SubscriptionsSerializerLambda(7)), null, null, null, null, null, null};
    public final String model;
    public final List messages;
    public final ChatConfig config;
    public final String systemPrompt;
    public final String title;
    public final String userId;
    public final String chatId;
    public final String sessionId;

    public ChatRequestBody(int i, String model, List messages, ChatConfig config, String systemPrompt, String title, String userId, String chatId, String sessionId) {
        // the last three fields are required
        if (224 != (i & 224)) {
            // For example, mask 96 has bits 5 and 6 but not bit 7, so sessionId is reported
            // missing.
            SerializationHelper.throwMissingFields(i, 224, GeneratedSerializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException if the helper ever returns, so the
            // constructor never finishes with required fields unset.
            throw null;
        }
        // Bits 0 to 4 map to model, messages, config, systemPrompt and title. For example, mask
        // 225 keeps model from the argument but sets messages to an empty list, config to an
        // all-null ChatConfig, systemPrompt to an empty string and title to null.
        if ((i & 1) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((i & 2) == 0) {
            this.messages = EmptyList.INSTANCE;
        } else {
            this.messages = messages;
        }
        if ((i & 4) == 0) {
            this.config = new ChatConfig(null, null, null);
        } else {
            this.config = config;
        }
        if ((i & 8) == 0) {
            this.systemPrompt = "";
        } else {
            this.systemPrompt = systemPrompt;
        }
        if ((i & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.userId = userId;
        this.chatId = chatId;
        this.sessionId = sessionId;
    }

    public ChatRequestBody(String model, ArrayList messages, ChatConfig config, String systemPrompt, String title, String userId, String chatId, String sessionId) {
        this.model = model;
        this.messages = messages;
        this.config = config;
        this.systemPrompt = systemPrompt;
        this.title = title;
        this.userId = userId;
        this.chatId = chatId;
        this.sessionId = sessionId;
    }
}
