/*
 * Connects a layout node to a recomposer that is shared through its host view. On attach, it looks
 * up or creates that recomposer and asks contentFactory for a measure policy, swapping it in only
 * if it differs. On detach, it lowers the recomposer's reference count and, at zero, removes the
 * view's insets and attach-state listeners.
 */
package unnamed

class ComposeHostView constructor(
    wrapped: IntrinsicMeasurePolicy
) : InsetsLayoutModifier(wrapped) {

    /**
     * Must be assigned before onAttach runs, because reading an unset lateinit property throws.
     */
    lateinit var contentFactory: (ViewRecomposer) -> IntrinsicMeasurePolicy

    private var viewRecomposer: ViewRecomposer? = null

    override fun onAttach() {
        val hostView = getHostView(this@ComposeHostView)
        val recomposer = getOrCreateRecomposer(hostView)
        recomposer.let {
            it.attach(hostView)
            val measurePolicy = contentFactory(it)
            // updateContent runs only when the factory returns a different policy, so an unchanged
            // policy triggers no refresh.
            if (measurePolicy != wrapped) {
                wrapped = measurePolicy
                updateContent()
            }
            viewRecomposer = it
        }
        super.onAttach()
    }

    override fun onDetach() {
        val hostView = getHostView(this@ComposeHostView)
        viewRecomposer?.let { viewRecomposer ->
            val count = viewRecomposer.refCount - 1
            viewRecomposer.refCount = count
            // Last user of this view's holder: drop the insets listeners
            if (count == 0) {
                InsetsListenerCompat.setOnApplyWindowInsetsListener(hostView, null)
                InsetsAnimationCompat.setCallback(hostView, null)
                hostView.removeOnAttachStateChangeListener(viewRecomposer.attachListener)
            }
        }
        super.onDetach()
    }
}
