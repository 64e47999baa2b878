/*
 * Member scope for one package fragment, built from the package's serialized protobuf and a name
 * resolver. Class listings combine the superclass's results with items from every class factory in
 * the shared components, each queried by this package's path. A name counts as present when the
 * superclass set m() holds it or any factory can handle it. The sets from n, o and p are empty,
 * and toString returns the debug name given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;

public final class PackageMemberScope extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.f {
    public final PackageFragment module;
    public final String debugName;
    public final PackagePath packageScope;

    public PackageMemberScope(PackageFragment packageFragment, ProtoBuf$Package protoBuf$Package, NameResolver nameResolver, BinaryVersion binaryVersion, SourceContainer sourceContainer, ScopeComponents components, String str, Function0 function0) {
        // The protobuf's i field must be non-null or requireNonNull throws before the scope
        // exists. The d, e and f fields and the function are passed straight to the superclass.
        super(new ScopeContext(components, nameResolver, packageFragment, new DeepLinkParser(Objects.requireNonNull(protoBuf$Package.i)), androidx.datastore.preferences.protobuf.n.o(protoBuf$Package.v), binaryVersion, sourceContainer, null, EmptyList.a), protoBuf$Package.d, protoBuf$Package.e, protoBuf$Package.f, function0);
        components.getClass();
        this.module = packageFragment;
        this.debugName = str;
        // The cast requires the fragment to be a PackageFragmentBase. Its package path keys every
        // factory query below.
        this.packageScope = ((PackageFragmentBase) packageFragment).fqName;
    }

    @Override
    public final Collection b(KindFilter kindFilter, Function1 function1) {
        kindFilter.getClass();
        NoLookupLocation noLookupLocation = NoLookupLocation.FROM_BUILTINS;
        // The superclass list comes from i. Every class factory then lists its items for this
        // package, and both collections go to CollectionsKt.b0, whose result is returned.
        List list = i(kindFilter, function1);
        Iterable iterable = ((ScopeComponents) b_2.components).classFactories;
        ArrayList arrayList = new ArrayList();
        for (ItemSource itemSource : (Iterable<ItemSource>) iterable) {
            CollectionUtils.addAllTo((Iterable) itemSource.listItems(this.packageScope), arrayList);
        }
        return CollectionsKt.b0(arrayList, list);
    }

    @Override
    public final void h(ArrayList arrayList, Function1 function1) {
    }

    @Override
    public final Classifier e(Item item, NoLookupLocation noLookupLocation) {
        item.getClass();
        noLookupLocation.getClass();
        ((ScopeComponents) b_2.components).lookupTracker.getClass();
        noLookupLocation.getClass();
        this.module.getClass();
        item.getClass();
        ((PackageFragmentBase) this.module).fqName.asString();
        item.getIdentifier().getClass();
        // After null checks on the arguments and the module, the lookup is left to the superclass.
        return super.e(item, noLookupLocation);
    }

    @Override
    public final ClassLocation l(Item item) {
        item.getClass();
        // Pairs this package's path with the item to form its location.
        return new ClassLocation(this.packageScope, item);
    }

    @Override
    public final Set n() {
        return EmptySet.a;
    }

    @Override
    public final Set o() {
        return EmptySet.a;
    }

    @Override
    public final Set p() {
        return EmptySet.a;
    }

    @Override
    public final boolean q(Item item) {
        item.getClass();
        // Returns true at once if m() already contains the item. Otherwise factories are asked in
        // order, stopping at the first whose canHandle accepts this package and item.
        if (!m().contains(item)) {
            Iterable iterable = ((ScopeComponents) b_2.components).classFactories;
            // An empty factory collection returns false without creating an iterator. Otherwise
            // the do-while returns false once the iterator runs out with no match.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                } while (!((ItemSource) it.next()).canHandle(this.packageScope, item));
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
