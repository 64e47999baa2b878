/*
 * Applies composing text to an edit buffer. It replaces the current composition, or the selection
 * when there is none, marks the inserted text as the new composition and then places a collapsed
 * cursor. Equality and hashing use the text and newCursorPosition.
 */
package unnamed

class SetComposingTextCommand(text: String, val newCursorPosition: Int) : ResultCallback {
    val textHolder = cm(text)

    override fun onResult(buffer: SelectionRange) {
        val text = textHolder.b
        val compositionStart = buffer.compositionStart
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text)
            // Empty text sets no new composition.
            if (text.length > 0) {
                buffer.setComposition(compositionStart, compositionStart + text.length)
            }
        } else {
            val selectionStart = buffer.selectionStart
            buffer.replace(selectionStart, buffer.selectionEnd, text)
            if (text.length > 0) {
                buffer.setComposition(selectionStart, selectionStart + text.length)
            }
        }

        val len = buffer.textBuffer.length()
        // A selection that is not collapsed gives -1 as the base before the offsets are applied.
        val cursor = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
        // A positive position counts from the cursor and a non-positive one from text.length
        // before it; with cursor 8 and text "abc", 1 gives 8, 0 gives 5 and -2 gives 3.
        val newCursor = if (newCursorPosition > 0) cursor + newCursorPosition - 1 else cursor + newCursorPosition - text.length
        val coercedCursor = RangeUtils.coerceIn(newCursor, 0, len)
        buffer.setSelection(coercedCursor, coercedCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        if (textHolder.b != other.textHolder.b) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * textHolder.b.hashCode() + newCursorPosition
    }

    override fun toString(): String {
        return StringBuilder().append("SetComposingTextCommand(text='").append(textHolder.b).append("', newCursorPosition=").appendIntChar(newCursorPosition, ')').toString()
    }
}
