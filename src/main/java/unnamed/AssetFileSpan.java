/*
 * Carries an Android asset file descriptor as an EntityMappers value, storing it as given without
 * opening or closing it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileSpan extends EntityMappers {
    public final AssetFileDescriptor assetFile;

    public AssetFileSpan(AssetFileDescriptor assetFileDescriptor) {
        this.assetFile = assetFileDescriptor;
    }
}
