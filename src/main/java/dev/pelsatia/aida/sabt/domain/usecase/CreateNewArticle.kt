/*
 * Injectable use case that passes the nullable DTO to writePersonalAndAcademicInfo and returns the
 * repo's Int unchanged, the same call WritePersonalAndAcademicInfo makes.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import javax.inject.Inject

class CreateNewArticle @Inject constructor(
    private val createArticleRepo: CreateArticleRepo
) {

    suspend operator fun invoke(personalAndAcademicInfoDto: PersonalAndAcademicInfoDto?) =
        createArticleRepo.writePersonalAndAcademicInfo(personalAndAcademicInfoDto)

}
