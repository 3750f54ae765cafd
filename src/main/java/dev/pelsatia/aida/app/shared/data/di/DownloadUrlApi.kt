/*
 * Retrofit API that fetches a file from any full URL and streams the body instead of buffering it.
 */
package dev.pelsatia.aida.app.shared.data.di

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadUrlApi {

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
