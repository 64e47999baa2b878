package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Deferred opener for a connection. type decides whether the connection is made read-only.
 */
public final class SqlQueryCallable implements Function0 {

    public final int type;
    public final DatabaseHolder database;
    public final String sql;

    public SqlQueryCallable(DatabaseHolder databaseHolder, String sql, int type) {
        this.type = type;
        this.database = databaseHolder;
        this.sql = sql;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        String sql = this.sql;
        DatabaseHolder databaseHolder = this.database;
        switch (type) {
            case 0: {
                DatabaseConnection openConnection = databaseHolder.openConnection(sql);
                Checks.executeStatement(openConnection, "PRAGMA query_only = 1");
                return openConnection;
            }
            default:
                return databaseHolder.openConnection(sql);
        }
    }
}
