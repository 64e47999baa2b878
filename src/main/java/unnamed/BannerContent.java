/*
 * An immutable banner model holding a title, subtitle, style, action and two URLs. One constructor
 * fills it from a field-presence mask during deserialization; the other builds it directly.
 */
package unnamed;

@SerializableModel
public final class BannerContent {
    public static final BannerContentCompanion Companion = new BannerContentCompanion();
    public final BannerAction action;
    public final String actionUrl;
    public final String imageUrl;
    public final BannerStyle style;
    public final String subtitle;
    public final String title;

    public BannerContent(int i, BannerStyle bannerStyle, BannerAction bannerAction, String str, String str2, String str3, String str4) {
        // Mask 47 is binary 101111, so every presence bit except 16 must be set. For example, i =
        // 31 lacks bit 32 and fails here.
        if (47 != (i & 47)) {
            SerializationHelper.throwMissingFieldException(i, 47, ChatHistorySerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; the throw ends this path either way.
            throw null;
        }
        this.title = str;
        this.subtitle = str2;
        this.style = bannerStyle;
        this.actionUrl = str4;
        // Without bit 16, imageUrl is null.
        if ((i & 16) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = str3;
        }
        this.action = bannerAction;
    }

    /**
     * Title and subtitle must be non-null, which the getClass calls check. imageUrl and actionUrl
     * may be null.
     */
    public BannerContent(BannerStyle bannerStyle, BannerAction bannerAction, String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.actionUrl = str4;
        this.style = bannerStyle;
        this.action = bannerAction;
    }
}
