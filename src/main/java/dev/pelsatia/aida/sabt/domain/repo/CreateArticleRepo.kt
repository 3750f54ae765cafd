/*
 * Declares the suspending write steps of an article: four steps each send one nullable DTO, while
 * file upload and finalizing take an Int article id and report the outcome as a Boolean.
 */
package dev.pelsatia.aida.sabt.domain.repo

import android.net.Uri
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto

interface CreateArticleRepo {

    suspend fun writePersonalAndAcademicInfo(writePersonalInfoDto: PersonalAndAcademicInfoDto?) : Int

    /**
     * Returns a DTO of the same type it takes, unlike the personal and academic step, which
     * returns an Int.
     */
    suspend fun writeArticleInfo(writeArticleInfoDto: WriteArticleInfoDto?) : WriteArticleInfoDto

    suspend fun writeContributor(writeContributionDto: WriteContributionDto?) : WriteContributionDto

    suspend fun writeArticleDetail(writeArticleDetailDto: WriteArticleDetailDto?) : WriteArticleDetailDto

    suspend fun uploadFiles(
        articleId: Int,
        wordCreatedWithAnotherSoftware: Boolean?,
        pdfUri: Uri?,
        wordUri: Uri?,
        etcUri: Uri?
    ): Boolean

    suspend fun finalize(articleId: Int) : Boolean

}
