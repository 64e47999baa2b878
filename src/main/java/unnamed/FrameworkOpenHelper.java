/*
 * Opens a SQLite database through a lazily created delegate. The delegate is built only when a
 * writable database is first requested. close and the write-ahead-logging setter act on it only if
 * it already exists. The logging flag is also kept in walEnabled whether or not the delegate
 * exists.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FrameworkOpenHelper implements SqliteOpenHelper {
    public final OpenHelperCallback callback;
    public final Context context;
    public final String databaseName;
    public final boolean allowDataLossOnRecovery;
    public final Lazy lazyDelegate;
    public final boolean useNoBackup;
    public boolean walEnabled;

    public FrameworkOpenHelper(Context context, String databaseName, OpenHelperCallback callback, boolean useNoBackup, boolean allowDataLossOnRecovery) {
        // Throws on a null callback before any field is assigned.
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        // The lazy value is produced by the given function on the first getValue call, not here.
        this.lazyDelegate = LazyKt.lazy(new TaskFunction(this, 4));
    }

    @Override
    public final SqliteDatabase getWritableDatabase() {
        // The first call here triggers creation of the lazy delegate.
        return ((androidx.sqlite.db.framework.a) this.lazyDelegate.getValue()).a(true);
    }

    @Override
    public final void close() {
        Lazy lazy = this.lazyDelegate;
        // Checking isInitialized avoids creating a delegate just to close it.
        if (lazy.isInitialized()) {
            ((androidx.sqlite.db.framework.a) lazy.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        Lazy lazy = this.lazyDelegate;
        if (lazy.isInitialized()) {
            ((androidx.sqlite.db.framework.a) lazy.getValue()).setWriteAheadLoggingEnabled(z);
        }
        // Stored even when no delegate exists yet.
        this.walEnabled = z;
    }
}
