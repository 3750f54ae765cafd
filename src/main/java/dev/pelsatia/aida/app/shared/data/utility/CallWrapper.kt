/*
 * Runs Retrofit calls synchronously inside suspend functions, turns failed responses into
 * CustomHttpException with a localized message, and publishes state through three flows.
 * nullableCallWithHeaders is the core path: it checks connectivity, executes the call, and on a
 * 401 with both tokens stored calls refreshToken and retries a clone once. nullableCall and call
 * build on it, and call adds an optional cache read and write keyed by the caller. ingoingListener
 * follows how many calls are in flight, signedOutListener turns true when a refresh fails and back
 * to false on the next success, and accessTokenListener receives the new access token after a
 * refresh.
 */
package dev.pelsatia.aida.app.shared.data.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.data.utility.cache.CacheHandler
import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.model.RefreshTokenExchangeRequest
import java.io.IOException
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Invocation
import retrofit2.Response

/**
 * Singleton scope means every caller shares one in-flight counter and one set of listeners.
 */
@Singleton
class CallWrapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tokens: DeviceTokens,
    private val api: AuthenticationControllerApi,
    private val profile: ProfileRepo,
    private val cacheHandler: CacheHandler,
) {

    /**
     * Counts calls between entry and their finally block; it is changed only under the lock on
     * this instance and copied into ingoingListener after each change.
     */
    private var ingoingCount = 0

    val ingoingListener = MutableStateFlow(0)
    val signedOutListener = MutableStateFlow(false)
    val accessTokenListener = MutableStateFlow<String?>(null)

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Helper for Retrofit calls
    suspend fun <T> nullableCallWithHeaders(call: Call<T>): Pair<T?, Headers> {
        // Taken under the lock because several coroutines can enter at once; two overlapping calls
        // raise the count to 2.
        synchronized(this) {
            ingoingCount++
        }
        ingoingListener.emit(ingoingCount)

        try {
            // Fails fast before executing when no usable network exists; the finally block still
            // decrements the counter.
            if (!isNetworkConnected()) {
                throw IOException(context.getString(R.string.shared_internet_connection_problem))
            }
            // execute() blocks the current thread, and nothing in this method switches dispatcher.
            val response = call.execute()
            Log.d("Call Wrapper", "Call wrapper called: $response")

            // Handle non-successful responses
            if (!response.isSuccessful) {
                val code = response.code()
                Log.d(
                    "Call Wrapper",
                    "Not successful: $code, ${tokens.accessToken.isNullOrEmpty()}, ${tokens.accessToken.isNullOrEmpty()}"
                )
                // On 401 with stored tokens, refresh them and retry the call
                if (code == 401 && !tokens.accessToken.isNullOrEmpty() && !tokens.refreshToken.isNullOrEmpty()) {

                    if (refreshToken()) {
                        accessTokenListener.emit(tokens.accessToken)
                        // A Retrofit Call can run only once, so the retry runs a clone, and only
                        // once; a second failure is thrown as is.
                        val retried = call.clone().execute()
                        if (!retried.isSuccessful) throw httpException(retried.code(), retried)
                        // A successful retry clears a signed-out flag left by an earlier failed
                        // refresh.
                        if (signedOutListener.value) signedOutListener.emit(false)
                        return Pair(first = retried.body(), second = retried.headers())
                    } else {
                        // refreshToken has already blanked both tokens at this point, so listeners
                        // see a signed-out state.
                        signedOutListener.emit(true)
                        // If token refresh failed, throw the HTTP exception
                        throw httpException(code, response)
                    }
                }
                // Every other non-2xx code, and a 401 without both tokens stored, is thrown
                // without a refresh.
                throw httpException(code, response)

            } else {
                // If the response is successful, log the body of the response
                if (signedOutListener.value) {
                    Log.d("Call Wrapper", "Signed out listener value: ${signedOutListener.value}")
                    signedOutListener.emit(false)
                }
                Log.d(this::class.simpleName, "${response.body()}")
                // The body can be null, for example on a 204, but the pair still carries the
                // headers.
                return Pair(first = response.body(), second = response.headers())
            }
        } finally {
            // Runs whether the call returns or throws, so the count always returns to its value
            // before entry.
            synchronized(this) {
                ingoingCount--
            }
            ingoingListener.emit(ingoingCount)
        }
    }

    /**
     * Drops the headers; a null body passes through as null.
     */
    suspend fun <T> nullableCall(call: Call<T>): T? = nullableCallWithHeaders(call).first

    // Reads from and writes to the cache when both a key and a time are given
    suspend fun <T : Any> call(
        call: Call<T>,
        cacheKey: String? = null,
        cacheTime: Long? = null,
    ): T {
        // The cache is used only when both values are non-null; a key alone or a time alone skips
        // it.
        if (cacheKey != null && cacheTime != null) {
            // Read back as the response type of the call's API method, which Retrofit tags on the request.
            val type = (call.request().tag(Invocation::class.java)!!.method().genericReturnType
                as ParameterizedType).actualTypeArguments[0]
            // For an API method returning Call<List<Item>>, type is List<Item>, so generic
            // payloads can be read back.
            val cache = cacheHandler.read<T>(cacheKey, type)
            // A cache hit returns without a network call and without touching the counter or the
            // listeners.
            if (cache != null) return cache
        }
        // T is non-null, so an empty body throws NullPointerException here instead of being
        // cached.
        val response = nullableCallWithHeaders(call).first!!
        if (cacheKey != null && cacheTime != null) cacheHandler.write(response, cacheKey, cacheTime)
        return response
    }

    /**
     * Returns true only when the exchange succeeds and its body holds an access token; every other
     * path blanks both tokens and returns false.
     */
    suspend fun refreshToken(): Boolean {
        val refreshToken = tokens.refreshToken
        // The profile is read only when a refresh token exists.
        val username = refreshToken?.let { profile.getProfile()?.username }
        // If either value is missing, the request stays null and is still passed to the exchange
        // call.
        val refreshCall = if (refreshToken != null && username != null) {
            RefreshTokenExchangeRequest()
                .refreshToken(refreshToken)
                .username(username)
        } else null
        // Executed directly rather than through nullableCallWithHeaders, so a 401 here cannot
        // start another refresh and does not change the in-flight counter.
        val response = api.refreshTokenExchange(refreshCall).execute()
        Log.d("Call Wrapper", "Refresh Token: ${response.isSuccessful}")
        // Handle tokens
        if (response.isSuccessful) {
            val accessToken = response.body()?.accessToken
            if (accessToken != null) {
                tokens.setAccessToken(
                    accessToken = accessToken,
                    refreshToken = response.body()?.refreshToken!!
                )
                return true
            }
        }
        tokens.setAccessToken("", "")
        return false
    }

    /**
     * Reads the error body once as UTF-8 text, or null when there is none.
     */
    private fun <T> httpException(code: Int, response: Response<T>): CustomHttpException {
        val msg = message(code, context)
        return CustomHttpException(
            code = code,
            message = msg,
            body = response.errorBody()?.bytes()?.let { String(it, Charsets.UTF_8) }
        )
    }

    /**
     * Known status codes map to localized strings; any other code falls to a generic text that
     * includes the number.
     */
    private fun message(errorCode: Int, context: Context): String = when (errorCode) {
        401 -> context.getString(R.string.shared_not_authorize_401)
        403 -> context.getString(R.string.shared_premissin_denied_403)
        400 -> context.getString(R.string.shared_wrong_info_400)
        404 -> context.getString(R.string.shared_resource_not_found_404)
        502 -> context.getString(R.string.shared_server_error_502)
        503 -> context.getString(R.string.shared_service_unavailable_503)
        429 -> context.getString(R.string.shared_too_many_requests_429)
        500 -> context.getString(R.string.shared_server_error_500)
        else -> "خطای $errorCode"
    }

    /**
     * Counts a network only if it has a Wi-Fi, cellular, Ethernet or VPN transport, so a
     * Bluetooth-only network returns false.
     */
    private fun isNetworkConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            else -> false
        }
    }
}
