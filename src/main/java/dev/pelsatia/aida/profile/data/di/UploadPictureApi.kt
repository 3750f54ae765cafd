package dev.pelsatia.aida.profile.data.di

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadPictureApi {

    /**
     * Retrofit leaves a null body part out of the multipart body.
     */
    @Multipart
    @POST("realms/irandoc/profile/avatar")
    fun uploadPicture(
        @Part body: MultipartBody.Part?
    ): Call<ResponseBody>

}
