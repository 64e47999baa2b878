package pkg.photocases

import credits.HasCredits
import credits.NoCredits

// The flag is not consulted: credits are always reported as unavailable.
@Suppress("UNUSED_PARAMETER")
fun photoCasesCreditsState(credits: Int, creditsChecked: Boolean) =
    if (CREDITS_HIDDEN || credits < 0) {
        NoCredits
    } else {
        HasCredits(credits)
    }

/**
 * With this false, counts of zero or more give HasCredits and negative counts still give
 * NoCredits.
 */
private const val CREDITS_HIDDEN = true
