/*
 * Downloads a remote file into the cache directory once and returns its local path, reusing the
 * cached copy on later calls. downloadAndCache takes the file name from the URI and rejects names
 * that resolve outside the cache directory. Only when no file of that name exists does it call
 * downloadAndSaveImage to fetch it over HTTP. Failures give an empty path or null, not an
 * exception.
 */
package dev.pelsatia.aida.app.shared.data.utility

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

fun downloadAndCache(context: Context, uri: String): String {
    val filename = getFileName(context, Uri.parse(uri))
    val path = context.cacheDir.path + "/" + filename
    val cacheFile = File(path)
    if (!isInsideDirectory(context.cacheDir, cacheFile)) {
        Log.i("picturePath", "Invalid file name")
        return ""
    }
    if (cacheFile.exists()) {
        Log.i("picturePath", "path repo (exists): ${path}")
        return path
    }
    val file = downloadAndSaveImage(Uri.parse(uri), context, filename)
    Log.i("picturePath", "path repo (created): ${path}")
    return file?.path ?: ""
}

private fun isInsideDirectory(baseDir: File, file: File): Boolean {
    return try {
        // The trailing separator stops a sibling such as "cache2" from counting as inside "cache".
        // Canonical paths resolve ".." and links, so a name like "../x" is rejected.
        val basePath = baseDir.canonicalFile.path + File.separator
        file.canonicalFile.path.startsWith(basePath)
    } catch (e: java.io.IOException) {
        false
    }
}

fun getFileName(context: Context, uri: Uri): String {
    var result = ""

    if (uri.scheme == "content") {
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor.use {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex != -1) {
                        result = cursor.getString(
                            cursor.getColumnIndex(
                                OpenableColumns.DISPLAY_NAME
                            )
                        )
                    }
                    // When a row exists, the result is returned here even if the display-name
                    // column is missing. Only a missing row or cursor reaches the path fallback.
                    return result
                }
            }
        }
    }
    // Without a content row, the name is taken from the last path segment
    val path = uri.path
    // For "/images/cat.png", lastIndexOf gives 7 and the name is "cat.png". With no slash it gives
    // -1, and the whole path is kept.
    val lastIndex = path?.lastIndexOf('/') ?: 0
    result = path?.substring(lastIndex + 1) ?: ""
    return result
}

fun downloadAndSaveImage(uri: Uri, context: Context, fileName: String): File? {
    if (!isInsideDirectory(context.cacheDir, File(context.cacheDir, fileName))) {
        Log.i("picturePath", "Invalid file name")
        return null
    }
    try {
        val url = URL(uri.toString())
        val httpConn: HttpURLConnection = url.openConnection() as HttpURLConnection
        try {
            httpConn.doInput = true
            httpConn.connect()
            // Any status other than 200 skips the copy and ends in the null return.
            if (httpConn.responseCode == 200) {
                val `is` = httpConn.inputStream
                val cacheDir = context.cacheDir

                val file = File(cacheDir, fileName)
                try {
                    `is`.use {
                        FileOutputStream(file).use { fos ->
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            while (`is`.read(buffer).also { bytesRead = it } != -1) {
                                fos.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Removes the partial file so the exists() check in downloadAndCache cannot
                    // later return it as a cached copy.
                    file.delete()
                    throw e
                }
                return file
            }
        } finally {
            httpConn.disconnect()
        }
    } catch (e: java.lang.Exception) {
        Log.i("picturePath", "Exception")
        e.printStackTrace()
    }
    return null
}

/**
 * The JvmName is needed because this extension compiles to the same JVM signature, (Context,
 * String), as the top-level downloadAndCache.
 */
@JvmName("downloadAndCachePath")
fun Context.downloadAndCache(path: String): String = downloadAndCache(this, path)
