/*
 * Copies the content behind a URI into filesDir, naming the file after the provider's display name
 * or the last segment of the URI path. It refuses names that resolve outside that directory.
 */
package dev.pelsatia.aida.app.shared.data.utility

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The whole content is read into memory as bytes and written back as bytes. Any file of the same
 * name in filesDir is replaced.
 */
@Throws(IOException::class)
fun getFileFromUri(context: Context, uri: Uri): File {
    val contentResolver: ContentResolver = context.contentResolver
    val inputStream: InputStream? = contentResolver.openInputStream(uri)
    // A null stream from the resolver gives null content, which is written below as an empty file.
    val content = inputStream.use { it?.readBytes() }

    CoroutineScope(Dispatchers.IO).launch {
        inputStream?.close()
    }

    val fileName: String = getFileNameFromUri(context, uri)
    val file = File(context.filesDir, fileName)
    if (!isInsideDirectory(context.filesDir, file)) {
        throw IOException("Invalid file name: $fileName")
    }
    file.writeBytes(content ?: ByteArray(0))

    return file
}

private fun isInsideDirectory(baseDir: File, file: File): Boolean {
    val basePath = baseDir.canonicalFile.path + File.separator
    return file.canonicalFile.path.startsWith(basePath)
}

@SuppressLint("Range")
private fun getFileNameFromUri(context: Context, uri: Uri): String {
    var result: String? = null
    if (uri.scheme == "content") {
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor.use {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val index: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) {
                        result = cursor.getString(index)
                    }
                }
            }
        }
    }
    // A null path leaves result null, so the whole URI string is returned as the name.
    if (result == null) {
        result = uri.path
        val cut: Int = result?.lastIndexOf('/') ?: 0
        if (cut != -1) {
            result = result?.substring(cut + 1)
        }
    }
    return result ?: uri.toString()
}
