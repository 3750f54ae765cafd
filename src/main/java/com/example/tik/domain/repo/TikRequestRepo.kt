/*
 * Declares the repository contract for academic files. It covers registering an upload, reading an
 * upload's status by file id and email, and listing academic types. It also covers downloading an
 * assignment report or a certificate to a Uri and extracting text from a file Uri. Each of the six
 * methods is forwarded by exactly one use case class.
 */
package com.example.tik.domain.repo

import android.content.Context
import android.net.Uri

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AcademicType
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AssignmentReportRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetCertificateRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileResult
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadedAcademicFilesStatus

interface TikRequestRepo {

    suspend fun getUploadedAcademicFilesStatus(
        fileId: String,
        email: String
    ): UploadedAcademicFilesStatus

    suspend fun registerTikRequest(uploadAcademicFileRequest: UploadAcademicFileRequest): UploadAcademicFileResult

    suspend fun getAcademicTypes(): List<AcademicType>

    suspend fun downloadAssignmentReport(
        context: Context,
        assignmentReportRequest: AssignmentReportRequest
    ): Uri

    suspend fun downloadCertification(
        context: Context,
        getCertificateRequest: GetCertificateRequest
    ): Uri

    suspend fun convertFileToText(uri: Uri): String
}
