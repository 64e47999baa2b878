package unnamed

/** The offer screen's activate button asked for the first paid plan (pro). */
object ActivateFirstPlan

/** The offer screen's activate button asked for the second paid plan (max). */
object ActivateSecondPlan
