/*
 * Combines several Constraint objects: they act as an all-must-pass check when matching and as a
 * union when gathering items. matches asks each child through ConstraintChecks and stops at the
 * first failure. collectInto lets every child add to the same caller-owned list in order.
 * getMatchingItems merges each child's results into one set. toString returns the description
 * string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeConstraint implements Constraint {
    public final List constraints;
    public final String description;

    public CompositeConstraint(List constraints, String description) {
        this.constraints = constraints;
        this.description = description;
        // Results are unused.
        constraints.size();
        CollectionsKt.w0(constraints).size();
    }

    @Override
    public final boolean matches(ClassId packageDirectoryInfo) {
        Iterator iterator;
        packageDirectoryInfo.getClass();
        List<Constraint> list = this.constraints;
        // An empty constraint list matches every input.
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (true) {
            iterator = it;
            if (!it.hasNext()) {
                break;
            } else if (!ConstraintChecks.matches((Constraint) it.next(), packageDirectoryInfo)) {
                return false;
            } else {
                it = iterator;
            }
        }
        return true;

    }

    @Override
    public final void collectInto(ClassId types, ArrayList collection) {
        types.getClass();
        Iterator it = this.constraints.iterator();
        while (it.hasNext()) {
            Constraint constraint = (Constraint) it.next();
            constraint.getClass();
            types.getClass();
            constraint.collectInto(types, collection);
        }
    }

    @Override
    public final Collection getMatchingItems(ClassId k, Function1 supertypes) {
        k.getClass();
        // The HashSet drops items reported by more than one child, and the returned collection has
        // no defined order.
        HashSet $this$filterTo$iv$iv = new HashSet();
        Iterator it = this.constraints.iterator();
        while (it.hasNext()) {
            Constraint $this$filterTo = (Constraint) it.next();
            $this$filterTo$iv$iv.addAll($this$filterTo.getMatchingItems(k, supertypes));
        }
        return $this$filterTo$iv$iv;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
