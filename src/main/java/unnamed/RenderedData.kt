/*
 * Holds styled text together with its parsed commonmark node, a flag for a running table, a click
 * handler and layout data for tables, code blocks and formulas. Nine sparse arrays keep the top
 * coordinates, left coordinates, heights and table row heights, and three flags are named for
 * table, code and formula error layouts. The class has value semantics over all sixteen fields,
 * with equality left to each field's own equals.
 */
package unnamed

import android.text.Spanned
import android.text.SpannedString
import androidx.collection.SparseArrayCompat as LoaderStore
import org.commonmark.node.Node as LinkedNode2

/**
 * Every parameter has a default, so RenderedData() gives an empty SpannedString, no node, all
 * flags false and stores of initial capacity 0. Kotlin evaluates default values on each call, so
 * every instance built from defaults gets its own stores and does not share one mutable array with
 * other instances.
 */
class RenderedData(
    val text: Spanned = SpannedString(""),
    val node: LinkedNode2? = null,
    val isRunningTable: Boolean = false,
    val clickHandler: ClickLinkDispatcher = ClickLinkDispatcher(),
    val tableTopCoordinate: LoaderStore<Any> = LoaderStore(0),
    val tableHeight: LoaderStore<Any> = LoaderStore(0),
    val tableRowsHeight: LoaderStore<Any> = LoaderStore(0),
    val codeTopCoordinate: LoaderStore<Any> = LoaderStore(0),
    val codeLeftCoordinate: LoaderStore<Any> = LoaderStore(0),
    val codeHeight: LoaderStore<Any> = LoaderStore(0),
    val formulaTopCoordinate: LoaderStore<Any> = LoaderStore(0),
    val formulaLeftCoordinate: LoaderStore<Any> = LoaderStore(0),
    val formulaHeight: LoaderStore<Any> = LoaderStore(0),
    val tableErrorLayout: Boolean = false,
    val codeErrorLayout: Boolean = false,
    val formulaErrorLayout: Boolean = false
) {
    override fun toString(): String {
        return "RenderedData(text=$text, node=$node, isRunningTable=$isRunningTable, clickHandler=$clickHandler, tableTopCoordinate=$tableTopCoordinate, tableHeight=$tableHeight, tableRowsHeight=$tableRowsHeight, codeTopCoordinate=$codeTopCoordinate, codeLeftCoordinate=$codeLeftCoordinate, codeHeight=$codeHeight, formulaTopCoordinate=$formulaTopCoordinate, formulaLeftCoordinate=$formulaLeftCoordinate, formulaHeight=$formulaHeight, tableErrorLayout=$tableErrorLayout, codeErrorLayout=$codeErrorLayout, formulaErrorLayout=$formulaErrorLayout)"
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null node adds 0, and each
     * Boolean adds 1231 for true or 1237 for false, so two results that differ only in one flag
     * feed different values into the fold.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (node?.hashCode() ?: 0)
        result = 31 * result + isRunningTable.hashCode()
        result = 31 * result + clickHandler.hashCode()
        result = 31 * result + tableTopCoordinate.hashCode()
        result = 31 * result + tableHeight.hashCode()
        result = 31 * result + tableRowsHeight.hashCode()
        result = 31 * result + codeTopCoordinate.hashCode()
        result = 31 * result + codeLeftCoordinate.hashCode()
        result = 31 * result + codeHeight.hashCode()
        result = 31 * result + formulaTopCoordinate.hashCode()
        result = 31 * result + formulaLeftCoordinate.hashCode()
        result = 31 * result + formulaHeight.hashCode()
        result = 31 * result + tableErrorLayout.hashCode()
        result = 31 * result + codeErrorLayout.hashCode()
        result = 31 * result + formulaErrorLayout.hashCode()
        return result
    }

    /**
     * Checks identity and type first, then compares the fields in declaration order and returns
     * false at the first mismatch; it agrees with hashCode because both use the same sixteen
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderedData) return false
        if (text != other.text) return false
        if (node != other.node) return false
        if (isRunningTable != other.isRunningTable) return false
        if (clickHandler != other.clickHandler) return false
        if (tableTopCoordinate != other.tableTopCoordinate) return false
        if (tableHeight != other.tableHeight) return false
        if (tableRowsHeight != other.tableRowsHeight) return false
        if (codeTopCoordinate != other.codeTopCoordinate) return false
        if (codeLeftCoordinate != other.codeLeftCoordinate) return false
        if (codeHeight != other.codeHeight) return false
        if (formulaTopCoordinate != other.formulaTopCoordinate) return false
        if (formulaLeftCoordinate != other.formulaLeftCoordinate) return false
        if (formulaHeight != other.formulaHeight) return false
        if (tableErrorLayout != other.tableErrorLayout) return false
        if (codeErrorLayout != other.codeErrorLayout) return false
        if (formulaErrorLayout != other.formulaErrorLayout) return false
        return true
    }
}
