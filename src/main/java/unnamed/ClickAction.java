/*
 * Pairs an integer id with a no-argument callback, keeping both unchanged for the dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickAction {
    public final int id;
    public final Function0 callback;

    public ClickAction(int id, Function0 callback) {
        this.id = id;
        this.callback = callback;
    }
}
