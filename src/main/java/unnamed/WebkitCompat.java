/*
 * Exposes one shared ValueHolder4 that wraps the webkit-to-compat converter, created when the
 * class is initialised.
 */
package unnamed;

public abstract class WebkitCompat {
    public static final ValueHolder4 webkitCompat;

    static {
        webkitCompat = (new ValueHolder4(WebViewGlue.providerFactory.getWebkitToCompatConverter()));
    }
}
