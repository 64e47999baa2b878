/*
 * Mutable holder for an active flag and three integer counters, with no behaviour of its own.
 */
package unnamed;

public final class MetricsSnapshot {
    public boolean active;
    public int capacity;
    public int offset;
    public int size;
}
