package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** The size in bytes the content provider gives for [uri], or 0 when it gives none. */
fun Context.getFileSize(uri: Uri): Long =
    contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
    } ?: 0L
