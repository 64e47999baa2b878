/*
 * Function1 whose behaviour is chosen by mode, taking its inputs from three untyped slots and an
 * int. Mode 0 records a derived-state dependency, mode 1 places a horizontally scrolling text
 * child, and mode 2 places a row of children. Any other mode runs a task query and maps each row
 * to a TaskDb. The constructors fix the mode: the SQL constructor sets 3, the node-array
 * constructor sets 2, and the general constructor takes mode as an argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1 and 2 runs the query branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning depends on mode: the base subtracted in mode 0, a value passed to the scroll
     * update in mode 1, the height used for alignment in mode 2, and the position just before the
     * trailing zero parameter in the query branch.
     */
    public final int index;

    /**
     * Query constructor: fixes mode 3 and stores the SQL, the statuses and the database holder in
     * the three slots.
     */
    public TaskQueryFunction(String sql, List statuses, RoomDatabaseHolder dao, int i) {
        this.mode = 3;
        TaskType type = TaskType.MUSIC;
        this.first = sql;
        this.second = statuses;
        this.third = dao;
        this.index = i;
    }

    public TaskQueryFunction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.index = i;
    }

    /**
     * Row constructor: the positions array goes in the third slot and must hold an x value for
     * each node.
     */
    public TaskQueryFunction(LayoutNode[] nodes, RowMeasurePolicy measurePolicy, int i, int[] positions) {
        this.mode = 2;
        this.first = nodes;
        this.second = measurePolicy;
        this.index = i;
        this.third = positions;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.mode;
        switch (i) {
            case 0: {
                DerivedState obj = (DerivedState) this.first;
                IntHolder this_observe = (IntHolder) this.second;
                ObjectIntMap dependencies = (ObjectIntMap) this.third;
                // A derived state that reads itself reports an error and returns null instead of
                // recording itself as a dependency.
                if (object == obj) {
                    RuntimeChecks.reportError("A derived state calculation cannot read itself");
                    return null;
                }
                // Only TrackedState objects are recorded; other reads are ignored.
                if (object instanceof TrackedState) {
                    // Keeps the smallest distance seen for each dependency. For example, with
                    // value 5 and index 2 the distance is 3. If the map already holds 1 for this
                    // object, it keeps 1. An absent object counts as Integer.MAX_VALUE, so 3 is
                    // stored.
                    int depIndex = this_observe.value - this.index;
                    int index = dependencies.indexOf(object);
                    int previousScopeIndex = (index >= 0) ? dependencies.values[index] : Integer.MAX_VALUE;
                    dependencies.put(Math.min(depIndex, previousScopeIndex), object);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HorizontalScrollLayout layoutParams = (HorizontalScrollLayout) this.first;
                DirectionalScope measureScope = (PointerEventHandler) this.second;
                LayoutNode placeable = (LayoutNode) this.third;
                androidx.compose.ui.layout.i placementScope = (androidx.compose.ui.layout.i) object;
                int cursorOffset = layoutParams.cursorOffset;
                ScrollableDragState scrollableDragState = layoutParams.scrollerPosition;
                TransformedText transformed = layoutParams.transformedText;
                ConstrainedMapper constrainedMapper = (ConstrainedMapper) layoutParams.layoutProvider.invoke();
                // The layout provider may return null, in which case no axis is passed on.
                TextLayoutAxis axis = constrainedMapper != null ? constrainedMapper.axis : null;
                // The cursor bounds take right-to-left layout into account and are computed within
                // the child's measured width.
                Bounds bounds = DbInsertHelper.computeCursorBounds(placementScope, cursorOffset, transformed, axis, measureScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.measuredWidth);
                scrollableDragState.update(Orientation.Horizontal, bounds, this.index, placeable.measuredWidth);
                // The child is placed shifted left by the rounded scroll offset. For example, an
                // offset of 12.6 places it at x = -13.
                androidx.compose.ui.layout.i.k(placementScope, placeable, Math.round(-scrollableDragState.offset.floatValue()), 0);
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode[] nodes = (LayoutNode[]) this.first;
                RowMeasurePolicy measurePolicy = (RowMeasurePolicy) this.second;
                int[] positions = (int[]) this.third;
                androidx.compose.ui.layout.i placementScope = (androidx.compose.ui.layout.i) object;
                // Walks nodes and positions in step, so the i-th node is placed at x =
                // positions[i].
                int length = nodes.length;
                int position = 0;
                int i2 = 0;
                while (position < length) {
                    LayoutNode placeable = nodes[position];
                    int next = i2 + 1;
                    Object parentData = placeable.getParentData();
                    // A child whose parent data is not RowChildData falls back to the row's
                    // vertical alignment.
                    RowChildData childData = parentData instanceof RowChildData ? (RowChildData) parentData : null;
                    CrossAxisAligner alignment = childData != null ? childData.alignment : null;
                    // A child's own alignment overrides the row's verticalAlignment; the child's
                    // alignment receives the free space, the row's receives index as the height.
                    int h = alignment != null ? alignment.align(this.index - placeable.measuredHeight, LayoutDirection.Ltr, placeable) : measurePolicy.verticalAlignment.align(placeable.measuredHeight, this.index);
                    androidx.compose.ui.layout.i.g(placementScope, placeable, positions[i2], h);
                    position++;
                    i2 = next;
                }
                return Unit.INSTANCE;
            }
            default: {
                String sql = (String) this.first;
                List statuses = (List) this.second;
                RoomDatabaseHolder this$0 = (RoomDatabaseHolder) this.third;
                TaskType type = TaskType.MUSIC;
                DatabaseConnection it = (DatabaseConnection) object;
                // Prepares the statement on the connection passed in. The finally block closes it
                // whether the mapping succeeds or throws.
                SqliteStatement prepare = it.prepare(sql);
                ArrayList destination$iv$iv;
                try {
                    // Status texts are bound to parameters 1 through n, in list order.
                    int _argIndex = 1;
                    for (Object item : statuses) {
                        TaskStatus taskStatus = (TaskStatus) item;
                        TaskStatusConverter statusConverter = this$0.cache1;
                        prepare.bindText(_argIndex, taskStatus.value);
                        _argIndex++;
                    }
                    TaskTypeConverter typeConverter = this$0.cache2;
                    // When index equals the number of statuses, the zero is bound right after
                    // them. For example, two statuses fill 1 and 2, and index 2 puts the zero at
                    // 3.
                    prepare.bindLong(this.index + 1, 0L);
                    // A missing column makes getColumnIndexOrThrow fail before any row is read.
                    int indexTaskId = CursorUtil.getColumnIndexOrThrow(prepare, "taskId");
                    int indexStatus = CursorUtil.getColumnIndexOrThrow(prepare, "status");
                    int indexType = CursorUtil.getColumnIndexOrThrow(prepare, "type");
                    int indexTitle = CursorUtil.getColumnIndexOrThrow(prepare, "title");
                    int indexMessageId = CursorUtil.getColumnIndexOrThrow(prepare, "messageId");
                    int indexIsNotificationShown = CursorUtil.getColumnIndexOrThrow(prepare, "isNotificationShown");
                    int indexCreatedAtMillis = CursorUtil.getColumnIndexOrThrow(prepare, "createdAtMillis");
                    int indexHasDelay = CursorUtil.getColumnIndexOrThrow(prepare, "hasDelay");
                    destination$iv$iv = new ArrayList();
                    while (prepare.step()) {
                        String _tmpTaskId = prepare.getText(indexTaskId);
                        TaskStatus _tmpStatus = TaskStatusConverter.toStatus(prepare.getText(indexStatus));
                        // type is stored as an integer and converted back through
                        // TaskTypeConverter.
                        TaskType _tmpType = TaskTypeConverter.toType((int) prepare.getLong(indexType));
                        // title and messageId may be NULL and then map to null. The integer flag
                        // columns read as true when nonzero.
                        String _tmpTitle = prepare.isNull(indexTitle) ? null : prepare.getText(indexTitle);
                        Long _tmpMessageId = prepare.isNull(indexMessageId) ? null : Long.valueOf(prepare.getLong(indexMessageId));
                        boolean _tmpIsNotificationShown = ((int) prepare.getLong(indexIsNotificationShown)) != 0;
                        long _tmpCreatedAtMillis = prepare.getLong(indexCreatedAtMillis);
                        boolean _tmpHasDelay = ((int) prepare.getLong(indexHasDelay)) != 0;
                        destination$iv$iv.add(new TaskDb(_tmpTaskId, _tmpStatus, _tmpType, _tmpTitle, _tmpMessageId, _tmpIsNotificationShown, _tmpCreatedAtMillis, _tmpHasDelay));
                    }
                } finally {
                    prepare.close();
                }
                // Returns the mapped rows, as an empty list when the query matches nothing.
                return destination$iv$iv;
            }
        }
    }
}
