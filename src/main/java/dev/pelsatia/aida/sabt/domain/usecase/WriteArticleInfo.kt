/*
 * Injectable use case that passes a nullable article info DTO to writeArticleInfo and returns the
 * repo's DTO, without checking it.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import javax.inject.Inject

class WriteArticleInfo @Inject constructor(
    private val createArticleRepo: CreateArticleRepo
) {

    suspend operator fun invoke(writeArticleInfoDto: WriteArticleInfoDto?) =
        createArticleRepo.writeArticleInfo(writeArticleInfoDto)

}
