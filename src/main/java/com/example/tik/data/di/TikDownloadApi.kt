/*
 * Declares the certificate download, which posts a GetCertificateRequest as the body and returns
 * the raw ResponseBody for the caller to read.
 */
package com.example.tik.data.di

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetCertificateRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TikDownloadApi {

    @POST("api/assignments/certificate")
    fun downloadCertificate(
        @Body getCertificateRequest: GetCertificateRequest
    ) : Call<ResponseBody>
}
