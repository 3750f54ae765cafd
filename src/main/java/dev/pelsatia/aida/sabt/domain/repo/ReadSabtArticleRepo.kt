/*
 * Declares one suspending read that fetches every step of an article by its Int id.
 */
package dev.pelsatia.aida.sabt.domain.repo

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto

interface ReadSabtArticleRepo {

    suspend fun readArticleAllDetails(articleId: Int) : ArticleReadAllStepsDto

}
