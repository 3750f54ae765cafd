package dev.pelsatia.aida.app.shared.domain.usecase

import android.content.ContentResolver
import dev.pelsatia.aida.app.shared.data.repoImpl.LinkDownloadRepoImpl
import dev.pelsatia.aida.app.shared.domain.repo.LinkDownloadRepo
import javax.inject.Inject

class DownloadLink @Inject constructor(val repo: LinkDownloadRepo) {
    /**
     * Forwards every argument unchanged to the repo; the name and MIME type may be null, and the
     * result type comes from the data-layer implementation.
     */
    suspend operator fun invoke(url: String, suggestedName: String?, suggestedMimeType: String?, resolver: ContentResolver): LinkDownloadRepoImpl.DownloadResult? = repo.download(url = url, suggestedName = suggestedName, suggestedMimeType = suggestedMimeType, resolver = resolver)
}
