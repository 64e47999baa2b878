/*
 * Groups an owner, an action to run, a private lock object and a queue whose backing array starts
 * with 16 QueueEntry slots, together with an isScheduled flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionQueue {

    public final Owner owner;
    public final Function0 action;
    public final Object lock;
    public final ItemVector queue;
    public boolean isScheduled;

    public ActionQueue(Owner owner, Function0 function0) {
        this.owner = owner;
        this.action = function0;
        this.lock = new Object();
        this.queue = new ItemVector(new QueueEntry[16]);
    }
}
