/*
 * Implements the TIK repository on top of generated Retrofit clients and the shared Downloads
 * collection. The academic-type, upload, status and conversion calls go through callWrapper.call,
 * which turns each call into its result. The two download methods read the raw body themselves,
 * insert a MediaStore row named after the request's fileId, and stream the bytes into it. They
 * return Uri.EMPTY when there is nothing to save. Text conversion runs the other way: a picked Uri
 * is copied into filesDir under its display name, wrapped as a multipart part named File, and
 * posted.
 */
package com.example.tik.data.repo

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.example.tik.data.di.ConvertFileToTextApi
import com.example.tik.data.di.TikDownloadApi
import com.example.tik.domain.repo.TikRequestRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.AssignmentControllerApi
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AcademicType
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AssignmentReportRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetCertificateRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetUploadedAcademicFilesStatusRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileResult
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadedAcademicFilesStatus
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.awaitResponse

/**
 * The injected application context is used only when copying picked files; both download methods
 * take their own Context parameter, which shadows it.
 */
class TikRequestRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val assignmentControllerApi: AssignmentControllerApi,
    private val tikDownloadApi: TikDownloadApi,
    private val convertFileToTextApi: ConvertFileToTextApi,
    private val callWrapper: CallWrapper
) : TikRequestRepo {
    override suspend fun getAcademicTypes(): List<AcademicType> {
        return callWrapper.call(assignmentControllerApi.academicTypes)
    }

    override suspend fun registerTikRequest(uploadAcademicFileRequest: UploadAcademicFileRequest): UploadAcademicFileResult {
        return callWrapper.call(
            assignmentControllerApi.uploadAcademicFile(
                uploadAcademicFileRequest
            )
        )
    }

    override suspend fun downloadAssignmentReport(
        context: Context,
        assignmentReportRequest: AssignmentReportRequest
    ): android.net.Uri {
        // execute() blocks the calling thread until the response arrives, unlike awaitResponse in
        // downloadCertification. A null body returns before any MediaStore row exists, which is
        // why response!! below cannot fail.
        val response: String? =
            assignmentControllerApi.downloadAssignmentReportPost(assignmentReportRequest).execute()
                .body() ?: return Uri.EMPTY

        val contentResolver = context.contentResolver
        val values = android.content.ContentValues().apply {
            // Each call inserts a new row; nothing here looks for an earlier download of the same
            // fileId.
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "${assignmentReportRequest.fileId}.html")
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "text/html")
            put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS + "/")
        }

        val fileUri = contentResolver.insert(
            android.provider.MediaStore.Files.getContentUri("external"), values
        )

        // insert can return null; then nothing is written and Uri.EMPTY is returned.
        fileUri?.let {
            // openOutputStream may also return null, in which case the row stays empty but its Uri
            // is still returned.
            contentResolver.openOutputStream(it)?.use { outputStream ->
                outputStream.write(response!!.toByteArray())
            }
        }

        return fileUri ?: Uri.EMPTY
    }

    override suspend fun downloadCertification(
        context: Context,
        getCertificateRequest: GetCertificateRequest
    ): android.net.Uri {
        // The safe call covers a null Call from downloadCertificate, and awaitResponse suspends
        // instead of blocking. bytes() loads the whole PDF into memory before anything is written.
        val response = tikDownloadApi.downloadCertificate(getCertificateRequest)?.awaitResponse()
        // Returns Uri.EMPTY before inserting into MediaStore, so no empty Downloads entry is created
        // when the call or its body is missing.
        val responseBody = response?.body()?.bytes() ?: return Uri.EMPTY

        val contentResolver = context.contentResolver
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "${getCertificateRequest.fileId}.pdf")
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS + "/")
        }

        val fileUri = contentResolver.insert(
            android.provider.MediaStore.Files.getContentUri("external"), values
        )

        fileUri?.let { uri ->
            contentResolver.openOutputStream(uri)?.use { it.write(responseBody) }
        }

        return fileUri ?: Uri.EMPTY
    }


    override suspend fun getUploadedAcademicFilesStatus(
        fileId: String,
        email: String
    ): UploadedAcademicFilesStatus {
        // The server is asked for every status tied to this email, and the matching fileId is
        // picked locally.
        val uploadedAcademicFilesStatusList = callWrapper.call(
            assignmentControllerApi.getUploadedAcademicFilesStatus(
                GetUploadedAcademicFilesStatusRequest().email(email)
            )
        )

        // The first entry whose fileId matches wins; any later duplicates are ignored.
        uploadedAcademicFilesStatusList.forEach {
            if (it.fileId == fileId) {
                return it
            }
        }

        // Also reached when the list is empty; the blank status shows empty rows.
        return UploadedAcademicFilesStatus()
    }

    override suspend fun convertFileToText(uri: Uri): String {
        // The Uri is copied to internal storage first because the multipart body is built from a
        // java.io.File.
        val file = createFileFromUri(uri)
        return callWrapper.call(
            convertFileToTextApi.convertFile(
                createMultipartPart(file, "File")
            )
        )
    }

    private fun createMultipartPart(
        file: File,
        partName: String,
        mimeType: String? = "multipart/form-data"
    ): MultipartBody.Part {
        // require throws IllegalArgumentException, which convertFileToText passes on to its
        // caller.
        require(file.exists() && file.canRead()) { "File does not exist or cannot be read" }

        // Fall back to octet-stream when the MIME type is missing or unparsable
        val mediaType = mimeType?.toMediaTypeOrNull() ?: "application/octet-stream".toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)
        // file.name becomes the multipart filename, so the server receives the name resolved by
        // getFileNameFromUri.
        return MultipartBody.Part.createFormData(partName, file.name, requestBody)
    }


    private fun getFileNameFromUri(context: Context, uri: Uri): String {
        val scheme = uri.scheme

        if (scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) {
                        return it.getString(nameIndex)
                    }
                }
            }
        }

        return uri.path?.substringAfterLast('/') ?: uri.toString()
    }


    private fun createFileFromUri(uri: Uri): File {
        val contentResolver = context.contentResolver
        val inputStream: InputStream? = contentResolver.openInputStream(uri)

        // Create output file in app's internal directory
        val fileName = getFileNameFromUri(context,uri)
        // Keep only the last path segment so the name cannot leave the directory
        val outputFile = File(context.filesDir, File(fileName).name)

        // use accepts a null stream, so when openInputStream returns null an empty file is still
        // created and returned. Copying a second file with the same name truncates and overwrites
        // the earlier copy.
        inputStream.use { input ->
            FileOutputStream(outputFile).use { output ->
                input?.copyTo(output)
            }
        }

        return outputFile
    }

}
