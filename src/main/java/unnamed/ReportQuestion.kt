package unnamed

/** A question a deep search report answers, shown under its answer. */
data class ReportQuestion(val question: String)
