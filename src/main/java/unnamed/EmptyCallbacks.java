/*
 * A member index with no members: every name set is empty and every lookup returns null or an
 * empty list. Because it holds no state, the single INSTANCE serves every caller.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class EmptyCallbacks implements MemberIndex
{
    @Override
    public final Set names () {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ComponentEntry findComponent (Item item) {
        // findComponent rejects a null item via getClass, whereas findAll and findField accept
        // null.
        item.getClass();
        return null;
    }

    @Override
    public final Collection findAll (Item item) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final FieldEntry findField (Item item) {
        return null;
    }

    @Override
    public final Set fieldNames () {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set componentNames () {
        return EmptySet.INSTANCE;
    }

    public static final EmptyCallbacks INSTANCE = new EmptyCallbacks();
}
