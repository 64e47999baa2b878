/*
 * Performs one database write for a TaskDb on a DatabaseConnection. Kind 0 inserts the task
 * through the holder's insertAdapter, and any other kind updates it through updateAdapter. The
 * connection arrives as the function's argument, so the caller decides which connection the write
 * runs on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessorCallback implements Function1 {
    public final int kind;
    public final RoomDatabaseHolder owner;
    public final TaskDb callback;

    public ProcessorCallback(RoomDatabaseHolder roomDatabaseHolder, TaskDb taskDb, int i) {
        this.kind = i;
        this.owner = roomDatabaseHolder;
        this.callback = taskDb;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TaskDb taskDb = this.callback;
        RoomDatabaseHolder roomDatabaseHolder = this.owner;
        DatabaseConnection databaseConnection = (DatabaseConnection) obj;
        switch (i) {
            case 0:
                // getClass throws NullPointerException on a null connection before any write.
                databaseConnection.getClass();
                roomDatabaseHolder.insertAdapter.insert(databaseConnection, taskDb);
                break;
            default:
                databaseConnection.getClass();
                roomDatabaseHolder.updateAdapter.handle(databaseConnection, taskDb);
                break;
        }
        return Unit.INSTANCE;
    }
}
