/*
 * Fans each provider operation out over a list of providers, in list order. The generate methods
 * append into the caller's list or builder, so results from all providers pile up in one shared
 * collection. The collect methods gather each provider's names into a new list. modify chains the
 * value, handing each provider's output to the next. With no providers the generate calls add
 * nothing, the collect calls return an empty list and modify returns its input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

// Forwards every call to each provider in the list and merges their results.
final class CompositeProvider implements PartsProvider {
    public final List providers;

    public CompositeProvider(EmptyList providers) {
        providers.getClass();
        this.providers = providers;
    }

    /**
     * Owner and context are null-checked before any provider runs; the target list is passed on as
     * is.
     */
    public final void generateInto(OwnerDescriptor owner, ProviderContext context, ArrayList list) {
        owner.getClass();
        context.getClass();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            ((CompositeProvider) (PartsProvider) iterator.next()).generateInto(owner, context, list);
        }
    }

    /**
     * Same fan-out as generateInto, with name handed unchanged to every provider.
     */
    public final void generateNamedInto(OwnerDescriptor owner, ProviderContext context, MemberName name, ArrayList list) {
        owner.getClass();
        context.getClass();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            ((CompositeProvider) (PartsProvider) iterator.next()).generateNamedInto(owner, context, name, list);
        }
    }

    /**
     * Like generateNamedInto, but providers write into one ListBuilder instead of an ArrayList.
     */
    public final void generateNamedIntoBuilder(OwnerDescriptor owner, ProviderContext context, MemberName name, ListBuilder builder) {
        owner.getClass();
        context.getClass();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            ((CompositeProvider) (PartsProvider) iterator.next()).generateNamedIntoBuilder(owner, context, name, builder);
        }
    }

    public final void generateStaticNamedInto(OwnerDescriptor owner, ProviderContext context, MemberName name, ArrayList list) {
        owner.getClass();
        context.getClass();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            ((CompositeProvider) (PartsProvider) iterator.next()).generateStaticNamedInto(owner, context, name, list);
        }
    }

    /**
     * Builds a fresh list and adds each provider's result to it, in provider order.
     */
    public final ArrayList collectNames(OwnerDescriptor owner, ProviderContext context) {
        owner.getClass();
        context.getClass();
        ArrayList list = new ArrayList<>();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            CollectionExtensions.addAll(((CompositeProvider) (PartsProvider) iterator.next()).collectNames(owner, context), list);
        }
        return list;
    }

    public final ArrayList collectStaticNames(OwnerDescriptor owner, ProviderContext context) {
        owner.getClass();
        context.getClass();
        ArrayList list = new ArrayList<>();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            CollectionExtensions.addAll(((CompositeProvider) (PartsProvider) iterator.next()).collectStaticNames(owner, context), list);
        }
        return list;
    }

    public final ArrayList collectNestedNames(OwnerDescriptor owner, ProviderContext context) {
        owner.getClass();
        context.getClass();
        ArrayList list = new ArrayList<>();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            CollectionExtensions.addAll(((CompositeProvider) (PartsProvider) iterator.next()).collectNestedNames(owner, context), list);
        }
        return list;
    }

    /**
     * Feeds value through the providers in turn: for providers A then B the result is
     * B.modify(A.modify(value)). Only owner and value are null-checked; context may be passed on
     * as null.
     */
    public final PropertyValue modify(OwnerDescriptor owner, ProviderContext context, PropertyValue value) {
        owner.getClass();
        value.getClass();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            value = ((CompositeProvider) (PartsProvider) iterator.next()).modify(owner, context, value);
        }
        return value;
    }
}
