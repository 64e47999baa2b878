/*
 * A slot-table operation that moves the sibling group found at a container-given offset so that it
 * sits at the writer's current group. It shifts group records, their slot data and the anchors
 * that point into the moved range. The group array stores five ints per group: index 3 is the
 * group's size and index 4 is its data index. The shared singleton is what callers use.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends FlowNode {
    public static final GroupMover INSTANCE = new GroupMover(1, 0, 2);

    public GroupMover(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void spawnMenu(Container container, Context2 context, Host host, Params p, ItemListProvider c) {
        // The offset counts siblings after the current group; 0 means the group is already in
        // place, so nothing happens.
        int source = container.slotOffset(0);
        if (host.insertCount != 0) {
            Preconditions.fail("Cannot move a group while inserting");
        }
        if (source < 0) {
            Preconditions.fail("Parameter offset is out of bounds");
        }
        if (source != 0) {
            int current = host.currentGroup;
            int sourceSlot = host.currentSlot;
            int size = host.groupEnd;
            int sourceGroup = current;
            // Skip forward over `source` sibling groups to find the one to move
            while (source > 0) {
                // Adding a group's size jumps to its next sibling. For example, from current 10
                // with sibling sizes 3 and 2, an offset of 2 lands on group 15.
                sourceGroup += host.groups[host.addressOf(sourceGroup) * 5 + 3];
                if (sourceGroup > size) {
                    Preconditions.fail("Parameter offset is out of bounds");
                }
                source--;
            }
            int groupSize = host.groups[host.addressOf(sourceGroup) * 5 + 3];
            int sourceAnchor = host.dataAt(host.groups, host.addressOf(host.currentGroup));
            int startSlot = host.dataAt(host.groups, host.addressOf(sourceGroup));
            int[] groupsBeforeMove = host.groups;
            // Before reservation this index is the group after the source, so its data index marks
            // the source's slot end. After reserveGroups opens groupSize records at current, the
            // same index is where the source group now starts.
            int oldLocation = sourceGroup + groupSize;
            int endSlot = host.dataAt(groupsBeforeMove, host.addressOf(oldLocation));
            // moveDistance is the number of slots owned by the moved group; a value of 0 skips the
            // slot copy.
            int moveDistance = endSlot - startSlot;
            host.adjustAnchors(moveDistance, Math.max(host.currentGroup - 1, 0));
            host.reserveGroups(groupSize);
            int[] groups = host.groups;
            int sourceIndex = host.addressOf(oldLocation) * 5;
            // Copies the moved group's groupSize·5 record ints from their shifted location into
            // the space reserved at current.
            ArrayUtils.copyInts(host.addressOf(current) * 5, sourceIndex, groupSize * 5 + sourceIndex, groups, groups);
            if (moveDistance > 0) {
                Object[] slots = host.slots;
                int slotIndex = host.slotIndexOf(startSlot + moveDistance);
                // Slot positions are read after the anchor adjustment, so the source range is
                // offset by moveDistance before it is copied to sourceAnchor.
                System.arraycopy(slots, slotIndex, slots, sourceAnchor, host.slotIndexOf(endSlot + moveDistance) - slotIndex);
            }
            int newStartSlot = startSlot + moveDistance;
            int delta = newStartSlot - sourceAnchor;
            int groupGapStart = host.groupGapStart;
            int groupGapEnd = host.groupGapEnd;
            int slotCount = host.slots.length;
            int slotGapStart = host.slotGapStart;
            int movedEnd = current + groupSize;
            // Point the moved groups' data indexes at their new slot positions
            for (int group = current; group < movedEnd; group++) {
                int address = host.addressOf(group);
                // Each moved group's data index is shifted by delta and then re-encoded against
                // the slot gap, because the group now lives before its old slots.
                groups[address * 5 + 4] = Host.adjustIndex(Host.adjustIndex(host.dataAt(groups, address) - delta, slotGapStart < address ? 0 : groupGapStart, groupGapEnd, slotCount), host.groupGapStart, host.groupGapEnd, host.slots.length);
            }
            int oldLocationEnd = oldLocation + groupSize;
            int total = host.totalSize();
            // Anchors inside the old range are pulled out in sorted order; the loop stops at the
            // first anchor past that range.
            int index = AnchorSearch.search(host.anchors, oldLocation, total);
            ArrayList<Anchor> movedAnchors = new ArrayList<>();
            if (index >= 0) {
                while (index < host.anchors.size()) {
                    Anchor anchor = (Anchor) host.anchors.get(index);
                    int location = host.locationOf(anchor);
                    if (location < oldLocation || location >= oldLocationEnd) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    host.anchors.remove(index);
                }
            }
            // shift is negative: current minus oldLocation moves each anchor back to the new
            // position.
            int shift = current - oldLocation;
            int movedCount = movedAnchors.size();
            for (int n = 0; n < movedCount; n++) {
                Anchor anchor = movedAnchors.get(n);
                int location = host.locationOf(anchor) + shift;
                if (location >= host.anchorGapStart) {
                    // Anchors at or after the gap are stored as negative distances from the end;
                    // for example, total 100 and location 95 gives -5.
                    anchor.location = -(total - location);
                } else {
                    anchor.location = location;
                }
                host.anchors.add(AnchorSearch.search(host.anchors, location, total), anchor);
            }
            // Every anchor in the old range was re-inserted above, so finding one to remove here
            // breaks the table's invariant.
            if (host.removeAnchors(oldLocation, groupSize)) {
                Preconditions.fail("Unexpectedly removed anchors");
            }
            host.finishMove(sourceSlot, host.groupEnd, current);
            if (moveDistance > 0) {
                host.relocateAnchors(newStartSlot, moveDistance, oldLocation - 1);
            }
        }
    }
}
