/*
 * Keeps the characters in a StringBuilder and each span as a SpanMark whose offsets refer to that
 * text. Marks sit on a stack with the newest at the head. Appending Spanned text shifts its spans
 * by the current length, and addSpans pushes spans over a given range directly. snapshot and
 * subSequence rebuild spanned text from the marks, while cutFrom also removes the tail text and
 * the marks it moved.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/*
 * An Appendable text builder that keeps the spans of appended Spanned text.
 */
public final class SpanTextBuilder implements Appendable, CharSequence {

    /**
     * Stack of span marks with the newest at the head; start and end are offsets into text.
     */
    public final ArrayDeque<SpanMark> spans;
    public final StringBuilder text;

    public SpanTextBuilder() {
        spans = new ArrayDeque<>(8);
        text = new StringBuilder("");
        // The empty plain string is not Spanned, so this call records nothing.
        collectSpans(0, "");
    }

    /**
     * Flattens Object arrays recursively, so each element becomes its own mark over the same
     * start..end. Null spans and null elements are skipped, and every mark gets
     * SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void addSpans(SpanTextBuilder spanTextBuilder, Object span, int start, int end) {
        if (span == null) {
            return;
        }

        Class<?> clazz = span.getClass();
        if (clazz.isArray()) {
            final Object[] pieces = (Object[]) span;
            for (Object piece : pieces) {
                addSpans(spanTextBuilder, piece, start, end);
            }
        } else {
            spanTextBuilder.spans.push(new SpanMark(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE));
        }
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        CharSequence sequence=csq.subSequence(start,end);
        // Spans are collected before the text is appended, so text.length() still marks where the
        // new piece begins. For example, appending a piece with a span at 0..2 to "ab" records
        // that span at 2..4.
        collectSpans(text.length(), sequence);
        text.append(sequence);
        return this;
    }

    /**
     * Adds a char without touching the span stack.
     */
    public void appendChar(char c) {
        text.append(c);
    }

    public void collectSpans(int insertPoint, CharSequence sequence) {
        if (sequence instanceof Spanned) {

            Spanned spanned = (Spanned) sequence;
            // A SpannedText is read through SpannableStringBuilder casts below, so it must be that
            // type or a subclass of it.
            boolean isFromStack = spanned instanceof SpannedText;

            final Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            int spanCount = spans != null ? spans.length : 0;
            if (spanCount > 0) {
                if (isFromStack) {
                    // spans of a SpannedText are pushed from the last one to the first
                    for (int j = spanCount - 1; j >= 0; j--) {
                        Object span = spans[j];
                        // Offsets are shifted by insertPoint into this builder's coordinates.
                        int spanStart = insertPoint + ((SpannableStringBuilder) spanned).getSpanStart(span);
                        int spanEnd = insertPoint + ((SpannableStringBuilder) spanned).getSpanEnd(span);
                        int flags = ((SpannableStringBuilder) spanned).getSpanFlags(span);
                        this.spans.push(new SpanMark(span, spanStart, spanEnd, flags));
                    }
                } else {
                    for (int j = 0; j < spanCount; j++) {
                        Object span = spans[j];
                        int spanStart = insertPoint + spanned.getSpanStart(span);
                        int spanEnd = insertPoint + spanned.getSpanEnd(span);
                        int flags = spanned.getSpanFlags(span);
                        this.spans.push(new SpanMark(span, spanStart, spanEnd, flags));
                    }
                }
            }
        }
    }

    /**
     * Moves the text from offsetStart to the end into a new SpannedText, together with every mark
     * lying wholly inside it. Moved marks are shifted to start at 0 and reset to
     * SPAN_EXCLUSIVE_EXCLUSIVE. With text "hello world" and offsetStart 6, mark 6..11 becomes 0..5
     * in the result, mark 0..5 stays, and the text becomes "hello ".
     */
    public SpannedText cutFrom(int offsetStart) {
        int length = text.length();
        SpannedText spannedText = new SpannedText(text.subSequence(offsetStart, length));

        Iterator<SpanMark> iterator = spans.iterator();
        while (iterator.hasNext()) {
            SpanMark spanMark = iterator.next();
            if (spanMark == null) {
                break;
            } else if (spanMark.start < offsetStart || spanMark.end > length) {
                continue;
            }
            int start = spanMark.start - offsetStart;
            int end = spanMark.end - offsetStart;
            spannedText.setSpan(spanMark.span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Removing through the iterator keeps the deque walk valid.
            iterator.remove();
        }
        // The text is cut only after the loop, which compares marks against the uncut length.
        text.replace(offsetStart, length, "");
        return spannedText;
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    public SpannedText snapshot() {
        // Marks are set from the head, newest first, each with its stored flags; the stack itself
        // is left as it is.
        SpannedText spannedText = new SpannedText(text);

        // add spans
        for (SpanMark spanMark : spans) {
            spannedText.setSpan(spanMark.span, spanMark.start, spanMark.end, spanMark.flags);
        }
        return spannedText;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        List<SpanMark> spanMarkList;
        int textLength = text.length();

        // An empty, reversed or out-of-bounds range collects no marks. It falls to the plain path,
        // where text.subSequence throws for out-of-bounds indexes.
        if (end <= start || start < 0 || end > textLength) {
            spanMarkList = Collections.emptyList();
        } else {
            spanMarkList = new ArrayList<>();
            // For the whole text, all marks are copied and reversed so the oldest comes first.
            if (start == 0 && textLength == end) {
                spanMarkList = new ArrayList<>(spans);
                Collections.reverse(spanMarkList);
                spanMarkList = Collections.unmodifiableList(spanMarkList);
            } else { // end > start
                // Walking from tail to head also visits the oldest mark first.
                Iterator<SpanMark> reverseIterator = spans.descendingIterator();
                while (reverseIterator.hasNext()) {
                    SpanMark spanMark = reverseIterator.next();
                    // Keeps marks that start inside the range, end inside it, or cover all of it.
                    if ((spanMark.start >= start && spanMark.start < end)
                            || (spanMark.end <= end && spanMark.end > start)
                            || (spanMark.start < start && spanMark.end > end)) {
                        spanMarkList.add(spanMark);
                    }
                }
                spanMarkList = Collections.unmodifiableList(spanMarkList);
            }
        }

        if (spanMarkList.isEmpty()) {
            return text.subSequence(start, end);
        }
        SpannableStringBuilder subText = new SpannableStringBuilder(text.subSequence(start, end));
        final int subLength = subText.length(); // same as end - start
        // copy the overlapping spans, clipped to the sub text
        for (SpanMark span : spanMarkList) {
            // Example: start 2 and end 10 give subLength 8. A mark at 4..12 then maps to
            // localStart 2 and localEnd min(8, 8 + 2) = 8.
            int localStart = Math.max(0, span.start - start);
            int localEnd = Math.min(subLength, span.end - span.start + localStart);
            subText.setSpan(span.span, localStart, localEnd, span.flags);
        }
        return subText;
    }

    @Override
    public String toString() {
        return text.toString();
    }

    @Override
    public Appendable append(char c) {
        text.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence charSequence) {
        // Spans are recorded at the old length before the text is added, as in the ranged append.
        collectSpans(text.length(), charSequence);
        text.append(charSequence);
        return this;
    }

}
