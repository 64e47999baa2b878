/*
 * Moves or extends a text field's cursor and selection by word, word boundary, line and vertical
 * step, using the laid-out paragraph when one is present. Offsets live in two spaces:
 * offsetMapping.inverse turns selection offsets into layout offsets for paragraph queries, and
 * forward turns layout results back. The working selection is a packed long. Its low 32 bits are
 * read as the cursor, and the high 32 bits of initialSelection serve as the anchor. cursorCache
 * keeps the horizontal position across consecutive vertical moves, and each select method clears
 * it before moving.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextSelectionNavigator {
    public final AnnotatedString annotatedText;
    /**
     * Snapshot of the selection at construction; its high 32 bits are the anchor used by
     * extendSelectionFromAnchor.
     */
    public final long initialSelection;
    public final TextFieldLayoutHolder textLayout;
    public final IntTransform2 offsetMapping;
    /**
     * Remembers the x position from the first of several consecutive vertical moves; null means
     * none is remembered.
     */
    public final FloatHolder cursorCache;
    /**
     * Working selection: it starts equal to initialSelection and is replaced by each select method
     * and by extendSelectionFromAnchor.
     */
    public long selection;
    public final AnnotatedString text;
    public final TextFieldValue textFieldValue;
    public final ConstrainedMapper layoutParams;

    public TextSelectionNavigator(
        TextFieldValue textFieldValue,
        IntTransform2 intTransform2,
        ConstrainedMapper constrainedMapper,
        FloatHolder floatHolder) {
        this.annotatedText = textFieldValue.text;
        this.initialSelection = textFieldValue.selection;
        // With no ConstrainedMapper there is no layout, and the line and word-scan methods then
        // return null.
        this.textLayout = constrainedMapper != null ? constrainedMapper.axis : null;
        this.offsetMapping = intTransform2;
        this.cursorCache = floatHolder;
        this.selection = this.initialSelection;
        // text and annotatedText refer to the same object, so their lengths always agree.
        this.text = this.annotatedText;
        this.textFieldValue = textFieldValue;
        this.layoutParams = constrainedMapper;
    }

    /**
     * With a collapsed selection, the callback's result goes into a one-item list, and a null
     * result gives null rather than an empty list. Otherwise the selected text is deleted by
     * committing empty text, and the cursor is placed at the former lower bound.
     */
    public final List selectionHighlights(final Function1 function1) {
        if (TextRange.isCollapsed(this.selection)) {
            final Object invoke = function1.invoke(this);
            return (invoke != null) ? CollectionsKt.listOf(invoke) : null;
        }
        final int min = Math.min(TextRange.getStart(this.selection), TextRange.getEnd(this.selection));
        return ArrayIterables.listOf(new EditCommand[] { new CommitTextCommand("", 0), new SetSelectionCommand(min, min) });
    }

    public final Integer lineEndOffset() {
        if (this.textLayout != null) {
            final Paragraph paragraph = this.textLayout.paragraph;
            // The line is found from the selection end, converted to layout space; the end of that
            // line is then mapped back with forward.
            final int inverse = this.offsetMapping.inverse(TextRange.getEnd(this.selection));
            return this.offsetMapping.forward(paragraph.getLineEnd(paragraph.getLineForOffset(inverse), true));
        }
        return null;
    }

    public final Integer lineStartOffset() {
        if (this.textLayout != null) {
            // Same as lineEndOffset, but keyed on the selection start and returning the start of
            // its line.
            return this.offsetMapping.forward(
                    this.textLayout.getLineStartOffset(this.textLayout.paragraph.getLineForOffset(
                            this.offsetMapping.inverse(
                                    TextRange.getStart(this.selection)
            ))));
        }
        return null;
    }

    public final Integer findNextWordEnd() {
        Integer forward;
        if (this.textLayout != null) {
            // Scans forward from the cursor one offset at a time until the word boundary found
            // there ends beyond the current offset; reaching the text length returns that length
            // without mapping it through forward.
            int n = this.getCursorOffset();
            while (true) {
                if (n >= this.annotatedText.text.length()) {
                    forward = this.annotatedText.text.length();
                    break;
                }
                final int lastIndex = this.text.text.length() - 1;
                final int coerceAtMost = n <= lastIndex ? n : lastIndex;
                final long wordBoundary = this.textLayout.getWordBoundary(coerceAtMost);
                // the word end sits in the low 32 bits
                final int end = (int) (wordBoundary & 0xFFFFFFFFL);
                // Example: at n = 4, a boundary ending at 4 does not move the cursor, so n becomes
                // 5 and the lookup repeats; an end of 7 would return forward(7).
                if (end <= n) {
                    ++n;
                }
                else {
                    forward = this.offsetMapping.forward(end);
                    break;
                }
            }
        }
        else {
            forward = null;
        }
        return forward;
    }

    public final Integer findPreviousWordStart() {
        Integer forward;
        if (this.textLayout != null) {
            // Scans backward from the cursor until the boundary found there starts before the
            // current offset; reaching 0 returns 0 without mapping.
            int n = this.getCursorOffset();
            while (true) {
                if (n <= 0) {
                    n = 0;
                    break;
                }
                final int lastIndex = this.text.text.length() - 1;
                // Clamping matters when the cursor sits at the text end, where getWordBoundary is
                // then asked about the last character instead.
                final int coerceAtMost = n <= lastIndex ? n : lastIndex;
                final long wordBoundary = this.textLayout.getWordBoundary(coerceAtMost);
                // the word start sits in the high 32 bits
                final int start = (int) (wordBoundary >> 32);
                if (start >= n) {
                    --n;
                }
                else {
                    n = this.offsetMapping.forward(start);
                    break;
                }
            }
            forward = n;
        }
        else {
            forward = null;
        }
        return forward;
    }

    public final boolean isLtrAtCursor() {
        final TextFieldLayoutHolder textLayout = this.textLayout;
        // With no layout the direction is null, which is not Rtl, so left-to-right is assumed.
        return ((textLayout != null) ? textLayout.getParagraphDirection(this.getCursorOffset()) : null) != ResolvedTextDirection.Rtl;
    }

    public final int moveCursorVertically(final TextFieldLayoutHolder layoutHolder, final int n) {
        final int cursorOffset = this.getCursorOffset();
        // Only the first of several consecutive vertical moves records x, so passing through
        // shorter lines does not lose the original column.
        if (this.cursorCache.value == null) {
            this.cursorCache.value = layoutHolder.getCursorRect(cursorOffset).x;
        }
        final Paragraph paragraph = layoutHolder.paragraph;
        final int lineForOffset = paragraph.getLineForOffset(cursorOffset);
        final int n2 = lineForOffset + n;
        if (n2 < 0) {
            return 0;
        }
        if (n2 >= paragraph.lineCount) {
            return this.text.text.length();
        }
        // Going one unit below the line top puts the query point inside the target line rather
        // than on its border with the line above.
        final float n3 = paragraph.getLineTop(n2) + 1.0f;
        final Number value = this.cursorCache.value;
        // If the remembered x lies past the target line's right edge in LTR text, or before its
        // left edge in RTL text, the cursor goes to that line's end without a position lookup.
        if (this.isLtrAtCursor() && value.floatValue() >= layoutHolder.getRightEdge(n2)) {
            return paragraph.getLineEnd(n2, true);
        }
        if (!this.isLtrAtCursor() && value.floatValue() <= layoutHolder.getLeftEdge(n2)) {
            return paragraph.getLineEnd(n2, true);
        }
        final long n4 = Float.floatToRawIntBits(value.floatValue());
        // x goes into the high and y into the low 32 bits of the position
        return this.offsetMapping.forward(paragraph.getOffsetForPosition(Float.floatToRawIntBits(n3) & 0xFFFFFFFFL | n4 << 32));
    }

    public final int getVerticalPosition(final ConstrainedMapper constrainedMapper, final int n) {
        Offset handleOffset;
        // The step height comes from the child handle's offset relative to its parent and falls
        // back to Offset.Zero when either is missing, which leaves just the cursor's own y.
        final CursorHandleState parentTransform = constrainedMapper.parentTransform;
        final TextFieldLayoutHolder axis = constrainedMapper.axis;
        Offset offset;
        if (parentTransform != null) {
            final CursorHandleState childTransform = constrainedMapper.childTransform;
            if (childTransform != null) {
                handleOffset = childTransform.getHandleOffset(parentTransform, true);
            }
            else {
                handleOffset = null;
            }
            if (handleOffset == null) {
                handleOffset = Offset.Zero;
            }
            offset = handleOffset;
        }
        else {
            offset = Offset.Zero;
        }
        final long fieldSelection = this.textFieldValue.selection;
        // The cursor is read from textFieldValue's selection, not the working selection, so
        // earlier select calls on this navigator do not change the result.
        final Offset cursorRect = axis.getCursorRect(this.offsetMapping.inverse((int) (fieldSelection & 0xFFFFFFFFL)));
        // the low 32 bits of the size hold the height
        final float y = Float.intBitsToFloat((int) (offset.getSize() & 0xFFFFFFFFL)) * n + cursorRect.y;
        // Example: a height of 20, n = 2 and a cursor y of 100 give y = 140, looked up at the
        // cursor's own x.
        final long x = Float.floatToRawIntBits(cursorRect.x);
        return this.offsetMapping.forward(axis.paragraph.getOffsetForPosition(Float.floatToRawIntBits(y) & 0xFFFFFFFFL | x << 32));
    }

    public final void selectLeftWord() {
        this.cursorCache.value = null;
        // Empty text leaves the selection unchanged.
        if (this.text.text.length() > 0) {
            // In LTR text, moving left means going to a word start; in RTL it means going to a
            // word end found from the cursor.
            if (this.isLtrAtCursor()) {
                this.selectLeftWordStart();
                return;
            }
            this.cursorCache.value = null;
            if (this.text.text.length() > 0) {
                final int wordEnd = CursorUtil.findWordEnd(
                        (int) (this.selection & 0xFFFFFFFFL),
                        this.text.text
                );
                // A result of -1 means no word end was found, so the selection is left as it is.
                if (wordEnd != -1) {
                    this.setSelection(wordEnd, wordEnd);
                }
            }
        }
    }

    public final void selectRightWord() {
        this.cursorCache.value = null;
        final String text = this.text.text;
        final String s = this.text.text;
        if (text.length() > 0) {
            final int nextWordBoundary = BaseViewModel.findNextWordBoundary(TextRange.getEnd(this.selection), s);
            // If the boundary equals the current end, the cursor is already there, so the search
            // restarts one past it; for example, end 5, boundary 5 and length 10 search again from
            // 6. At the text end no retry is made.
            final int n = (nextWordBoundary == TextRange.getEnd(this.selection) && nextWordBoundary != s.length()) ?
                    BaseViewModel.findNextWordBoundary(nextWordBoundary + 1, s) :
                    nextWordBoundary;
            this.setSelection(n, n);
        }
    }

    public final void selectLeftWordStart() {
        this.cursorCache.value = null;
        if (this.text.text.length() > 0) {
            final int wordStart = CursorUtil.findWordStart(
                    (int) (this.selection & 0xFFFFFFFFL),
                    this.text.text
            );
            if (wordStart != -1) {
                this.setSelection(wordStart, wordStart);
            }
        }
    }

    public final void selectRightWordStart() {
        this.cursorCache.value = null;
        final String text = this.text.text;
        final String s = this.text.text;
        if (text.length() > 0) {
            final int previousWordBoundary = BaseViewModel.findPreviousWordBoundary(TextRange.getStart(this.selection), s);
            // Same retry in the other direction: a boundary equal to the start searches again from
            // one before it, unless it is already 0.
            final int n = (previousWordBoundary == TextRange.getStart(this.selection) && previousWordBoundary != 0) ?
                    BaseViewModel.findPreviousWordBoundary(previousWordBoundary - 1, s) :
                    previousWordBoundary;
            this.setSelection(n, n);
        }
    }

    public final void selectLeftBoundary() {
        this.cursorCache.value = null;
        if (this.text.text.length() > 0) {
            // Mirrors selectLeftWord: in LTR text it goes to a word end, in RTL text to a word
            // start.
            if (this.isLtrAtCursor()) {
                this.cursorCache.value = null;
                if (this.text.text.length() > 0) {
                    final int wordEnd = CursorUtil.findWordEnd(
                            (int) (this.selection & 0xFFFFFFFFL),
                            this.text.text
                    );
                    if (wordEnd != -1) {
                        this.setSelection(wordEnd, wordEnd);
                    }
                }
            }
            else {
                this.selectLeftWordStart();
            }
        }
    }

    public final void selectLineEnd() {
        this.cursorCache.value = null;
        if (this.text.text.length() > 0) {
            final Integer lineEndOffset = this.lineEndOffset();
            // A null result, which happens when there is no layout, leaves the selection
            // unchanged.
            if (lineEndOffset != null) {
                final int intValue = lineEndOffset;
                this.setSelection(intValue, intValue);
            }
        }
    }

    public final void selectLineStart() {
        this.cursorCache.value = null;
        if (this.text.text.length() > 0) {
            final Integer lineStartOffset = this.lineStartOffset();
            // As in selectLineEnd, having no layout leaves the selection unchanged.
            if (lineStartOffset != null) {
                final int intValue = lineStartOffset;
                this.setSelection(intValue, intValue);
            }
        }
    }

    public final void extendSelectionFromAnchor() {
        if (this.text.text.length() > 0) {
            // Keeps the anchor from initialSelection's high bits and the current cursor from the
            // low bits, so the range runs from where the navigator started to where the cursor has
            // moved; empty text is a no-op.
            this.selection = UiHelpers2.packRange(
                    (int) (this.initialSelection >> 32),
                    (int) (this.selection & 0xFFFFFFFFL)
            );
        }
    }

    public final void setSelection(final int n, final int n2) {
        // The select methods pass the same value twice, which gives a collapsed selection at that
        // offset.
        this.selection = UiHelpers2.packRange(n, n2);
    }

    public final int getCursorOffset() {
        // The cursor in layout space: the low 32 bits of the working selection, mapped through
        // inverse.
        return this.offsetMapping.inverse((int) (this.selection & 0xFFFFFFFFL));
    }
}
