/*
 * Preference keys for the inpainting tooltips, one per tooltip, kept as shared constants so every
 * reader and writer uses the same key string.
 */
package unnamed;

public abstract class InpaintingTooltipKeys {
    public static final PreferenceKey textToImageTooltipKey = new PreferenceKey("showInpaintingTextToImageTooltip");
    public static final PreferenceKey imageTooltipKey = new PreferenceKey("showInpaintingImageTooltipKey");
    public static final PreferenceKey buttonTooltipKey = new PreferenceKey("showInpaintingButtonTooltipKey");
    public static final PreferenceKey editTooltipKey = new PreferenceKey("showInpaintingEditTooltipKey");
}
