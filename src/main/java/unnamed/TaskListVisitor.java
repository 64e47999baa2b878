/*
 * Turns a node whose first child is a paragraph starting with "[ ]", "[x]" or "[X]" plus
 * whitespace into a TaskCheckbox that takes the node's place in its parent. The remaining text and
 * inline nodes go into a new paragraph under the checkbox, and the node's later children follow it
 * there. The checkbox is then visited; nodes that do not match are visited unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaskListVisitor extends BlockingKt {
    /**
     * Group 1 is the box character (x, X or one whitespace character) and group 2 is the text
     * after the whitespace: "[x] buy milk" gives "x" and "buy milk".
     */
    public static final Pattern TASK_PATTERN = Pattern.compile("^\\[([xX\\s])]\\s+(.*)");

    @Override
    public final void visit(VisitableNode visitableNode) {
        LinkedNode2 firstChild = visitableNode.firstChild;
        if (firstChild instanceof ParagraphNode) {
            LinkedNode2 paragraphChild = firstChild.firstChild;
            // Only a text node that is first in the paragraph is checked, so a marker after other
            // inline content is ignored.
            if (paragraphChild instanceof DelimiterStack) {
                DelimiterStack delimiterStack = (DelimiterStack) paragraphChild;
                Matcher matcher = TASK_PATTERN.matcher(delimiterStack.text);
                if (matcher.matches()) {
                    String group = matcher.group(1);
                    boolean z = "x".equals(group) || "X".equals(group);
                    LinkedNode2 taskCheckbox = new TaskCheckbox(z);
                    LinkedNode2 paragraphNode = new ParagraphNode();
                    // Insert the task item in front of the visited node.
                    taskCheckbox.unlink();
                    LinkedNode2 prev = visitableNode.prev;
                    taskCheckbox.prev = prev;
                    if (prev != null) {
                        prev.next = taskCheckbox;
                    }
                    taskCheckbox.next = visitableNode;
                    visitableNode.prev = taskCheckbox;
                    LinkedNode2 parent = taskCheckbox.parent = visitableNode.parent;
                    // If the visited node had no previous sibling, the checkbox becomes the
                    // parent's first child.
                    if (taskCheckbox.prev == null) {
                        parent.firstChild = taskCheckbox;
                    }
                    String group2 = matcher.group(2);
                    // An empty remainder, as in "[ ] ", adds no text node.
                    if (!TextUtils.isEmpty(group2)) {
                        paragraphNode.append2(new DelimiterStack(group2));
                    }
                    // Each next is saved before append2 so that the walk follows the original
                    // sibling chain.
                    LinkedNode2 linkedNode23 = delimiterStack.next;
                    while (linkedNode23 != null) {
                        LinkedNode2 linkedNode24 = linkedNode23.next;
                        paragraphNode.append2(linkedNode23);
                        linkedNode23 = linkedNode24;
                    }
                    taskCheckbox.append2(paragraphNode);
                    // Blocks after the first paragraph move under the checkbox; the original
                    // paragraph stays with the visited node.
                    LinkedNode2 linkedNode25 = firstChild.next;
                    while (linkedNode25 != null) {
                        LinkedNode2 linkedNode26 = linkedNode25.next;
                        taskCheckbox.append2(linkedNode25);
                        linkedNode25 = linkedNode26;
                    }
                    // Unlinked last, after every child to keep has been moved out.
                    visitableNode.unlink();
                    visitDefault(taskCheckbox);
                    return;
                }
            }
        }
        visitDefault(visitableNode);
    }
}
