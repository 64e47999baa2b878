/*
 * Holds an optional assistant config and optional titled extra data, set from a bitmask of the
 * fields that were present.
 */
package unnamed;

@fw6
public final class CustomAssistantPayload {
    public static final CustomAssistantPayloadCompanion Companion = new CustomAssistantPayloadCompanion();

    public final BaseAssistant customAssistantConfig;
    public final TitledText extraData;

    public CustomAssistantPayload(int seen1, BaseAssistant customAssistantConfig, TitledText extraData) {

        // Bit 0 covers customAssistantConfig and bit 1 covers extraData; a clear bit stores null
        // whatever was passed, so seen1 = 2 keeps only extraData.
        if ((seen1 & 1) == 0) {
            this.customAssistantConfig = null;
        } else {
            this.customAssistantConfig = customAssistantConfig;
        }

        if ((seen1 & 2) == 0) {
            this.extraData = null;
        } else {
            this.extraData = extraData;
        }
    }
}
