/*
 * Turns one of six kinds of owner into a saved-state Bundle, with kind selecting how target is
 * cast and read. Kinds 0 and 2 return the result of a call on the owner. Kind 1 writes lists of
 * parcelables, kind 3 writes navigation controller state under fixed string keys, kind 4 writes a
 * navigation host's graph id, and any other kind flattens an annotated builder's stored values.
 * Kinds 3 and 4 return the shared Bundle.EMPTY instead of a new bundle when there is nothing to
 * write.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateSaver implements SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateSaver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return androidx.activity.a.b((androidx.activity.a) target);
            case 1: {
                Map map = ((MapCache) target).performSave();
                Bundle bundle = new Bundle();
                for (Object entry : map.entrySet()) {
                    String key = (String) ((Map.Entry) entry).getKey();
                    List list = (List) ((Map.Entry) entry).getValue();
                    // Lists that are already ArrayList go in as they are; any other List is copied
                    // into a new ArrayList, since putParcelableArrayList accepts only that type.
                    bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle;
            }
            case 2:
                return ((androidx.fragment.app.a0) target).c0();
            case 3: {
                androidx.navigation.d navigator = (AppNavigator) target;

                Map stateMap = navigator.m;
                Map idMap = navigator.l;
                EntryDeque backQueue = navigator.g_2;
                ArrayList names = new ArrayList();
                Bundle bundle = new Bundle();

                // Each non-null navigator bundle is nested under its key and the key is added to
                // names; navigators returning null leave no entry at all.
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.b.l(navigator.u.a).entrySet()) {
                    String key = (String) entry.getKey();
                    Bundle navigatorState = ((androidx.navigation.j) entry.getValue()).h();
                    if (navigatorState != null) {
                        names.add(key);
                        bundle.putBundle(key, navigatorState);
                    }
                }
                Bundle state = null;
                // The state bundle is created lazily: each section below allocates it only if it
                // has data, so a controller with nothing to save ends up returning Bundle.EMPTY.
                if (!names.isEmpty()) {
                    state = new Bundle();
                    bundle.putStringArrayList("android-support-nav:controller:navigatorState:names", names);
                    state.putBundle("android-support-nav:controller:navigatorState", bundle);
                }

                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // Entries are converted in iteration order, so backStack[0] holds the first
                    // element the iterator returns; a queue of three entries gives an array of
                    // length 3.
                    Parcelable[] backStack = new Parcelable[backQueue.size];
                    int index = 0;
                    Iterator it = backQueue.iterator();
                    while (it.hasNext()) {
                        androidx.navigation.b next = (androidx.navigation.b) it.next();
                        backStack[index] = new NavBackStackEntryState(next);
                        index++;
                    }
                    state.putParcelableArray("android-support-nav:controller:backStack", backStack);
                }

                if (!idMap.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // Keys and values of idMap are written into two parallel collections at the
                    // same index, so destIds[i] pairs with backStackIds.get(i).
                    int[] destIds = new int[idMap.size()];
                    ArrayList backStackIds = new ArrayList();
                    int index = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) idMap.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        String id = (String) entry.getValue();
                        destIds[index] = intValue;
                        backStackIds.add(id);
                        index++;
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    state.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds);
                }

                if (!stateMap.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    ArrayList stateIds = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) stateMap.entrySet()) {
                        String key = (String) entry.getKey();
                        EntryDeque states = (EntryDeque) entry.getValue();
                        stateIds.add(key);
                        Parcelable[] entryStates = new Parcelable[states.size];
                        int index = 0;
                        Iterator it = states.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index only turns negative if the counter has wrapped past
                            // Integer.MAX_VALUE, which is reported as an overflow instead of
                            // writing to a negative slot.
                            if (index < 0) {
                                ArrayIterables.throwIndexOverflow();
                                throw null;
                            }
                            entryStates[index] = (NavBackStackEntryState) next;
                            index = nextIndex;
                        }
                        // Each saved stack gets its own key made from the prefix plus its id, for
                        // example id "home" is stored under
                        // "android-support-nav:controller:backStackStates:home", and the list of
                        // ids is written after the loop.
                        state.putParcelableArray(TextBuilders.concatTwo("android-support-nav:controller:backStackStates:", key), entryStates);
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
                }

                // The deep-link flag is written only when true, so a false value does not by
                // itself force a state bundle to be created.
                if (navigator.f) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", navigator.f);
                }
                if (state != null) return state;
                Bundle emptyBundle = Bundle.EMPTY;
                emptyBundle.getClass();
                return emptyBundle;
            }
            case 4: {
                int graphId = ((NavHostFragment) target).c;
                Bundle bundle;
                // A graph id of 0 is treated as unset and yields Bundle.EMPTY; for example, 5
                // produces a one-entry bundle mapping the graphId key to 5.
                if (graphId != 0) {
                    Pair[] pairs = new Pair[1];
                    Integer val = graphId;
                    pairs[0] = new Pair("android-support-nav:fragment:graphId", val);
                    bundle = FlowBuilder.bundleOf(pairs);
                } else {
                    bundle = Bundle.EMPTY;
                    bundle.getClass();
                }
                return bundle;
            }
            default: {
                AnnotatedBuilder builder = (AnnotatedBuilder) target;
                // Values are written through builder.set in two passes, first the current value of
                // each mutable flow and then the bundle from each registered provider, both before
                // builder.regular is read to build the result.
                Iterator it = kotlin.collections.b.l((LinkedHashMap) builder.mutableFlows).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    builder.set((String) entry.getKey(), ((kotlinx.coroutines.flow.k) ((ChatJob) entry.getValue())).getValue());
                }

                Iterator providers = kotlin.collections.b.l((LinkedHashMap) builder.savedStateProviders).entrySet().iterator();
                while (providers.hasNext()) {
                    Map.Entry entry = (Map.Entry) providers.next();
                    builder.set((String) entry.getKey(), ((SavedStateProvider) entry.getValue()).saveState());
                }

                LinkedHashMap linkedHashMap = (LinkedHashMap) builder.regular;
                Pair[] pairs;
                // An empty map yields an empty pair array, so bundleOf builds an empty bundle;
                // otherwise each entry becomes a key-value Pair in the map's iteration order.
                if (linkedHashMap.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList list = new ArrayList(linkedHashMap.size());
                    Iterator entries = linkedHashMap.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key = (String) entry.getKey();
                        Object val = entry.getValue();
                        list.add(new Pair(key, val));
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                return FlowBuilder.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
