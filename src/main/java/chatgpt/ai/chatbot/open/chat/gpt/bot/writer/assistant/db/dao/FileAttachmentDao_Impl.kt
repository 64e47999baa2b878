/*
 * Stores and reads FileAttachmentDb rows through Room's SQLite connection API, turning each entity
 * into one flat row of eighteen columns and back. Writes run through performSuspending inside a
 * transaction, and reads run read-only outside one. Every insert, including update, replaces any
 * row with the same id. The companion's insert adapter and readAttachments are the one mapping
 * between the entity and the COLUMNS list, and StorytellingMessageDao_Impl reuses the adapter. A
 * new column must therefore be added to COLUMNS, the VALUES placeholders, bind and the read
 * indexes together.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileSyncStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import unnamed.FileAttachmentDb
import unnamed.ImageMetadata
import unnamed.MusicMetadata
import unnamed.ReportMetadataDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class FileAttachmentDao_Impl(
  private val __db: RoomDatabase,
) : FileAttachmentDao {
  public override suspend fun insertAttachment(attachment: FileAttachmentDb): Unit =
      performSuspending(__db, false, true) { insertAdapter("INSERT OR REPLACE").insert(it, attachment) }

  public override suspend fun upsertAll(attachments: List<FileAttachmentDb>): Unit =
      performSuspending(__db, false, true) { insertAdapter("INSERT OR REPLACE").insert(it, attachments) }

  /**
   * Goes through the replacing insert, so an attachment whose id is not yet stored is added rather
   * than skipped.
   */
  public override suspend fun update(attachment: FileAttachmentDb): Unit = upsertAll(listOf(attachment))

  public override suspend fun getByMessageIds(messageIds: List<Long>): List<FileAttachmentDb> =
      select("SELECT * FROM FileAttachmentDb WHERE messageId IN (", messageIds)

  public override suspend fun loadAttachments(ids: List<String>): List<FileAttachmentDb> =
      select("SELECT * FROM FileAttachmentDb WHERE id IN (", ids)

  public override suspend fun getGarbageAttachmentUrls(): List<String> =
      paths("SELECT localPath FROM FileAttachmentDb WHERE messageId IS NULL")

  public override suspend fun getNonGarbageAttachmentUrls(): List<String> =
      paths("SELECT localPath FROM FileAttachmentDb WHERE messageId IS NOT NULL")

  public override suspend fun removeGarbageAttachments(): Unit = performSuspending(__db, false, true) {
    it.prepare("DELETE FROM FileAttachmentDb WHERE messageId IS NULL").use { stmt -> stmt.step() }
  }

  public override suspend fun detachFromMessageExcept(messageId: Long, keepIds: List<String>): Unit =
      performSuspending(__db, false, true) {
        // Binds the message id as parameter 1 and the kept ids from 2 on: messageId 7 with keepIds
        // ["a","b"] gives "... messageId = ? AND id NOT IN (?,?)" bound to 7, "a", "b". The
        // detached rows then count as garbage for getGarbageAttachmentUrls and
        // removeGarbageAttachments.
        val _sql = StringBuilder("UPDATE FileAttachmentDb SET messageId = NULL WHERE messageId = ? AND id NOT IN (")
        appendPlaceholders(_sql, keepIds.size)
        it.prepare(_sql.append(")").toString()).use { stmt ->
          stmt.bindLong(1, messageId)
          keepIds.forEachIndexed { index, id -> stmt.bindText(index + 2, id) }
          stmt.step()
        }
      }

  /**
   * Appends one placeholder per key after the given head and then closes the list, so ids
   * ["x","y"] give "... id IN (?,?)". Binding starts at index 1; a Long key is bound as an integer
   * and any other key as its text.
   */
  private suspend fun select(head: String, keys: List<Any>): List<FileAttachmentDb> = performSuspending(__db, true, false) {
    val _sql = StringBuilder(head)
    appendPlaceholders(_sql, keys.size)
    it.prepare(_sql.append(")").toString()).use { stmt ->
      keys.forEachIndexed { index, key -> if (key is Long) stmt.bindLong(index + 1, key) else stmt.bindText(index + 1, key.toString()) }
      readAttachments(stmt)
    }
  }

  /**
   * Reads only column 0, so the query must select the path first; localPath is always written with
   * bindText on insert.
   */
  private suspend fun paths(sql: String): List<String> = performSuspending(__db, true, false) {
    it.prepare(sql).use { stmt -> buildList { while (stmt.step()) add(stmt.getText(0)) } }
  }

  internal companion object {
    /**
     * The order here fixes both the insert's parameter indexes (position plus one) and the c
     * indexes in readAttachments (position), so entries cannot be reordered without changing both.
     */
    private const val COLUMNS = "`id`,`messageId`,`localPath`,`remoteUrl`,`fileId`,`prompt`,`fileName`,`fileSizeMb`,`syncState`," +
        "`image_metadata_style`,`image_metadata_resolution`,`image_metadata_model`,`image_metadata_imageType`," +
        "`image_metadata_imageSource`,`music_metadata_style`,`music_metadata_duration`,`music_metadata_taskId`," +
        "`report_metadata_reportType`"

    /**
     * Builds a fresh adapter for the given conflict verb on each call; every caller shown passes
     * "INSERT OR REPLACE".
     */
    fun insertAdapter(verb: String) = object : EntityInsertAdapter<FileAttachmentDb>() {
      override fun createQuery() = "$verb INTO `FileAttachmentDb` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: FileAttachmentDb) {
        fun text(index: Int, value: String?) = if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        fun long(index: Int, value: Long?) = if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
        statement.bindText(1, entity.id)
        long(2, entity.messageId)
        statement.bindText(3, entity.localPath)
        text(4, entity.remoteUrl)
        text(5, entity.fileId)
        text(6, entity.prompt)
        text(7, entity.fileName)
        // fileSizeMb is stored as a REAL and comes back through getDouble().toFloat().
        if (entity.fileSizeMb == null) statement.bindNull(8) else statement.bindDouble(8, entity.fileSizeMb.toDouble())
        statement.bindText(9, entity.syncState.value)
        text(10, entity.imageMetadata?.artStyle)
        text(11, entity.imageMetadata?.resolution)
        text(12, entity.imageMetadata?.model)
        // The image type is stored by its integer value and read back by matching ImageType.value.
        long(13, entity.imageMetadata?.imageType?.value?.toLong())
        text(14, entity.imageMetadata?.imageSource)
        text(15, entity.musicMetadata?.style)
        long(16, entity.musicMetadata?.duration?.toLong())
        text(17, entity.musicMetadata?.generatedTaskId)
        text(18, entity.reportMetadata?.reportType)
      }
    }

    /** Reads every FileAttachmentDb row of the statement; a metadata part is null when its columns are. */
    fun readAttachments(stmt: SQLiteStatement): List<FileAttachmentDb> {
      // Resolves each COLUMNS entry by name once, after trimming its backticks, so c[i] is the
      // statement index of the i-th column; a missing column throws before any row is read.
      val c = COLUMNS.split(',').map { getColumnIndexOrThrow(stmt, it.trim('`')) }
      fun text(i: Int) = if (stmt.isNull(c[i])) null else stmt.getText(c[i])
      val result = ArrayList<FileAttachmentDb>()
      while (stmt.step()) {
        // Image metadata exists only when the imageType column is set, so a row with a style or
        // model but no type reads back with null imageMetadata. Music metadata is null only when
        // style, duration and task id are all NULL, and report metadata is null only when
        // reportType is NULL. An imageType or syncState value with no matching enum entry makes
        // first throw.
        val imageType = if (stmt.isNull(c[12])) null else stmt.getLong(c[12]).toInt()
        result.add(FileAttachmentDb(
          stmt.getText(c[0]),
          if (stmt.isNull(c[1])) null else stmt.getLong(c[1]),
          stmt.getText(c[2]),
          text(3),
          text(4),
          text(5),
          text(6),
          if (stmt.isNull(c[7])) null else stmt.getDouble(c[7]).toFloat(),
          imageType?.let { type -> ImageMetadata(text(9), text(10), text(11), ImageType.entries.first { it.value == type }, text(13)) },
          if (stmt.isNull(c[14]) && stmt.isNull(c[15]) && stmt.isNull(c[16])) null
          else MusicMetadata(text(14), if (stmt.isNull(c[15])) null else stmt.getLong(c[15]).toInt(), text(16)),
          text(17)?.let { ReportMetadataDb(it) },
          FileSyncStateDb.entries.first { it.value == stmt.getText(c[8]) },
        ))
      }
      return result
    }
  }
}
