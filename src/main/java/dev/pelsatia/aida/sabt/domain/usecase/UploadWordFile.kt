/*
 * Forwards every argument, in the same order, to CreateArticleRepo.uploadFiles and returns its
 * Boolean. Along with the Word file it also passes the PDF and other-file Uris, and any of them
 * may be null.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import android.net.Uri
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import javax.inject.Inject

class UploadWordFile @Inject constructor(
    private val createArticleRepo: CreateArticleRepo
) {

    suspend operator fun invoke(
        articleId: Int,
        wordCreatedWithAnotherSoftware: Boolean?,
        pdfUri: Uri?,
        wordUri: Uri?,
        etcUri: Uri?
    ) =
        createArticleRepo.uploadFiles(
            articleId,
            wordCreatedWithAnotherSoftware,
            pdfUri,
            wordUri,
            etcUri
        )

}
