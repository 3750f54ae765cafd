/*
 * Retrofit call that POSTs the article id and an optional flag as query parameters, leaving the
 * flag out when it is null, and returns the raw body.
 */
package dev.pelsatia.aida.profile.data.di

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface UploadFileApi {

    @POST("sabt/api/request/uploadDocuments")
    fun uploadFiles(
        @Query("articleId") articleId: Int,
        @Query("wordCreatedWithAnotherSoftware") wordCreatedWithAnotherSoftware: Boolean?
    ): Call<ResponseBody>

}
