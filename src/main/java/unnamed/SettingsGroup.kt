/*
 * Wraps a list of settings items into one group value.
 */
package unnamed

data class SettingsGroup(
    val items: List<SettingsItem>
)
