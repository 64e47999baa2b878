package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings
import timber.log.Timber

/** Child view lookups of the view-binding code: the view with the id inside [root], or null. */
object ViewFinder {

    @JvmStatic
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    /** Sets [tag] on the next line [forest] logs. */
    @JvmStatic
    fun log(forest: Timber.Forest, tag: String): Timber.Tree = forest.tag(tag)
}
