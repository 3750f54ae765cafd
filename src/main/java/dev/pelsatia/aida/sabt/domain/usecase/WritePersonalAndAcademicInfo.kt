/*
 * Injectable use case that hands a nullable personal and academic DTO to the repo and returns its
 * Int. It makes the same call as CreateNewArticle, with the return type written out.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import javax.inject.Inject

class WritePersonalAndAcademicInfo @Inject constructor(
    private val createArticleRepo: CreateArticleRepo
) {

    suspend operator fun invoke(personalAndAcademicInfoDto: PersonalAndAcademicInfoDto?): Int {
        return createArticleRepo.writePersonalAndAcademicInfo(personalAndAcademicInfoDto)
    }

}
