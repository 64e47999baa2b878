/*
 * Presents several member scopes as one, in array order. Name queries union each scope's names
 * into ordered sets, so a name keeps the position of its first occurrence and duplicates drop out.
 * Contributed-member queries return an empty list for no scopes and the sole scope's own result
 * for one; otherwise they concatenate every scope's result. Classifier lookup instead picks a
 * single winner and prefers non-expect declarations. toString gives the debug name.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class CompositeMemberScope implements MemberScope {

  public final String debugName;

  public final MemberScope[] scopes;

  public CompositeMemberScope(final String debugName, MemberScope[] scopes) {
    this.debugName = debugName;
    this.scopes = scopes;
  }

  @Override
  public final Set getClassifierNames() {
    final LinkedHashSet names = new LinkedHashSet<>();
    for (final MemberScope scope : this.scopes) {
      // Adds this scope's names into the shared set; a name already present keeps its earlier
      // position.
      CollectionUtils.addAll((Iterable) scope.getClassifierNames(), names);
    }
    return names;
  }

  @Override
  public final Set getVariableNames() {
    final MemberScope[] scopes = this.scopes;
    // Variable names go through SerializationHelper.mergeNames over an iterable view of the scope
    // array; an empty list is passed when there are no scopes.
    return SerializationHelper.mergeNames(scopes.length == 0 ? EmptyList.INSTANCE :
      new ArrayAsIterable(scopes, 0));
  }

  @Override
  public final Set getFunctionNames() {
    final LinkedHashSet names = new LinkedHashSet<>();
    for (final MemberScope scope : this.scopes) {
      CollectionUtils.addAll((Iterable) scope.getFunctionNames(), names);
    }
    return names;
  }

  @Override
  public final Collection getContributedVariables(
    final Item name, final NoLookupLocation location) {
    final MemberScope[] scopes = this.scopes;
    // A null result here marks the case of two or more scopes; for example, three scopes skip both
    // shortcuts and fall into the concatenation loop below.
    Collection list = 0 == scopes.length ? EmptyList.INSTANCE :
      scopes.length == 1 ? scopes[0].getContributedVariables(name, location) :
      null;
    if (list == null) {
      for (final MemberScope scope : scopes) {
        // The accumulator starts as null, so the first call to concat receives null plus the first
        // scope's result.
        list = BaseViewModel.concat(list, scope.getContributedVariables(name, location));
      }
      // If nothing accumulated, an empty set is returned, whereas zero scopes returned an empty
      // list above.
      return list == null ? EmptySet.INSTANCE : list;
    } else {
      return list;
    }
  }

  @Override
  public final Collection getContributedFunctions(
    final KindFilter kindFilter, final Function1 nameFilter) {
    final MemberScope[] scopes = this.scopes;
    Collection list = 0 == scopes.length ? EmptyList.INSTANCE :
      1 == scopes.length ? scopes[0].getContributedFunctions(kindFilter, nameFilter) : null;
    if (list == null) {
      for (final MemberScope scope : scopes) {
        list = BaseViewModel.concat(list, scope.getContributedFunctions(kindFilter, nameFilter));
      }
      return list == null ? EmptySet.INSTANCE : list;
    } else {
      return list;
    }
  }

  /**
   * Returns the first classifier that is not an expect declaration; an expect one is
   * returned only when no scope has another.
   */
  @Override
  public final ClassDescriptor getContributedClassifier(
    final Item name, final NoLookupLocation location) {
    // Keeps the first expect classifier seen. If scope A yields an expect X and scope B an
    // ordinary X, B's X is returned; A's is returned only when no later scope has a non-expect
    // match.
    ClassDescriptor multi = null;
    for (final MemberScope scope : this.scopes) {
      final ClassDescriptor note = scope.getContributedClassifier(name, location);
      if (note != null) {
        if ((note instanceof ExpectableClassifier) && ((ExpectableClassifier) note).isExpect()) {
          if (multi == null) {
            multi = note;
          }
        } else {
          return note;
        }
      }
    }
    return multi;
  }

  @Override
  public final Collection getContributedDescriptors(
    final Item name, final NoLookupLocation location) {
    Collection list = 0 == (this.scopes).length ? EmptyList.INSTANCE :
      1 == (this.scopes).length ? (this.scopes[0]).getContributedDescriptors(name, location) : null;
    if (list == null) {
      for (final MemberScope scope : this.scopes) {
        list = BaseViewModel.concat(list, scope.getContributedDescriptors(name, location));
      }
      return list == null ? EmptySet.INSTANCE : list;
    } else {
      return list;
    }
  }

  @Override
  public final String toString() {
    return this.debugName;
  }
}
