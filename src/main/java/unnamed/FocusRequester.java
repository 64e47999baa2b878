/*
 * Keeps a list of entries for a requester, and a walks each entry's node subtree for the first
 * androidx.compose.ui.focus.d whose Y0(7) returns true. The static b, c and d are shared fixed
 * instances, and a refuses b and c before any search. The walk is a depth-first search on an
 * explicit stack that skips subtrees lacking bit 1024 and expands delegating nodes.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester b = new FocusRequester();
    public static final FocusRequester c = new FocusRequester();
    public static final FocusRequester d = new FocusRequester();
    public final NodeVector a = new NodeVector(new FocusRequesterEntry[16]);

    public static void a(FocusRequester focusRequester) {
        if (focusRequester == b) {
            CoroutineErrors.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (focusRequester == c) {
            CoroutineErrors.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        NodeVector objectList = focusRequester.a;
        // An empty list prints a warning to standard output and returns without raising anything.
        int i = objectList.size;
        if (i == 0) {
            System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = objectList.items;
        for (int i2 = 0; i2 < i; i2++) {
            FocusRequesterEntry entry = (FocusRequesterEntry) objArr[i2];
            if (!((UiTreeNode) entry).node.attached) {
                ThrowHelpersKt.throwIllegalState("visitChildren called on an unattached node");
            }
            NodeVector objectList2 = new NodeVector(new UiTreeNode[16]);
            UiTreeNode modifierNode = ((UiTreeNode) entry).node;
            UiTreeNode modifierNode2 = modifierNode.child;
            // The search starts at the node's direct child, or, when there is none, at whatever
            // collectChildNodes gathers from the node.
            if (modifierNode2 == null) {
                UiHelpers.collectChildNodes(objectList2, modifierNode);
            } else {
                objectList2.add(modifierNode2);
            }
            search:
            while (objectList2.size != 0) {
                // Pops from the end, so the node pushed last is visited first; a node whose child
                // kind mask lacks bit 1024 is expanded without being checked itself.
                UiTreeNode modifierNode3 = (UiTreeNode) objectList2.removeAt(objectList2.size - 1);
                if ((modifierNode3.childKindMask & 1024) == 0) {
                    UiHelpers.collectChildNodes(objectList2, modifierNode3);
                    continue;
                }
                // Walks the child chain to the first node whose own kind mask has bit 1024,
                // handles it, then leaves the chain through the break below.
                for (; modifierNode3 != null; modifierNode3 = modifierNode3.child) {
                    if ((modifierNode3.kindMask & 1024) != 0) {
                        NodeVector objectList3 = null;
                        while (modifierNode3 != null) {
                            if (modifierNode3 instanceof androidx.compose.ui.focus.d) {
                                if (((androidx.compose.ui.focus.d) modifierNode3).Y0(7)) {
                                    // A match ends the search for this entry only; the outer loop
                                    // goes on to the next entry.
                                    break search;
                                }
                            } else if ((modifierNode3.kindMask & 1024) != 0 && (modifierNode3 instanceof CompositeNode)) {
                                int i3 = 0;
                                // Counts delegates with bit 1024: with exactly one, it becomes the
                                // current node and the while loop runs on it; with two or more,
                                // all go onto objectList3, e.g. delegates X and Y are both added
                                // and the current node is cleared.
                                for (UiTreeNode modifierNode4 = ((CompositeNode) modifierNode3).delegates; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                    if ((modifierNode4.kindMask & 1024) != 0) {
                                        i3++;
                                        if (i3 == 1) {
                                            modifierNode3 = modifierNode4;
                                        } else {
                                            if (objectList3 == null) {
                                                objectList3 = new NodeVector(new UiTreeNode[16]);
                                            }
                                            if (modifierNode3 != null) {
                                                objectList3.add(modifierNode3);
                                                modifierNode3 = null;
                                            }
                                            objectList3.add(modifierNode4);
                                        }
                                    }
                                }
                                if (i3 == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate from objectList3, which stays null
                            // unless a composite had two or more matching delegates.
                            modifierNode3 = UiHelpers.peekLastNode(objectList3);
                        }
                        break;
                    }
                }
            }
        }
    }
}
