package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Binds this list's suggestions: [observer] starts delivering the suggestions to [onItems]. [unbind] stops
 * it: [onItems] clears the list and [onHidden] says the suggestions are no longer shown.
 */
fun RecyclerView.bind(onItems: (List<Any>) -> Unit, observer: ((List<Any>) -> Unit) -> Unit) = observer(onItems)

fun RecyclerView.unbind(onItems: (List<Any>) -> Unit, onHidden: () -> Unit) {
    onItems(emptyList())
    onHidden()
}
