/*
 * Turns a content Uri into a filesystem path by copying the content into the app's cache
 * directory, under the Uri's display name. If that fails, it falls back to reading the DATA column
 * from the provider. As a last resort it returns an empty string.
 */
package com.selmevio.insurance

import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

object GetFilePath {
    @JvmStatic
    fun makeFileCopyInCacheDir(contentUri: Uri, context: Context): String {
        try {
            val filePathColumn = arrayOf(
                BaseColumns._ID,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME
            )
            val returnCursor =
                context.contentResolver.query(contentUri, filePathColumn, null, null, null)
            // A null cursor skips the copy entirely, so control drops to the fallback lookup
            // below.
            if (returnCursor != null) returnCursor.use {
                /*
                 * Move to the first row in the Cursor and read the display name,
                 * then copy the content into a file of that name in the cache dir.
                 */
                returnCursor.moveToFirst()
                val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val name = returnCursor.getString(nameIndex)
                // Keep only the last path segment so the copy stays inside the cache dir
                val file = File(context.cacheDir, File(name).name)
                val inputStream = context.contentResolver.openInputStream(contentUri)
                inputStream.use { FileOutputStream(file).use { outputStream ->
                    var read = 0
                    val maxBufferSize = 1 * 1024 * 1024
                    val bytesAvailable = inputStream!!.available()
                    // The buffer is sized to the bytes available, capped at 1 MiB. For example,
                    // 4096 available gives a 4096-byte buffer, while 0 available, or anything
                    // above 1,048,576, gives 1,048,576 bytes.
                    val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
                    val buffers = ByteArray(bufferSize)
                    // Each pass writes only the bytes actually read, until read returns -1 at end
                    // of stream.
                    while (inputStream.read(buffers).also { read = it } != -1) {
                        outputStream.write(buffers, 0, read)
                    }
                } }
                Log.e("File Path", "Path " + file.path)
                Log.e("File Size", "Size " + file.length())
                return file.absolutePath
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message ?: e.toString())
        }
        return getRealPathFromURI(contentUri, context) ?: ""
    }

    /**
     * Returns the DATA column of the first row, or null when there is no cursor, no row or no such
     * column; a null Uri throws at the !! below.
     */
    fun getRealPathFromURI(contentUri: Uri?, context: Context): String? {
        val returnCursor =
            context.contentResolver.query(contentUri!!, null, null, null, null) ?: return null
        return returnCursor.use {
            val dataIndex = returnCursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (returnCursor.moveToFirst() && dataIndex >= 0) returnCursor.getString(dataIndex) else null
        }
    }
}
