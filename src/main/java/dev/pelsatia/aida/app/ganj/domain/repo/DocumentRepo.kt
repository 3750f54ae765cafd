/*
 * Declares the suspend operations on a single document. Every call but reportDocument is keyed by
 * a uid string, and reportDocument takes a request object instead. Each use case in the usecase
 * package forwards to exactly one of these calls.
 */
package dev.pelsatia.aida.app.ganj.domain.repo

import android.content.Context
import android.net.Uri
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AbstractResponse
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdditionalArticleInfo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.ArticleStatistics
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.GanjArticleReportRequest
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.TagsResponse

interface DocumentRepo {
    suspend fun getAbstract(uid: String): AbstractResponse
    suspend fun getAdditionalInfo(uid: String): AdditionalArticleInfo
    suspend fun getDocumentStats(uid: String): ArticleStatistics
    suspend fun getTags(uid : String): TagsResponse
    /**
     * The String result comes from the implementation, and DownloadFullText hands it on unchanged.
     */
    suspend fun downloadFull(uid: String): String
    /**
     * Unlike downloadFull, this needs a Context and yields a Uri (null when nothing was saved) instead of a String.
     */
    suspend fun downloadSample(context: Context, uid: String): Uri?
    suspend fun reportDocument(reportResponse: GanjArticleReportRequest)
}
