/*
 * Uploads a profile picture as a multipart form part and loads the current user's picture by
 * passing its URI to a download-and-cache helper. Uploads go through a lazily built Retrofit
 * client whose interceptor adds a bearer token header to every request. That token starts from
 * DeviceTokens and is kept current by a registered listener, so later requests pick up refreshed
 * tokens without rebuilding the client.
 */
package dev.pelsatia.aida.profile.data.repo

import android.content.Context

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.CustomHttpException
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.TokenListener
import dev.pelsatia.aida.app.shared.data.utility.downloadAndCache
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.profile.data.di.UploadPictureApi
import dev.pelsatia.aida.profile.domain.repo.PictureRepo

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import retrofit2.Retrofit

class PictureRepoImpl @Inject constructor(
    private val callWrapper: CallWrapper,
    private val deviceTokens: DeviceTokens,
    private val getUserProfile: GetUserProfile
): PictureRepo {

    // Upload client whose bearer header follows access token updates
    val instance: UploadPictureApi by lazy {
        val authInterceptor =AuthInterceptor()
        authInterceptor.accessToken = deviceTokens.accessToken
        // The listener is registered once, on first access to instance, because the lazy block
        // runs only once.
        deviceTokens.listener.add(object : TokenListener {
            override fun accessTokenUpdated(accessToken: String) {
                authInterceptor.accessToken = accessToken
            }
        })
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .build()
        // The base URL gets a trailing slash, which Retrofit needs before it can resolve relative
        // endpoint paths.
        Retrofit.Builder()
            .client(client)
            .baseUrl("${Links.keycloakRootURI}/")
            .build()
            .create(UploadPictureApi::class.java)
    }

    class AuthInterceptor: Interceptor{

        var accessToken: String? = null

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is read on each call rather than captured at build time, so a token update
            // applies to the next request.
            val original: Request = chain.request()

            // addHeader appends rather than replaces, so an Authorization header already on the
            // request would stay alongside this one.
            val requestBuilder: Request.Builder = original.newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")

            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    }

    override suspend fun uploadPicture(data: ByteArray): Int {
        try {
            callWrapper.call(
                instance.uploadPicture(
                    body = MultipartBody.Part.createFormData(
                        name = "file", filename = "profile.jpg",
                        body = data.toRequestBody(null)
                    )
                )
            )
            // Runs only if the upload call did not throw.
            callWrapper.refreshToken()
        } catch (e: CustomHttpException){
            // A CustomHttpException from either call becomes the returned status code.
            return e.code
        }
        // Success is reported as 201 whatever status the server actually sent.
        return HttpURLConnection.HTTP_CREATED
    }

    override suspend fun loadPicture(context: Context): String {
        val profileInfo = getUserProfile()
        // A missing profile or a missing picture URI both fall back to an empty string.
        val uri = profileInfo?.pictureUri ?: ""
        return  downloadAndCache(context, uri)
    }
}
