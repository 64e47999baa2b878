package unnamed

/** State for the AI tools grid, split into sections. */
data class AiToolsGridUi(val sections: List<Any?>)
