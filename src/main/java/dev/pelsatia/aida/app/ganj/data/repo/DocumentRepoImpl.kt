/*
 * Reads document data from the ganj controller API and saves a sample PDF into the device's shared
 * Download folder. The abstract, tags, extra info, statistics, full-text link and report calls
 * each hand a Retrofit call to CallWrapper.call. downloadSample instead runs the separate download
 * API itself with awaitResponse. It then writes the returned bytes through MediaStore and gives
 * back the new file's content Uri.
 */
package dev.pelsatia.aida.app.ganj.data.repo

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.app.shared.data.di.GanjDownloadApi
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AbstractResponse
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdditionalArticleInfo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.ArticleStatistics
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.GanjArticleReportRequest
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.TagsResponse
import java.io.OutputStream
import javax.inject.Inject
import retrofit2.awaitResponse

class DocumentRepoImpl @Inject constructor(
    private val ganjControllerApi: GanjControllerApi,
    private val ganjDownloadApi: GanjDownloadApi,
    private val callWrapper: CallWrapper,
) : DocumentRepo {
    /**
     * The call is built here but run by CallWrapper, and its result is returned unchanged.
     */
    override suspend fun getAbstract(uid: String): AbstractResponse {
        return callWrapper.call(ganjControllerApi.articleAbstract(uid))
    }

    override suspend fun getTags(uid: String): TagsResponse {
        return callWrapper.call(ganjControllerApi.articleTags(uid))
    }

    override suspend fun getAdditionalInfo(uid: String): AdditionalArticleInfo {
        return callWrapper.call(ganjControllerApi.additionalInfo(uid))
    }

    override suspend fun getDocumentStats(uid: String): ArticleStatistics {
        return callWrapper.call(ganjControllerApi.statistics(uid))
    }


    /**
     * Returns null when the download API returns no call or the response has no body, so callers
     * get null for both cases.
     */
    override suspend fun downloadSample(context: Context, uid: String): Uri? {
        val response = ganjDownloadApi.downloadArticle(uid)
            ?.awaitResponse()
        // bytes() reads the whole PDF into memory before anything is written.
        val body = response?.body()?.bytes() ?: return null
        val resolver = context.contentResolver

        val contentValues = ContentValues().apply {
            // The file name is the uid plus .pdf, so uid abc123 is saved as abc123.pdf.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$uid.pdf")
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/")
        }
        // insert can return null, and then nothing is written and null is returned.
        val uri =
            resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
        uri?.let {
            val outputStream: OutputStream? =
                resolver.openOutputStream(it)
            // use closes the stream after the write, even if the write throws.
            outputStream?.use { os ->
                os.write(body)
            }
        }
        return uri
    }

    /**
     * Unlike downloadSample, this saves nothing and only returns the String from the full-text URL
     * endpoint.
     */
    override suspend fun downloadFull(uid: String): String {
        return callWrapper.call(ganjControllerApi.getFulltextDownloadUrl(uid))
    }

    override suspend fun reportDocument(reportResponse: GanjArticleReportRequest) {
        // The response value is discarded, so the call's outcome reaches the caller only through
        // CallWrapper's behaviour.
        callWrapper.call(ganjControllerApi.reportArticle(reportResponse))
    }

}
