/*
 * Text watcher for an EditText inside a TextInputLayout. After each edit it calls back into the
 * layout. It also tracks the field's line count, and when the count drops it resets the field's
 * minimum height to a value held by the layout. The before-change and on-change callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class LineCountTextWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public int lastLineCount;

    public LineCountTextWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        // Seeded from the current count, so the first edit is compared against the starting state.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.inputLayout.u(!this.inputLayout.o1, false);
        TextInputLayout textInputLayout = this.inputLayout;
        // Each of these layout calls runs only when the matching layout flag is set.
        if (textInputLayout.b0) {
            textInputLayout.n(editable);
        }
        if (this.inputLayout.j0) {
            this.inputLayout.v(editable);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int i = this.lastLineCount;
        if (lineCount != i) {
            // Only a shrink resets the height; growth just updates the stored count. Example:
            // going from 3 lines to 2 sets the minimum height to h1 if it differs.
            if (lineCount < i) {
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                int minimumHeight = editText.getMinimumHeight();
                TextInputLayout textInputLayout2 = this.inputLayout;
                int i2 = textInputLayout2.h1;
                if (minimumHeight != i2) {
                    editText.setMinimumHeight(i2);
                }
            }
            // Stored after both growth and shrink, so the next edit is compared with this count.
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
