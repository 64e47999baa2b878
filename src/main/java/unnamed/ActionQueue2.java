/*
 * Holds a callback, its own lock object, a pending list and a finished flag. The constructor
 * throws NullPointerException when owner is null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ActionQueue2 {

    public final Function0 callback;

    public final Object lock;

    public final ArrayList pending = new ArrayList();

    public boolean finished;

    public ActionQueue2(QueueOwner owner, Function0 function0) {
        owner.getClass();
        this.callback = function0;
        this.lock = new Object();
    }
}
