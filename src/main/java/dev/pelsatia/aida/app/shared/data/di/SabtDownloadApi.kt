/*
 * Retrofit API that downloads a request receipt as a raw body, with articleId sent as the
 * article_id query parameter.
 */
package dev.pelsatia.aida.app.shared.data.di

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SabtDownloadApi {

    @GET("api/request/receipt/download")
    fun downloadReceipt(
        @Query("article_id") articleId: Int
    ): Call<ResponseBody>
}
