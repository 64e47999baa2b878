package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema steps after version 56, chosen by kind like SchemaMigration. Together they take the
 * tables SchemaMigration leaves at version 56 to the layout GeniusDatabaseCallback creates and
 * validates at version 65: the columns and the tables that version 65 has and 56 lacks.
 */
class TableMigration(
    from: Int,
    to: Int,
    @JvmField val kind: Int,
) : Migration(from, to) {
    override fun migrate(db: SupportSQLiteDatabase) {
        when (kind) {
            0 -> db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN content_data_sectionName TEXT DEFAULT NULL")
            1 -> {
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN logo_data_specialization TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN logo_data_company TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN logo_data_color TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN logo_data_style TEXT DEFAULT NULL")
            }
            2 -> db.execSQL("ALTER TABLE ChatDb ADD COLUMN isIncognitoChat INTEGER NOT NULL DEFAULT 0")
            3 -> db.execSQL("ALTER TABLE FileAttachmentDb ADD COLUMN report_metadata_reportType TEXT DEFAULT NULL")
            5 -> {
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN tattoo_data_description TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN tattoo_data_style TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN tattoo_data_placement TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMetaDb ADD COLUMN tattoo_data_color TEXT DEFAULT NULL")
            }
            // CustomAssistantDb.isDelete is already there: SchemaMigration kind 11 (39->40) adds it.
            6 -> Unit
            7 -> {
                db.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN isHidden INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN hiddenReason TEXT DEFAULT NULL")
            }
            8 -> db.execSQL("CREATE TABLE IF NOT EXISTS `memory_entries` (`category` TEXT NOT NULL, `content` TEXT NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`category`))")
            else -> {
                db.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN streamId TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN streamStartedAt INTEGER DEFAULT NULL")
                db.execSQL("ALTER TABLE ChatMessageDb ADD COLUMN lastProcessedChunkIndex INTEGER DEFAULT NULL")
                // No step here or in SchemaMigration makes the storytelling tables, which version
                // 65 has and its schema check asks for.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StorytellingPromptDb` (`id` INTEGER PRIMARY KEY NOT NULL, `jsonData` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `StorytellingMessageDb` (`id` INTEGER PRIMARY KEY NOT NULL, `type` TEXT NOT NULL, `partTitle` TEXT NOT NULL, `partSubtitle` TEXT NOT NULL, FOREIGN KEY(`id`) REFERENCES `ChatMessageDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
        }
    }
}
