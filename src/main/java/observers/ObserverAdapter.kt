package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [onChanged]. */
class ObserverAdapter<T>(private val onChanged: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onChanged.invoke(value)
}
