/*
 * Passes every remote config update to trackConfig; collect suspends until the flow completes.
 */
package pkg.upgrade

internal class TrackFirebaseConfigLambda(
    private val migration: TrackFirebaseConfigMigration,
) {
    suspend fun invoke() {
        migration.remoteConfig.configUpdates.collect { config ->
            migration.trackConfig(config)
        }
    }
}
