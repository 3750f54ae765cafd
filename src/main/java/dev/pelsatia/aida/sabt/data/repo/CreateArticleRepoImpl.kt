/*
 * Sends the steps of creating an article to the server: detail, info, contributors, personal and
 * academic info, finalization, and file upload. The five write and finalize methods each pass a
 * RequestControllerApi call through CallWrapper and return its result asserted non-null.
 * uploadFiles copies each chosen Uri into app-private storage, wraps the copies as multipart
 * parts, then sends them through RequestControllerApi, or through the lazily built UploadFileApi
 * client when no file was chosen. That client has its own AuthInterceptor, whose token follows
 * DeviceTokens through a registered listener.
 */
package dev.pelsatia.aida.sabt.data.repo

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import dagger.hilt.android.qualifiers.ApplicationContext

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.CustomHttpException
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.TokenListener
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto
import dev.pelsatia.aida.profile.data.di.UploadFileApi
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import javax.inject.Inject

import kotlin.io.use

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

import retrofit2.Retrofit

class CreateArticleRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val requestControllerApi: RequestControllerApi,
    private val wrapper: CallWrapper,
    private val deviceTokens: DeviceTokens
) : CreateArticleRepo {

    /**
     * Built on first access and reused afterwards, so the listener below is registered once per
     * repository instance and keeps updating the same interceptor.
     */
    val instance: UploadFileApi by lazy {
        val authInterceptor = AuthInterceptor()
        authInterceptor.accessToken = deviceTokens.accessToken
        deviceTokens.listener.add(object : TokenListener {
            override fun accessTokenUpdated(accessToken: String) {
                authInterceptor.accessToken = accessToken
            }
        })
        val okHttpClient: OkHttpClient =
            OkHttpClient.Builder().addInterceptor(authInterceptor).build()

        // The trailing slash is added because Retrofit rejects base URLs that do not end with '/'.
        val retrofit: Retrofit =
            Retrofit.Builder().client(okHttpClient).baseUrl(Links.apiRootURI + "/")
                .build()
        retrofit.create(UploadFileApi::class.java)
    }

    override suspend fun writeArticleDetail(writeArticleDetailDto: WriteArticleDetailDto?): WriteArticleDetailDto {
        // A null result from wrapper.call surfaces as a NullPointerException to the caller instead
        // of a null return.
        return wrapper.call(requestControllerApi.writeArticleDetail(writeArticleDetailDto))!!
    }

    override suspend fun writeArticleInfo(writeArticleInfoDto: WriteArticleInfoDto?): WriteArticleInfoDto {
        return wrapper.call(requestControllerApi.writeArticleInfo(writeArticleInfoDto))!!
    }

    override suspend fun writeContributor(writeContributionDto: WriteContributionDto?): WriteContributionDto {
        return wrapper.call(requestControllerApi.writeContributor(writeContributionDto))!!
    }

    override suspend fun writePersonalAndAcademicInfo(writePersonalInfoDto: PersonalAndAcademicInfoDto?): Int {
        return wrapper.call(requestControllerApi.writePersonalAndAcademicInfo(writePersonalInfoDto))!!
    }

    override suspend fun finalize(articleId: Int): Boolean {
        return wrapper.call(
            requestControllerApi.finalize(
                articleId
            )
        )!!
    }

    override suspend fun uploadFiles(
        articleId: Int, wordCreatedWithAnotherSoftware: Boolean?,
        pdfUri: Uri?, wordUri: Uri?, etcUri: Uri?
    ): Boolean {
        // A null Uri gives a null file and then a null part, so that attachment is left out of the
        // request.
        val pdfFile = pdfUri?.let { createFileFromUri(it) }
        val wordFile = wordUri?.let { createFileFromUri(it) }
        val zipFile = etcUri?.let { createFileFromUri(it) }

        // The part names word, pdf and zip are the multipart form field names sent to the server.
        val wordMultipart = wordFile?.let { createMultipartPart(it, "word",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        ) }
        val pdfMultipart = pdfFile?.let { createMultipartPart(it, "pdf", "application/pdf") }
        // No MIME type is passed here, so the zip part uses the default multipart/form-data.
        val zipMultipart = zipFile?.let { createMultipartPart(it, "zip") }

        // Without any attachment only the flag is sent through the upload client
        val response = if (zipMultipart == null && pdfMultipart == null && wordMultipart == null) {
            instance.uploadFiles(
                articleId,
                wordCreatedWithAnotherSoftware
            )
        } else {
            requestControllerApi.uploadDocuments(
                articleId,
                wordCreatedWithAnotherSoftware,
                wordMultipart,
                pdfMultipart,
                zipMultipart
            )
        }

        // True only when wrapper.call completes; a CustomHttpException becomes false, and any
        // other exception propagates to the caller.
        return try {
            Log.d("SABT", wrapper.call(response!!).toString() )
            true
        } catch (exception: CustomHttpException) {
            false
        }
    }

    /**
     * The default MIME type applies when none is passed. A null or unparseable type falls back to
     * application/octet-stream, and a missing or unreadable file throws before any request body is
     * built.
     */
    private fun createMultipartPart(file: File, partName: String, mimeType: String? = "multipart/form-data"): MultipartBody.Part {

        if (!file.exists() || !file.canRead()) throw IllegalArgumentException("File does not exist or cannot be read")

        // Determine the media type
        val mediaType = mimeType?.toMediaTypeOrNull() ?: "application/octet-stream".toMediaTypeOrNull()

        // Create a request body from the file
        val requestFile = file.asRequestBody(mediaType)

        // Create and return a MultipartBody.Part
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    private fun getFileNameFromUri(context: android.content.Context, uri: Uri): String {
        val scheme = uri.scheme
        if (scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex >= 0) {
                        return it.getString(displayNameIndex)
                    }
                }
            }
        }
        return uri.path?.substringAfterLast('/') ?: uri.toString()
    }

    private fun createFileFromUri(uri: Uri): File {
        val fileName = getFileNameFromUri(context, uri)

        val baseDir = context.filesDir
        // File(fileName).name keeps only the last segment, e.g. ../x.pdf becomes x.pdf. The
        // canonical-parent check then rejects any name that still resolves outside filesDir.
        val outputFile = File(baseDir, File(fileName).name)
        if (outputFile.canonicalFile.parentFile != baseDir.canonicalFile) {
            throw IllegalArgumentException("Invalid file name")
        }
        // If the resolver returns null, nothing is copied and the output file is left empty. An
        // existing file with the same name in filesDir is overwritten.
        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        inputStream.use { input ->
            FileOutputStream(outputFile).use { outputStream ->
                input?.copyTo(outputStream)
            }
        }

        return outputFile
    }

    /**
     * The token is read on every request, so a value set later by the listener applies to all
     * requests that follow.
     */
    class AuthInterceptor : Interceptor {
        var accessToken: String? = null
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .build()
            return chain.proceed(newRequest)
        }
    }
}
