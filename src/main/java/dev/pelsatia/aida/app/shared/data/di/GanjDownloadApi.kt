/*
 * Retrofit API that fetches an article sample as a raw body, with uid placed in the path.
 */
package dev.pelsatia.aida.app.shared.data.di

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface GanjDownloadApi {

    @GET("api/articles/{uid}/sample")
    fun downloadArticle(@Path("uid") uid:String): Call<ResponseBody>
}
