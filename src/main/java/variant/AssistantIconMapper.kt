package variant

/** Which set of assistant icons the app shows: the complete (coloured) one or the plain one. */
object AssistantIconMapper {
    fun toIconVariant(complete: Boolean): Boolean = complete
}
