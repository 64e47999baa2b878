/*
 * Describes a chat model by name, free flag, mode, premium flag and visibility, and keeps a fixed
 * list of known models in MODELS. The six-argument constructor takes a presence mask: it raises a
 * missing-field error, using ModelSerializer's descriptor, unless the first three fields are
 * present, and it fills defaults for the last two. The four-argument constructor builds the static
 * entries.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class ChatModel {
    public static final List<ChatModel> MODELS;
    public final Boolean isFree;
    public final Boolean isPremium;
    public final Boolean isVisible;
    public final String mode;
    public final String modelName;
    public static final ChatModelCompanion Companion = new ChatModelCompanion();

    static {
        Boolean bool = Boolean.FALSE;
        // Arrays.asList gives a fixed-size list, so MODELS cannot grow or shrink. The entry with
        // mask 24 gets isVisible null, and those with mask 8 get TRUE.
        MODELS = java.util.Arrays.asList(new ChatModel[]{new ChatModel("base_3.1_flash_light", Boolean.TRUE, "instant", 8), new ChatModel("claude", bool, "instant", 8), new ChatModel("gemini-3.1-flash-lite", Boolean.TRUE, "instant", 8), new ChatModel("gpt_5.6", bool, "instant", 8), new ChatModel("gpt_5", bool, "instant", 8), new ChatModel("4o-mini", Boolean.TRUE, "instant", 8), new ChatModel("sonar", bool, "instant", 8), new ChatModel("deepseek_v4", bool, "thinking", 8), new ChatModel("kimi_k2p6", bool, "thinking", 8), new ChatModel("qwen_3.7", bool, "thinking", 8), new ChatModel("deepsearch", bool, "research", 24)});
    }

    public ChatModel(int i, String str, Boolean bool, String str2, Boolean bool2, Boolean bool3) {
        // Bits 1, 2 and 4 stand for modelName, isFree and mode. For example, mask 5 gives 5 & 7 =
        // 5, not 7, so a mask without isFree fails.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, ModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.modelName = str;
        this.isFree = bool;
        this.mode = str2;
        if ((i & 8) == 0) {
            this.isPremium = Boolean.FALSE;
        } else {
            this.isPremium = bool2;
        }
        if ((i & 16) == 0) {
            this.isVisible = null;
        } else {
            this.isVisible = bool3;
        }
    }

    // Bit 16 of the mask leaves the model without a visibility flag.
    public ChatModel(String str, Boolean bool, String str2, int i) {
        Boolean visibleDefault = Boolean.TRUE;
        Boolean premiumDefault = Boolean.FALSE;
        Boolean visible = (i & 16) != 0 ? null : visibleDefault;
        this.modelName = str;
        this.isFree = bool;
        this.mode = str2;
        // isPremium is always FALSE here; bit 8 of the mask has no effect in this constructor.
        this.isPremium = premiumDefault;
        this.isVisible = visible;
    }
}
