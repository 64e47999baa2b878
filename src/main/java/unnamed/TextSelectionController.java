/*
 * State holder for text selection in a text field, built on state cells. It keeps the current text
 * and selection, handle and cursor visibility, magnifier and drag flags, handle offsets and a
 * pointer tracker, and wires three drag listeners back to itself. The constructor starts from
 * empty text with a zero selection, nothing shown or dragging, and the controller enabled and
 * attached. The accessors cast each ItemSelectionState to StateCell, so every such field must hold
 * a StateCell.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import kotlin.jvm.functions.Function1;

/**
 * Контроллер выделения текста, управляет состоянием, ручками и курсором.
 * Text selection controller that manages state, handles and cursor.
 */
public final class TextSelectionController {

    // === DEPENDENCIES ===

    public TextLayoutHelper textFieldState;

    public final CoroutineScopeHolder3 scope;

    public final DensityHolder density;

    // === TEXT VALUES ===

    public final DatabaseHolder selectionState;

    public StyledText annotatedText;

    public TextFieldInput textInput;

    // === HANDLE STATE ===

    public final ItemSelectionState handleSize;

    public final ItemSelectionState handlePosition;

    public final ItemSelectionState handleState;

    public final ItemSelectionState showStartHandle;

    public final ItemSelectionState showEndHandle;

    // === CURSOR STATE ===

    public final ItemSelectionState showCursor;

    public CursorHandleState cursorHandle;

    // === MAGNIFIER STATE ===

    public final ItemSelectionState showMagnifier;

    // === INTERACTION STATE ===

    public final ItemSelectionState isDragging;

    public final ItemSelectionState isEnabled;

    public final PointerTracker pointerTracker;

    public final ItemSelectionState isSelecting;

    public final ItemSelectionState isHandleDragging;

    /**
     * A plain field rather than a state cell, unlike most flags here; it starts true.
     */
    public boolean isAttached;

    // === CALLBACKS ===

    public Function1 onSelectionChange;

    // === LISTENERS ===

    public final DragListener startHandleDragListener;

    public final DragListener endHandleDragListener;

    public final DragListener cursorDragListener;

    public final HapticFeedbackHandler hapticFeedback;

    // === POINTER STATE ===

    public long lastTouchPosition;

    public final ItemSelectionState startHandleOffset;

    public final ItemSelectionState endHandleOffset;

    // === INITIALIZATION ===

    public TextSelectionController(TextLayoutHelper textFieldState, CoroutineScopeHolder3 scope, DensityHolder density) {
        this.textFieldState = textFieldState;
        this.scope = scope;
        this.density = density;
        // The value and the edit buffer are built from the same empty text and selection, so they
        // start out consistent.
        DatabaseHolder selectionState = new DatabaseHolder(11);
        StyledText emptyText = StyledTextDefaults.EMPTY;
        long initialSelection = SelectionRange.ZERO;
        TextValue textValue = new TextValue(emptyText, initialSelection, null);
        selectionState.value = textValue;
        selectionState.buffer = new EditBuffer(emptyText, textValue.selection);
        this.selectionState = selectionState;
        this.isDragging = androidx.compose.runtime.k.f(Boolean.FALSE);
        this.handleSize = androidx.compose.runtime.k.f(new DpValue(0.0f));
        this.handlePosition = androidx.compose.runtime.k.f(null);
        this.handleState = androidx.compose.runtime.k.f(HandleState.None);
        this.showCursor = androidx.compose.runtime.k.f(Boolean.FALSE);
        this.showStartHandle = androidx.compose.runtime.k.f(Boolean.FALSE);
        this.showEndHandle = androidx.compose.runtime.k.f(Boolean.FALSE);
        this.showMagnifier = androidx.compose.runtime.k.f(Boolean.FALSE);
        this.isAttached = true;
        this.isEnabled = androidx.compose.runtime.k.f(Boolean.TRUE);
        PointerTracker pointerTracker = new PointerTracker();
        // The tracker gets the same density object that was passed to this controller.
        pointerTracker.density = density;
        this.pointerTracker = pointerTracker;
        this.isSelecting = androidx.compose.runtime.k.f(Boolean.FALSE);
        this.isHandleDragging = androidx.compose.runtime.k.f(Boolean.FALSE);
        this.onSelectionChange = new DependencyModule(22);
        // The three drag listeners differ only by their codes 2, 3 and 4, and each holds this
        // controller.
        this.startHandleDragListener = new DragListener(this, 2);
        this.endHandleDragListener = new DragListener(this, 3);
        this.cursorDragListener = new DragListener(this, 4);
        this.hapticFeedback = ClipboardManagerHolder.create();
        // lastTouchPosition starts at Color2.unspecified rather than a real position.
        this.lastTouchPosition = Color2.unspecified;
        // Both handle offsets start at the same zero selection as the text value, each wrapped in
        // SelectionRange.
        this.startHandleOffset = androidx.compose.runtime.k.f(new SelectionRange(initialSelection));
        this.endHandleOffset = androidx.compose.runtime.k.f(new SelectionRange(initialSelection));
    }

    // === PROPERTIES ===

    public final HandleState getHandleState() {
        // The value is read through the StateCell cast, so a handleState holding another type
        // would throw ClassCastException.
        return (HandleState) ((StateCell) handleState).getValue();
    }

    public final boolean isDragging() {
        return ((Boolean) ((StateCell) isDragging).getValue()).booleanValue();
    }

    /**
     * Returns the cursor handle only when one is set and reports itself visible; otherwise it
     * returns null, so callers need a single null check for both cases.
     */
    public final CursorHandleState getActiveCursorHandle() {
        CursorHandleState cursorHandleState = this.cursorHandle;
        if (cursorHandleState == null || !cursorHandleState.isVisible()) {
            return null;
        }
        return cursorHandleState;
    }

    public final ConstrainedMapper getHandlePosition() {
        return (ConstrainedMapper) ((StateCell) handlePosition).getValue();
    }

    // === OFFSET MANAGEMENT ===

    public final void setEndHandleOffset(long j) {
        // The long is wrapped in SelectionRange before the state write; setStartHandleOffset does
        // the same for the start handle.
        SelectionRange selectionRange = new SelectionRange(j);
        ((StateCell) this.endHandleOffset).setValue(selectionRange);
    }

    public final void setStartHandleOffset(long j) {
        SelectionRange selectionRange = new SelectionRange(j);
        ((StateCell) this.startHandleOffset).setValue(selectionRange);
    }
}
