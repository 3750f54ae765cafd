/*
 * Supplies Dagger singletons for the two tik Retrofit services. Each provider builds its own
 * ApiClient on the shared API root plus "/tik/" with a 60-second OkHttp client. It then subscribes
 * that client to device token updates and sets the current access token, so requests carry the
 * newest bearer token.
 */
package com.example.tik.data.di

import dagger.Module
import dagger.Provides
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.TokenListener
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.legacy.tik.clients.retrofit.invoker.ApiClient
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class ApiModule {

    /**
     * Applies the same limit, in seconds, to connect, read and write, and builds a fresh client on
     * each call.
     */
    private fun createOkHttp(timeout : Long): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideTikDownloadApi(
        deviceTokens: DeviceTokens
    ) : TikDownloadApi {
        val apiClient = ApiClient("jwt")
            .apply {
                // The trailing slash matters because Retrofit resolves relative endpoint paths
                // against this base, so "api/assignments/certificate" becomes the root followed by
                // "/tik/api/assignments/certificate".
                adapterBuilder.baseUrl(Links.apiRootURI + "/tik/")
                    .client(createOkHttp(60L))
            }
            .apply {
                // The listener keeps a reference to this client, so a refreshed token changes the
                // header on later requests without rebuilding the service.
                deviceTokens.listener.add(object : TokenListener{
                    override fun accessTokenUpdated(accessToken: String) {
                        setBearerToken(accessToken)
                    }
                })
            }
            .setBearerToken(deviceTokens.accessToken)

        return apiClient.createService(TikDownloadApi::class.java)
    }

    @Provides
    @Singleton
    fun provideConvertFileToTextApi(
        deviceTokens: DeviceTokens
    ) : ConvertFileToTextApi {
        // This is the same setup as the download client; only the created service interface
        // differs.
        val apiClient = ApiClient("jwt")
            .apply {
                adapterBuilder.baseUrl(Links.apiRootURI + "/tik/")
                    .client(createOkHttp(60L))
            }
            .apply {
                deviceTokens.listener.add(object : TokenListener{
                    override fun accessTokenUpdated(accessToken: String) {
                        setBearerToken(accessToken)
                    }
                })
            }
            .setBearerToken(deviceTokens.accessToken)

        return apiClient.createService(ConvertFileToTextApi::class.java)
    }
}
