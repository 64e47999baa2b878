/*
 * Holds the text, selected range and classification produced by classifying a selection. equals,
 * hashCode and toString each use all three fields, so two results are equal only when every field
 * matches.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import android.view.textclassifier.TextClassification

/**
 * The result of doing text classification on the selected region
 */
internal class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false

        if (text != other.text) return false
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false

        return true
    }

    /**
     * Combines the three hashes with a multiplier of 31, in the same field order that equals
     * checks them.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        return result
    }


    override fun toString(): String {
        return "TextClassificationResult(text=${text}, selection=${selection}, textClassification=${textClassification})"
    }

}
