/*
 * Builds an ordered list of intents for a back stack and starts them together. addParentStack
 * walks parent-activity metadata upward from a component and inserts the parents after the intents
 * already present. startActivities launches the whole list with the first intent flagged, and
 * falls back to the last intent alone if that fails. Iterating yields the intents in launch order.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStack implements Iterable {
    public final ArrayList intents = new ArrayList();
    public final Context context;

    public TaskStack(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName componentName) {
        Context context = this.context;
        ArrayList intents = this.intents;
        // Every parent is inserted at the size taken before the loop, so farther ancestors land
        // first: starting from [X], parent B and then its parent C give [X, C, B].
        int size = intents.size();
        try {
            for(Intent intent = CursorUtil.getParentActivityIntent(context, componentName); intent != null; intent = CursorUtil.getParentActivityIntent(context, intent.getComponent())) {
                intents.add(size, intent);
            }

        }
        catch(PackageManager.NameNotFoundException e) {
            // A bad component stops the walk, keeps the parents found so far, and is logged and
            // reported.
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            ErrorReporter.report(e);
        }
    }

    public final void startActivities() {
        ArrayList intents = this.intents;
        if(!intents.isEmpty()) {
            Intent[] intentArray = (Intent[])intents.toArray(new Intent[0]);
            // The first intent is copied before flags are added, so the stored intent stays
            // unflagged.
            intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);
            // If the batch launch reports failure, only a copy of the last intent is started, on
            // its own with an extra flag.
            if(!ColorResolver.startActivities(this.context, intentArray, null)) {
                Intent intent = new Intent(intentArray[intentArray.length - 1]);
                intent.addFlags(268435456);
                this.context.startActivity(intent);
            }

            return;
        }

        // An empty list is an error: nothing is launched and the failure helper is called.
        CoroutineErrors.fail("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
