/*
 * Pairs an Android Context with a string key, alongside a static HashMap named instances that all
 * objects of the class share.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKeyedCache {

    public static final HashMap instances = new HashMap();

    public final Context context;
    public final String key;

    public ContextKeyedCache(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
