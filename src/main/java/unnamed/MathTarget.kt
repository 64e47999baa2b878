package unnamed

/** NavigateToTarget's target: the math solver's intro (promo) screen. */
object MathTarget
