/*
 * Tests CallWrapper against the server that Host.prepare starts. A 401 leads to one token refresh
 * and one retry. A refresh that fails signs the user out and clears the access token. A keyed
 * cache returns an earlier result without asking the server. Before each test the device
 * registers, the user logs in and the tokens are stored, so every call starts signed in.
 */
package dev.pelsatia.aida.app.shared

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.app.shared.data.di.ApiModule
import dev.pelsatia.aida.app.shared.data.repoImpl.ProfileRepoImpl
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.CustomHttpException
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.cache.CacheHandler
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.notification.clients.retrofit.invoker.ApiClient
import dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.model.DeviceRegistrationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.UserIdentifierAuthenticationRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.Host
import standin.server.StandInServer

/** CallWrapper's 401 rule: refresh the tokens and retry once; when the refresh fails, sign out. And its cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallWrapperTest {
    private lateinit var server: StandInServer
    private lateinit var tokens: DeviceTokens
    private lateinit var wrapper: CallWrapper
    private lateinit var users: UserControllerApi

    @Before
    fun logIn() {
        server = Host.prepare()
        // Points the clients that ApiModule builds at the test server, without its trailing slash.
        Links.apiRootURI = server.baseUrl().removeSuffix("/")
        val context = ApplicationProvider.getApplicationContext<Application>()
        tokens = DeviceTokens(context)
        val module = ApiModule()
        val device = module.provideRegistrationDeviceClient().register(
            DeviceRegistrationRequest().deviceId(tokens.deviceId).registrationToken("token").userAgent("android")
        ).execute().body()!!
        // The secret is stored before the authentication client is built, because that client is
        // built from the same tokens.
        tokens.deviceSecret = device.deviceSecret
        val auth = module.provideRegistrationAuthenticationClient(tokens)
        val login = auth.userIdentifierAuthentication(
            UserIdentifierAuthenticationRequest().userIdentifier("0012345679").password("Secret#1234")
        ).execute().body()!!
        tokens.setAccessToken(login.accessToken!!, login.refreshToken!!)
        wrapper = CallWrapper(context, tokens, auth, ProfileRepoImpl(tokens), CacheHandler(context))
        users = module.provideUserControllerApi(tokens)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val before = tokens.accessToken
        // Makes the server refuse every current access token, so the first call gets a 401 and has
        // to refresh.
        server.state.expireAccessTokens()
        // The count is at least one because the login in logIn was counted.
        assertTrue(wrapper.call(users.getUserLoginsCount()) >= 1)
        assertNotEquals(before, tokens.accessToken)
        assertFalse(wrapper.signedOutListener.value)
    }

    /**
     * The timeout fails the test if the wrapper keeps retrying.
     */
    @Test(timeout = 60_000)
    fun callStillRefusedAfterARefreshIsRetriedOnlyOnce() {
        // This client carries its own bad bearer token, apart from the tokens the wrapper
        // refreshes. The refresh succeeds, but the retry is refused again.
        val stale = ApiClient("jwt").apply { adapterBuilder.baseUrl(server.baseUrl() + "registration/") }
            .setBearerToken("not-a-token").createService(UserControllerApi::class.java)
        val e = assertThrows(CustomHttpException::class.java) {
            runBlocking { wrapper.call(stale.getUserLoginsCount()) }
        }
        assertEquals(401, e.code)
        // A retry refused after a good refresh does not sign the user out.
        assertFalse(wrapper.signedOutListener.value)
    }

    @Test
    fun failedRefreshSignsOut() {
        server.state.expireAccessTokens()
        // Keeps the access token but replaces the refresh token with an invalid one, so the
        // refresh itself fails.
        tokens.setAccessToken(tokens.accessToken!!, "not-a-refresh-token")
        val e = assertThrows(CustomHttpException::class.java) {
            runBlocking { wrapper.call(users.getUserLoginsCount()) }
        }
        assertEquals(401, e.code)
        assertTrue(wrapper.signedOutListener.value)
        // Signing out also clears the stored access token.
        assertEquals("", tokens.accessToken)
    }

    @Test
    fun aCachedResultComesBackAsItsTypeWithoutACall() = runBlocking {
        val first = wrapper.call(users.getUserLoginsCount(), "logins", 60_000)
        // Raises the user's login count on the server while holding the map's lock. The second
        // call must still equal the first, so its value came from the cache under the key "logins"
        // and was not fetched again.
        synchronized(server.state.logins) { server.state.logins.merge("0012345679", 1) { a, b -> a + b } }
        assertEquals(first, wrapper.call(users.getUserLoginsCount(), "logins", 60_000))
    }
}
