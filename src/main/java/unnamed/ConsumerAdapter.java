/*
 * Forwards each SqliteDatabase passed to accept on to the stored LambdaDispatcher's invoke.
 */
package unnamed;

public final class ConsumerAdapter extends EventListener2 {
    public final LambdaDispatcher callback;

    public ConsumerAdapter(LambdaDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(SqliteDatabase database) {
        // A null database fails with NullPointerException before the callback runs.
        database.getClass();
        LambdaDispatcher callback = this.callback;
        callback.invoke(database);
    }
}
