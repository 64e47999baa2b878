package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus

/** Whether the status is the basic paid plan (premium, not its max tier). */
fun PremiumStatus.isBasicPremium(): Boolean =
    this == PremiumStatus.PREMIUM || this == PremiumStatus.ANON_PREMIUM || this == PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION
