package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.net.Uri
import unnamed.BannerSources
import unnamed.FirebaseRepository
import unnamed.findParam

/**
 * Setzt den Deep Link: Enthält der Link deep_link_value, wird dieser Wert verwendet
 * (ggf. mit angehängtem refreshToken).
 * Onboarding-Deep-Links (location=onboarding) speichern id und banner_id lokal und setzen danach
 * die Destination aus dem Parameter destination; alle anderen Links werden direkt als Destination gesetzt.
 */
internal suspend fun GeniusDeepLinkRepository.setDeepLinkFrom(link: String) {
    val parsed = runCatching { Uri.parse(link) }.getOrNull()
    val resolved = when {
        parsed != null && parsed.getQueryParameter("deep_link_value") != null -> {
            val deepLinkValue = parsed.getQueryParameter("deep_link_value")!!
            val refreshToken = parsed.getQueryParameter("refreshToken")
            // Appends with "&" if the value already has a query. It skips the append if the value
            // already carries a refreshToken.
            if (!refreshToken.isNullOrBlank() && !deepLinkValue.contains("refreshToken=")) {
                deepLinkValue + (if (deepLinkValue.contains("?")) "&" else "?") + "refreshToken=$refreshToken"
            } else deepLinkValue
        }

        else -> link
    }
    val uri = try {
        Uri.parse(resolved)
    } catch (e: Exception) {
        null
    }
    // Onboarding-Deep-Link: location=onboarding im Query
    val isOnboardingDeepLink = uri?.getQueryParameter("location") == "onboarding"

    if (isOnboardingDeepLink) {
        // Decodes only %3F, %26 and %3D, so that id and banner_id nested inside an encoded
        // deep_link_value are still found in the original link.
        val idToUse = link.replace("%3F", "?", ignoreCase = true)
            .replace("%26", "&", ignoreCase = true)
            .replace("%3D", "=", ignoreCase = true)
        val idParam = findParam(idToUse, "id")
        val idFromDeepLink = idParam?.toIntOrNull()
        val bannerIdFromDeepLink = findParam(idToUse, "banner_id")
        (settingsStore as FirebaseRepository).cachedVersion = idFromDeepLink
        when {
            // The override is set only when both ids are present and the banner_id is a key in
            // zipUrlByKey. Otherwise it is cleared, so an earlier override does not persist.
            idFromDeepLink != null && bannerIdFromDeepLink != null && BannerSources.zipUrlByKey[bannerIdFromDeepLink] != null -> {
                onboardingDataSource.setOnboardingBannerOverride(idFromDeepLink, bannerIdFromDeepLink)
            }

            else -> onboardingDataSource.clearOnboardingBannerOverride()
        }
        // Takes everything after "destination=", including any later parameters. If it is empty,
        // setDestination is not called.
        val destinationValue = resolved.substringAfter("destination=", "").takeIf { it.isNotEmpty() }
        destinationValue?.let { dest ->
            val decoded = dest
                .replace("%3F", "?", ignoreCase = true)
                .replace("%26", "&", ignoreCase = true)
                .replace("%3D", "=", ignoreCase = true)
            setDestination(runCatching { Uri.parse(decoded) }.getOrNull())
        }
        // Onboarding links must not fall through to setDestination(uri).
        return
    }

    // Sonstige Deep Links: direkt als Destination setzen
    setDestination(uri)
}
