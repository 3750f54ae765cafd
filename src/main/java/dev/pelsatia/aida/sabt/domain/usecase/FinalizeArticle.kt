/*
 * Injectable use case that forwards an article id to CreateArticleRepo.finalize and returns its
 * Boolean as is.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import javax.inject.Inject

class FinalizeArticle @Inject constructor(
    private val createArticleRepo: CreateArticleRepo
){

    suspend operator fun invoke(articleId: Int) = createArticleRepo.finalize(articleId)

}
