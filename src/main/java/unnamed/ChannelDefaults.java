/*
 * Holds a shared default buffer size for channels, taken from the
 * kotlinx.coroutines.channels.defaultBuffer setting via ParentViewFinder.getIntProperty.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE = (int) ParentViewFinder.getIntProperty(64L, 1L, 2147483646L,
            "kotlinx.coroutines.channels.defaultBuffer");
}
