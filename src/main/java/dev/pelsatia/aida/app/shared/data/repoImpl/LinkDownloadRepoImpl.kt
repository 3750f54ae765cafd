/*
 * Downloads a file from an authenticated API URL and saves it as a new MediaStore entry in the
 * shared Download folder. A lazily built Retrofit client adds a bearer header through
 * AuthInterceptor. The interceptor's token is seeded from DeviceTokens and then kept current by a
 * TokenListener, so a refreshed token is used without rebuilding the client. download runs the
 * call through CallWrapper, picks a name and MIME type, inserts the entry and writes the body into
 * it.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.webkit.URLUtil
import dev.pelsatia.aida.app.shared.data.di.DownloadUrlApi
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.TokenListener
import dev.pelsatia.aida.app.shared.domain.repo.LinkDownloadRepo
import dev.pelsatia.aida.app.shared.domain.utility.Links
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

class LinkDownloadRepoImpl @Inject constructor(
    private val deviceTokens: DeviceTokens,
    private val callWrapper: CallWrapper
) : LinkDownloadRepo {

    /**
     * Built on first access, which happens inside download, so DeviceTokens is read at that point
     * and not when the repo is constructed.
     */
    val instance: DownloadUrlApi by lazy {
        val interceptor = AuthInterceptor()
        interceptor.accessToken = deviceTokens.accessToken
        deviceTokens.listener.add(object : TokenListener {
            override fun accessTokenUpdated(accessToken: String) {
                interceptor.accessToken = accessToken
            }
        })
        val httpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
        val retrofit = Retrofit.Builder().client(httpClient) // add the interceptor
            .baseUrl(Links.apiRootURI).build()
        retrofit.create(DownloadUrlApi::class.java)
    }

    data class DownloadResult(
        val uri: Uri,
        val mimeType: String?,
        val fileName: String
    )

    override suspend fun download(
        url: String,
        suggestedName: String?,
        suggestedMimeType: String?,
        resolver: ContentResolver
    ): DownloadResult? {
        val (body, headers) = callWrapper.nullableCallWithHeaders(instance.downloadFile(url))
        /**
         * With no body nothing is inserted into MediaStore, so no empty entry is left behind.
         */
        if (body == null) return null
        /**
         * A caller-given name wins. Otherwise the name is guessed from the URL, so a URL ending in
         * /report.pdf gives report.pdf.
         */
        val fileName = suggestedName ?: URLUtil.guessFileName(url, null, null)
        // Any text/html variant (e.g. with a charset) is stored as plain text/html
        val mimeType = (suggestedMimeType ?: body.contentType()?.toString())
            ?.let { if (it.startsWith("text/html")) "text/html" else it }

        /**
         * RELATIVE_PATH places the entry under the shared Download directory. A null mimeType is
         * stored as a null column.
         */
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/")
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        }

        /**
         * If the insert fails, download returns null and the body is never read.
         */
        val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
            ?: return null

        /**
         * The whole body is read into memory before it is written, and use closes the stream even
         * if the write throws. If no stream opens, the entry is still returned with nothing
         * written.
         */
        resolver.openOutputStream(uri)?.use { out ->
            out.write(body.bytes())
        }

        return DownloadResult(uri = uri, mimeType = mimeType, fileName = fileName)
    }

    class AuthInterceptor : Interceptor {

        /**
         * Mutable so the token listener can replace it after the client is built. Each request
         * reads whatever value it holds when that request is intercepted.
         */
        var accessToken: String? = null

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
                .addHeader(
                    "Authorization", "Bearer $accessToken"
                )
            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    }
}
