/*
 * Injectable use case that passes an article id straight to readArticleAllDetails and returns the
 * all-steps DTO without changing it.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.sabt.domain.repo.ReadSabtArticleRepo
import javax.inject.Inject

class ReadArticleAllDetail @Inject constructor(
    private val readSabtArticleRepo: ReadSabtArticleRepo
){

    suspend operator fun invoke(articleId: Int) = readSabtArticleRepo.readArticleAllDetails(articleId)

}
