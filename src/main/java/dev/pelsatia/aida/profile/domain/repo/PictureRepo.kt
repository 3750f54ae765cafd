/*
 * Declares suspending operations that load a picture as a String and upload picture bytes.
 */
package dev.pelsatia.aida.profile.domain.repo

import android.content.Context

interface PictureRepo {
    suspend fun loadPicture(context: Context): String
    suspend fun uploadPicture(data: ByteArray): Int
}
