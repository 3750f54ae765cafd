package dev.pelsatia.aida.app.ganj.domain.usecase

import android.content.Context
import android.net.Uri
import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import javax.inject.Inject

class DownloadSample @Inject constructor(
    private val articleRepo: DocumentRepo,
) {
    /**
     * The uuid argument becomes the repo's uid, and the Context is forwarded untouched. A sample
     * that was not saved gives Uri.EMPTY.
     */
    suspend operator fun invoke(context: Context, uuid: String): Uri =
        articleRepo.downloadSample(context, uuid) ?: Uri.EMPTY
}
