/*
 * Declares a multipart POST that uploads one file part to the convert endpoint and reads the reply
 * as a String.
 */
package com.example.tik.data.di

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ConvertFileToTextApi {
    @Multipart
    @POST("api/assignments/convert")
    fun convertFile(
        @Part pdf: MultipartBody.Part
    ) : Call<String>
}
