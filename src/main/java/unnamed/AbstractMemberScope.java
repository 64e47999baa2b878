/*
 * Gives a scope whose lookups all come back empty, with its name sets derived from
 * getContributedDescriptors. Each of the three name methods asks getContributedDescriptors for one
 * DescriptorFilter kind and keeps the names of the NamedDescriptor results. A subclass that
 * overrides only getContributedDescriptors therefore gets matching classifier, function and
 * variable name sets.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public abstract class AbstractMemberScope implements DeclarationScope {
   public AbstractMemberScope() {
   }

   @Override
   public Set getClassifierNames() {
      // Uses the CLASSIFIERS filter; with the default getContributedDescriptors below, the result
      // is empty and so is the returned set.
      Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorFilter.CLASSIFIERS, kotlin.reflect.jvm.internal.impl.utils.a.a);
      // LinkedHashSet drops repeated names and keeps them in the order the descriptors came back.
      LinkedHashSet<DescriptorName> names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         // Results that are not NamedDescriptor carry no name here and are skipped.
         if (descriptor instanceof NamedDescriptor) {
            DescriptorName name = ((NamedDescriptor) descriptor).getName();
            names.add(name);
         }
      }

      return names;
   }

   @Override
   public Collection getContributedFunctions(DescriptorName name, NoLookupLocation location) {
      return EmptyList.INSTANCE;
   }

   @Override
   public Collection getContributedVariables(DescriptorName name, NoLookupLocation location) {
      return EmptyList.INSTANCE;
   }

   @Override
   public ScopeClassifier getContributedClassifier(DescriptorName name, NoLookupLocation location) {
      // Null marks that no classifier is found, whatever the name.
      return null;
   }

   @Override
   public Collection getContributedDescriptors(DescriptorFilter kindFilter, Function1 nameFilter) {
      return EmptyList.INSTANCE;
   }

   @Override
   public Set getFunctionNames() {
      // Same steps as getClassifierNames, with the FUNCTIONS filter.
      Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorFilter.FUNCTIONS, kotlin.reflect.jvm.internal.impl.utils.a.a);
      LinkedHashSet<DescriptorName> names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof NamedDescriptor) {
            DescriptorName name = ((NamedDescriptor) descriptor).getName();
            names.add(name);
         }
      }

      return names;
   }

   @Override
   public Set getVariableNames() {
      // Same steps again, with the VARIABLES filter.
      Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorFilter.VARIABLES, kotlin.reflect.jvm.internal.impl.utils.a.a);
      LinkedHashSet<DescriptorName> names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof NamedDescriptor) {
            DescriptorName name = ((NamedDescriptor) descriptor).getName();
            names.add(name);
         }
      }

      return names;
   }
}
