/*
 * A prepared-statement contract with positional binding, row stepping and typed column reads.
 * getBoolean reads column 0 as a long and treats any nonzero value as true.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
    void bindDouble(double v);

    void bindLong(int v, long v1);

    void bindNull(int v);

    void bindText(int v, String s);

    int getColumnCount();

    String getColumnName(int v);

    double getDouble(int v);

    void finish();

    default boolean getBoolean() {
        return this.getLong(0) != 0L;
    }

    long getLong(int v);

    String getText(int v);

    boolean isNull(int v);

    void reset();

    boolean step();
}
