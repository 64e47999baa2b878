/*
 * Runs as a one-argument callback that receives a SqliteSession. It hands the stored context,
 * ResolveInfo, pinned flag, package name and timestamp to the inserter held in
 * AbstractEncoder.layoutVariant, then closes the session and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertResolveInfoAction implements Function1 {
    public final Context context;
    public final boolean isPinned;
    public final String packageName;
    public final ResolveInfo resolveInfo;
    public final long timestamp;

    public InsertResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean isPinned, String packageName, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isPinned = isPinned;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        SqliteSession sqliteSession = (SqliteSession) obj;
        ResolveInfoInserter resolveInfoInserter = AbstractEncoder.layoutVariant;
        Boolean pinned = Boolean.valueOf(this.isPinned);
        // The timestamp reaches the inserter wrapped in a TextRange, and the pinned flag reaches
        // it boxed as a Boolean.
        TextRange textRange = new TextRange(this.timestamp);
        Context context = this.context;
        resolveInfoInserter.insert(context, this.resolveInfo, pinned, this.packageName, textRange);
        sqliteSession.close();
        return Unit.a;
    }
}
