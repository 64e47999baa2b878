/*
 * Copies the referral credits and invited-users count from a UserInfo into two DataStore
 * preference entries.
 */
package pkg.userinfo

import user.UserInfo

internal fun saveUserInfoPrefs(prefs: androidx.datastore.preferences.core.MutablePreferences, userInfo: UserInfo) {
    prefs[VoiceDataStoreKeys.referralCreditsKey] = userInfo.referralCredits
    prefs[VoiceDataStoreKeys.invitedUsersCountKey] = userInfo.invitedUsersCount
}
