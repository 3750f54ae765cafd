/*
 * Injectable use case that sends one nullable WriteContributionDto per call to writeContributor
 * and returns the repo's DTO unchanged.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import javax.inject.Inject

class WriteContributors @Inject constructor(
    private val createArticleRepo: CreateArticleRepo
) {

    suspend operator fun invoke(writeContributionDto: WriteContributionDto?) =
        createArticleRepo.writeContributor(writeContributionDto)

}
