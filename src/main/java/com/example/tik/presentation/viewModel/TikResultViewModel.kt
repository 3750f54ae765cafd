/*
 * Runs three background jobs for the UI: downloading an assignment report, downloading a
 * certificate, and fetching the upload status of an academic file. Each public call builds a
 * request from email and fileId, then passes a block that calls the injected use case to
 * updateInBackground along with the matching mutable flow. Observers read the outcome through the
 * read-only StateFlow paired with that flow. The reset and clear methods write a start value
 * straight into a flow without going through updateInBackground.
 */
package com.example.tik.presentation.viewModel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.example.tik.domain.usecase.DownloadAssignmentReport
import com.example.tik.domain.usecase.DownloadCertification
import com.example.tik.domain.usecase.GetUploadedAcademicFileStatus
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AssignmentReportRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetCertificateRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadedAcademicFilesStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TikResultViewModel @Inject constructor(
    private val downloadCertification: DownloadCertification,
    private val getUploadedAcademicFileStatus: GetUploadedAcademicFileStatus,
    private val downloadAssignmentReport: DownloadAssignmentReport
) : ViewModel() {

    /**
     * Starts at Uri.EMPTY, the same value resetReportState writes back, so a reset flow looks the
     * same to observers as a fresh one.
     */
    private val _assignmentReport = MutableStateFlow<BackgroundTaskResult<Uri>>(BackgroundTaskResult(data = Uri.EMPTY))
    val assignmentReport: StateFlow<BackgroundTaskResult<Uri>> = _assignmentReport.asStateFlow()

    private val _certificationResult = MutableStateFlow<BackgroundTaskResult<Uri>>(BackgroundTaskResult(data = Uri.EMPTY))
    val certificationResult: StateFlow<BackgroundTaskResult<Uri>> = _certificationResult.asStateFlow()

    private val _uploadedAcademicFileStatus =
        MutableStateFlow<BackgroundTaskResult<UploadedAcademicFilesStatus>>(BackgroundTaskResult(data = null))
    val uploadedAcademicFileStatus: StateFlow<BackgroundTaskResult<UploadedAcademicFilesStatus>> =
        _uploadedAcademicFileStatus.asStateFlow()

    fun downloadAssignmentReport(context: Context, email: String, fileId: String) {
        updateInBackground(_assignmentReport) {
            val assignmentReportRequest = AssignmentReportRequest().fileId(fileId).email(email)
            // With two arguments this resolves to the injected use case, because the enclosing
            // method takes three.
            downloadAssignmentReport(context, assignmentReportRequest)
        }
    }

    fun resetReportState() {
        _assignmentReport.value = BackgroundTaskResult(data = Uri.EMPTY)
    }

    fun downloadCertification(context: Context, email: String, fileId: String) {
        updateInBackground(_certificationResult) {
            val getCertificateRequest = GetCertificateRequest()
                .email(email)
                .fileId(fileId)

            // The named argument getCertificateRequest and the two-argument shape keep this call
            // on the injected use case, not on this method.
            downloadCertification(context, getCertificateRequest = getCertificateRequest)
        }
    }

    fun resetCertificationState() {
        _certificationResult.value = BackgroundTaskResult(data = Uri.EMPTY)
    }

    /**
     * Takes fileId before email, the reverse of the two download methods, so positional callers
     * must keep this order.
     */
    fun getUploadedAcademicFileStatus(fileId: String, email: String) {
        updateInBackground(_uploadedAcademicFileStatus) {
            // Explicit invoke so the use case is called rather than this method
            getUploadedAcademicFileStatus.invoke(fileId = fileId, email = email)
        }
    }

    fun clearUploadedAcademicFileStatus() {
        _uploadedAcademicFileStatus.value = BackgroundTaskResult(data = UploadedAcademicFilesStatus())
    }
}
