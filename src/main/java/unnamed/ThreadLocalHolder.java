/*
 * Shares one static ThreadLocal; each thread sees its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
