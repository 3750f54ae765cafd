/*
 * Forwards a uid to DocumentRepo.downloadFull and returns its String unchanged, without catching
 * any failure.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import javax.inject.Inject

class DownloadFullText @Inject constructor(
    private val documentRepo: DocumentRepo,
) {
    suspend operator fun invoke(uid: String): String =
        documentRepo.downloadFull(uid)
}
