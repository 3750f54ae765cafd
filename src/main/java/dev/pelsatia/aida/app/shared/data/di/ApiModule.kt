/*
 * Builds one Retrofit service interface per backend area, each pointed at its own path under
 * Links.apiRootURI and given its own OkHttpClient. Every provider follows the same steps:
 * construct an ApiClient from a generated invoker package, set the base URL and HTTP client on its
 * adapterBuilder, optionally wire credentials, then call createService for the interface. The
 * authenticated providers share DeviceTokens. Each one registers a TokenListener so that later
 * credential changes reach that ApiClient, and then seeds the value DeviceTokens holds at
 * creation. Clients under /registration/ use a 30-second timeout and all other areas use 60.
 */
package dev.pelsatia.aida.app.shared.data.di

import dagger.Module
import dagger.Provides
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.TokenListener
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.AssignmentControllerApi
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.InstituteAccountControllerApi
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.UserAccountControllerApi
import dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.api.DeviceControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.invoker.ApiClient
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class ApiModule {

    /**
     * This client gets no listener and no credentials from DeviceTokens. Whatever it sends depends
     * only on the service interface and the no-argument ApiClient.
     */
    @Provides
    @Singleton
    fun provideRegistrationDeviceClient(): DeviceControllerApi {
        val client =
                ApiClient().apply {
                    // The base URL ends in a slash so that relative endpoint paths in the service
                    // resolve beneath /registration/ rather than replacing its last segment.
                    adapterBuilder
                            .baseUrl("${Links.apiRootURI}/registration/")
                            .client(createOkHttp(30))
                }

        // createService runs after the apply block, so the service is built with the base URL and
        // OkHttpClient configured above.
        return client.createService(DeviceControllerApi::class.java)
    }

    /**
     * Uses the device id and secret as basic-auth credentials rather than a bearer token. Both
     * values are read from DeviceTokens when the client is created and again on each secret
     * change.
     */
    @Provides
    @Singleton
    fun provideRegistrationMainClient(deviceTokens: DeviceTokens): RegistrationControllerApi {
        // apply configures the new client, registers the listener and returns the same instance.
        // setCredentials is chained on that instance, and its result is what createService is
        // called on below.
        val client =
                ApiClient(arrayOf("basicAuth")).apply {
                    adapterBuilder
                            .baseUrl("${Links.apiRootURI}/registration/")
                            .client(createOkHttp(30))

                    // The listener is added before the initial credentials are set. Without it,
                    // this singleton would keep sending the id and secret present at creation for
                    // its whole life.
                    deviceTokens.listener.add(
                            object : TokenListener {
                                // The deviceSecret argument is unused. Both id and secret are
                                // re-read from deviceTokens, so the pair sent is whatever
                                // DeviceTokens holds when the callback runs, including a changed
                                // id. Only the secret callback is overridden here, so access-token
                                // changes do not touch this client.
                                override fun deviceSecretUpdated(deviceSecret: String) {
                                    // setCredentials here resolves to the enclosing ApiClient
                                    // through the apply receiver, because the anonymous listener
                                    // object has no such method of its own.
                                    setCredentials(
                                            deviceTokens.deviceId,
                                            deviceTokens.deviceSecret
                                    )
                                }
                            }
                    )
                }.setCredentials(deviceTokens.deviceId, deviceTokens.deviceSecret)

        return client.createService(RegistrationControllerApi::class.java)
    }

    /**
     * Wired like provideRegistrationMainClient, but as a separate ApiClient with its own listener
     * and OkHttpClient. Both clients receive the same device id and secret from DeviceTokens.
     */
    @Provides
    @Singleton
    fun provideRegistrationAuthenticationClient(
            deviceTokens: DeviceTokens
    ): AuthenticationControllerApi {
        val client =
                ApiClient(arrayOf("basicAuth")).apply {
                    adapterBuilder
                            .baseUrl("${Links.apiRootURI}/registration/")
                            .client(createOkHttp(30))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun deviceSecretUpdated(deviceSecret: String) {
                                    setCredentials(
                                            deviceTokens.deviceId,
                                            deviceTokens.deviceSecret
                                    )
                                }
                            }
                    )
                }.setCredentials(deviceTokens.deviceId, deviceTokens.deviceSecret)

        return client.createService(AuthenticationControllerApi::class.java)
    }

    /**
     * Bearer-token client for the registration area, built from the notification package's
     * ApiClient with the "jwt" argument. It registers an accessTokenUpdated listener and then
     * seeds the current token, so later tokens are applied through setBearerToken without
     * recreating the service.
     */
    @Provides
    @Singleton
    fun provideUserControllerApi(
            deviceTokens: DeviceTokens
    ): dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi {
        val client =
                dev.pelsatia.aida.notification.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder
                            .baseUrl("${Links.apiRootURI}/registration/")
                            .client(createOkHttp(30))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                // Unlike the basic-auth listeners, this callback uses its argument
                                // directly instead of re-reading DeviceTokens.
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(
                dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi::class.java
        )
    }

    /**
     * Same listener-then-seed token wiring as the user client, but under /notification/ with a
     * 60-second timeout, twice that of the registration clients.
     */
    @Provides
    @Singleton
    fun provideNotificationClient(
            deviceTokens: DeviceTokens
    ): NotificationControllerApi {
        val client =
                dev.pelsatia.aida.notification.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder
                            .baseUrl("${Links.apiRootURI}/notification/")
                            .client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(NotificationControllerApi::class.java)
    }

    /**
     * Requests area under /requests/, with the same bearer-token wiring and its own 60-second
     * OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideRequestsClient(
        deviceTokens: DeviceTokens
    ): RequestControllerApi {
        val client =
            dev.pelsatia.aida.notification.clients.retrofit.invoker.ApiClient("jwt").apply {
                adapterBuilder
                    .baseUrl("${Links.apiRootURI}/requests/")
                    .client(createOkHttp(60))

                deviceTokens.listener.add(
                    object : TokenListener {
                        override fun accessTokenUpdated(accessToken: String) {
                            setBearerToken(accessToken)
                        }
                    }
                )
            }.setBearerToken(deviceTokens.accessToken)

        return client.createService(RequestControllerApi::class.java)
    }

    /**
     * The fully qualified return type differs from the requests-area RequestControllerApi imported
     * above, so Dagger treats the two as separate bindings even though the simple names match.
     */
    @Provides
    @Singleton
    fun provideSabtRequestClient(
            deviceTokens: DeviceTokens
    ): dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi {
        val client =
                dev.pelsatia.aida.legacy.sabt.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/sabt/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(
                dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi::class.java
        )
    }

    /**
     * Sabt list client with no listener and no token. It shares the /sabt/ base URL with the sabt
     * request client, but unlike that client it carries no bearer token from DeviceTokens.
     */
    @Provides
    @Singleton
    fun provideSabtListClient(): ListControllerApi {
        val client =
                dev.pelsatia.aida.legacy.sabt.clients.retrofit.invoker.ApiClient().apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/sabt/").client(createOkHttp(60))
                }

        return client.createService(ListControllerApi::class.java)
    }

    /**
     * Another unauthenticated list client, this one for /pishineh/. Its fully qualified return
     * type keeps it distinct from the imported sabt ListControllerApi binding.
     */
    @Provides
    @Singleton
    fun providePishineListClient(): dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi {
        val client =
                dev.pelsatia.aida.legacy.pishineh.clients.retrofit.invoker.ApiClient().apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/pishineh/").client(createOkHttp(60))
                }

        return client.createService(
                dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi::class.java
        )
    }

    /**
     * Bearer-token request client for /pishineh/. It is a separate ApiClient from the pishineh
     * list client above, so only this one follows access-token updates.
     */
    @Provides
    @Singleton
    fun providePishineRequestClient(
            deviceTokens: DeviceTokens
    ): dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi {
        val client =
                dev.pelsatia.aida.legacy.pishineh.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder
                            .baseUrl("${Links.apiRootURI}/pishineh/")
                            .client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(
                dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi::class.java
        )
    }

    /**
     * Ganj controller client under /ganj/, using the ganj invoker's ApiClient with
     * listener-then-seed token wiring.
     */
    @Provides
    @Singleton
    fun provideGanjControllerApi(deviceTokens: DeviceTokens): GanjControllerApi {
        val client =
                dev.pelsatia.aida.legacy.ganj.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/ganj/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(GanjControllerApi::class.java)
    }

    /**
     * GanjDownloadApi uses the same /ganj/ base URL and ApiClient type as
     * provideGanjControllerApi. It still gets its own client instance, listener and OkHttpClient,
     * so the two share no connection pool.
     */
    @Provides
    @Singleton
    fun provideGanjDownloadApi(deviceTokens: DeviceTokens): GanjDownloadApi {

        val client =
                dev.pelsatia.aida.legacy.ganj.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/ganj/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(GanjDownloadApi::class.java)
    }

    /**
     * Course client for /edu/. Each token update reaches this client only through the listener
     * registered in this block.
     */
    @Provides
    @Singleton
    fun provideCourseControllerClient(deviceTokens: DeviceTokens): CourseControllerApi {
        val client =
                dev.pelsatia.aida.legacy.education.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/edu/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(CourseControllerApi::class.java)
    }

    /**
     * Fully qualified return type keeps this edu list binding apart from the sabt and pishineh
     * list bindings. It is a second /edu/ client with its own listener, not shared with the course
     * client.
     */
    @Provides
    @Singleton
    fun provideListControllerClient(
            deviceTokens: DeviceTokens
    ): dev.pelsatia.aida.legacy.education.clients.retrofit.api.ListControllerApi {
        val client =
                dev.pelsatia.aida.legacy.education.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/edu/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(
                dev.pelsatia.aida.legacy.education.clients.retrofit.api.ListControllerApi::class.java
        )
    }

    /**
     * SabtDownloadApi is created by the ganj package's ApiClient but pointed at /sabt/, so its
     * requests go to the sabt area with a bearer token taken from DeviceTokens.
     */
    @Provides
    @Singleton
    fun provideSabtDownloadApi(deviceTokens: DeviceTokens): SabtDownloadApi {
        val client =
                dev.pelsatia.aida.legacy.ganj.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/sabt/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(SabtDownloadApi::class.java)
    }

    /**
     * The three tik providers differ only in the service interface they create. Each adds one more
     * listener to deviceTokens.listener and builds one more OkHttpClient for /tik/.
     */
    @Provides
    @Singleton
    fun provideAssignmentControllerApi(deviceTokens: DeviceTokens): AssignmentControllerApi {
        val client =
                dev.pelsatia.aida.legacy.tik.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/tik/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(AssignmentControllerApi::class.java)
    }

    /**
     * Tik user-account client, wired the same way as the assignment client above.
     */
    @Provides
    @Singleton
    fun provideUserAccountControllerApi(
            deviceTokens: DeviceTokens
    ): UserAccountControllerApi {
        val client =
                dev.pelsatia.aida.legacy.tik.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/tik/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(UserAccountControllerApi::class.java)
    }

    /**
     * Tik institute-account client. The method name includes "User" but the service it returns is
     * InstituteAccountControllerApi.
     */
    @Provides
    @Singleton
    fun provideUserInstituteAccountControllerApi(
            deviceTokens: DeviceTokens
    ): InstituteAccountControllerApi {
        val client =
                dev.pelsatia.aida.legacy.tik.clients.retrofit.invoker.ApiClient("jwt").apply {
                    adapterBuilder.baseUrl("${Links.apiRootURI}/tik/").client(createOkHttp(60))

                    deviceTokens.listener.add(
                            object : TokenListener {
                                override fun accessTokenUpdated(accessToken: String) {
                                    setBearerToken(accessToken)
                                }
                            }
                    )
                }.setBearerToken(deviceTokens.accessToken)

        return client.createService(InstituteAccountControllerApi::class.java)
    }

    /**
     * Each call builds a new OkHttpClient, so every provided service gets its own connection pool
     * and dispatcher rather than sharing one. The same value in seconds is applied to all three
     * timeouts: createOkHttp(60) allows up to 60 s to connect and up to 60 s for each individual
     * read or write.
     */
    private fun createOkHttp(timeout: Long): OkHttpClient {
        // OkHttp treats a timeout of 0 as no timeout and rejects negative values, so the timeout
        // argument must be zero or positive.
        return OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build()
    }

}
