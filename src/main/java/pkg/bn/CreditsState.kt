package pkg.bn

import C2.HasCredits
import C2.NoCredits

// Unlimited users, and an unknown (negative) balance, show no credits count.
fun MusicGenerationChatViewModel.creditsState(creditsAmount: Int, isUnlimited: Boolean) = if (isUnlimited || creditsAmount < 0) NoCredits else HasCredits(creditsAmount)
