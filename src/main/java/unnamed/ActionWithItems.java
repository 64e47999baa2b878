/*
 * Pairs a click callback with a raw item list as one UI action spec and stores both exactly as
 * passed.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionWithItems implements UiActionSpec {
    public final Function1 onClick;
    public final List items;

    public ActionWithItems(Function1 function1, List list) {
        this.onClick = function1;
        this.items = list;
    }
}
