package holder

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** The chat screen whose prompts are on screen now; it is held weakly, so a closed screen goes. */
object GeniusStorytellingInteractorHolder {
    private var current: WeakReference<Fragment>? = null

    fun register(fragment: Fragment) {
        current = WeakReference(fragment)
    }
}
