/*
 * Lookup contract for the members of a scope. It provides sets of function, variable and
 * classifier names, and lookups of functions, variables or a classifier by Item with a
 * NoLookupLocation. It also provides a descriptor listing filtered by a KindFilter and a name
 * predicate.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface MemberScope {
    kotlin.reflect.jvm.internal.impl.resolve.scopes.c ALL = kotlin.reflect.jvm.internal.impl.resolve.scopes.c.a;

    Set getFunctionNames();

    Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

    Set getVariableNames();

    Collection getContributedVariables(Item item, NoLookupLocation location);

    ClassDescriptor getContributedClassifier(Item item, NoLookupLocation location);

    Set getClassifierNames();

    Collection getContributedFunctions(Item item, NoLookupLocation location);
}
