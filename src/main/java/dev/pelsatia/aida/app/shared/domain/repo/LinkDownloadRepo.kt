/*
 * Contract for saving a URL's content through a ContentResolver.
 */
package dev.pelsatia.aida.app.shared.domain.repo

import android.content.ContentResolver
import dev.pelsatia.aida.app.shared.data.repoImpl.LinkDownloadRepoImpl

interface LinkDownloadRepo {
    /**
     * The name and MIME type are optional suggestions, and the nullable result uses the
     * implementation's DownloadResult type.
     */
    suspend fun download(
        url: String,
        suggestedName: String?,
        suggestedMimeType: String?,
        resolver: ContentResolver
    ): LinkDownloadRepoImpl.DownloadResult?
}
