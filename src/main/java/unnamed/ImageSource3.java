/*
 * Abstract source of asynchronous results, returning a ListenableFuture either for an empty value
 * or for content loaded from a Uri.
 */
package unnamed;

import android.net.Uri;

public abstract class ImageSource3 {
    public abstract ListenableFuture getEmpty();

    public abstract ListenableFuture loadUri(Uri uri);
}
