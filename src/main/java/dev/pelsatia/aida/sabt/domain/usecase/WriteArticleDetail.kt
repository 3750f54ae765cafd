/*
 * Injectable use case that passes a nullable detail DTO to writeArticleDetail and returns the DTO
 * the repo gives back, without checking it.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import javax.inject.Inject

class WriteArticleDetail @Inject constructor(
    private val createArticleRepo: CreateArticleRepo
) {

    suspend operator fun invoke(writeArticleDetailDto: WriteArticleDetailDto?) =
        createArticleRepo.writeArticleDetail(writeArticleDetailDto)

}
