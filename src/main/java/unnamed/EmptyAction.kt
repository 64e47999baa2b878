package unnamed

/** An action that does nothing (where a callback is required but nothing is to happen); [id] tells the uses apart. */
class EmptyAction(val id: Int) : () -> Unit {
    override fun invoke() = Unit
}
