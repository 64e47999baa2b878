/*
 * Visits a declaration tree and gathers results from lazy member scopes below a root node into a
 * shared set. Before a node's children are visited, a non-root node with a lazy scope has the
 * selector applied to that scope, and the results go into the set. result returns Unit, so output
 * reaches the caller only through the set. Because the set is a LinkedHashSet, duplicates collapse
 * and first-insertion order is kept.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectingVisitor extends NodeHandler {
    public final LinkedHashSet collected;
    public final DeclarationNode root;
    public final Function1 selector;

    public CollectingVisitor(DeclarationNode declarationNode, LinkedHashSet linkedHashSet, Function1 function1) {
        this.root = declarationNode;
        this.collected = linkedHashSet;
        this.selector = function1;
    }

    @Override
    public final Object result() {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean beforeChildren(Object obj) {
        DeclarationNode node = (DeclarationNode) obj;
        // The root is never collected from, even when its own scope is lazy, so its children are
        // always entered.
        if (node != this.root) {
            MemberScope scope = node.getMemberScope();
            // A lazy scope is collected here and its children are not visited
            if (scope instanceof LazyMemberScope) {
                Collection collection = (Collection) this.selector.invoke(scope);
                this.collected.addAll(collection);
                return false;
            }
        }
        return true;
    }
}
