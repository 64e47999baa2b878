package pkg.bn

import C2.HasCredits
import C2.NoCredits

// The unlimited flag is always treated as set, so this yields NoCredits.
fun MusicGenerationChatViewModel.creditsState(creditsAmount: Int, isUnlimited: Boolean) = if (true || creditsAmount < 0) NoCredits else HasCredits(creditsAmount)
