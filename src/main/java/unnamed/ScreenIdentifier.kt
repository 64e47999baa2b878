package unnamed

/** The screen that an event closes: the manage-memory screen leaves once all memory is deleted. */
enum class ScreenIdentifier : ScreenEvent {
    MEMORY_MANAGE,
}
