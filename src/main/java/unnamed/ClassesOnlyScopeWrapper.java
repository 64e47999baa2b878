/*
 * Wraps a member scope so that lookups return only classes. Name sets pass straight through, but
 * descriptor queries are narrowed to the classifier kinds and then filtered by type. Every call
 * reads the wrapped scope live, and nothing is cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class ClassesOnlyScopeWrapper extends AbstractMemberScope {
    public final MemberScope scope;

    public ClassesOnlyScopeWrapper(MemberScope memberScope) {
        this.scope = memberScope;
    }

    @Override
    public Set<Item> getClassifierNames() {
        return this.scope.getClassifierNames();
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        int i = descriptorKindFilter.kindsMask;
        int i2 = DescriptorKindFilter.CLASSIFIERS_MASK;
        // Keeps only the classifier bits of the request. For example, a mask holding classifier
        // and function bits becomes just the classifier bit, while the kinds list is passed on
        // unchanged. With no classifier bit, the wrapped scope is not queried at all.
        DescriptorKindFilter descriptorKindFilter2 = (i & i2) == 0 ? null : new DescriptorKindFilter(i & i2, descriptorKindFilter.kinds);
        if (descriptorKindFilter2 == null) {
            return EmptyList.INSTANCE;
        }
        Iterable descriptors = (Iterable) this.scope.getContributedDescriptors(descriptorKindFilter2, function1);
        ArrayList list = new ArrayList();
        // Only ParameterizedClassifier results survive; any other descriptor the wrapped scope
        // returns is dropped.
        for (Object descriptor : descriptors) {
            if (descriptor instanceof ParameterizedClassifier) {
                list.add(descriptor);
            }
        }
        return list;
    }

    @Override
    public Set<Item> getFunctionNames() {
        return this.scope.getFunctionNames();
    }

    @Override
    public Set<Item> getVariableNames() {
        return this.scope.getVariableNames();
    }

    @Override
    public Classifier getContributedClassifier(Item item, NoLookupLocation noLookupLocation) {
        Classifier contributedClassifier = this.scope.getContributedClassifier(item, noLookupLocation);
        if (contributedClassifier != null) {
            ClassSymbol classSymbol = contributedClassifier instanceof ClassSymbol ? (ClassSymbol) contributedClassifier : null;
            // Returns a ClassSymbol as is; otherwise it returns the classifier only if it passes
            // the second instanceof test. Any other kind gives null.
            return (classSymbol == null && (contributedClassifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.a)) ? (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) contributedClassifier : classSymbol;
        }
        return null;
    }

    @Override
    public String toString() {
        return "Classes from " + this.scope;
    }
}
