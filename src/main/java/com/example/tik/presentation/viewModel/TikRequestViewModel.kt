/*
 * Holds the state of a request form and runs its three background calls: loading academic types,
 * registering the request and converting a picked file to text. The form fields are Compose states
 * that the UI reads and writes directly. Each call's outcome is published through a read-only
 * StateFlow that updateInBackground fills. registerTikRequest reads the form fields when it is
 * called, so they must be filled first.
 */
package com.example.tik.presentation.viewModel

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.example.tik.domain.usecase.ConvertFileToText
import com.example.tik.domain.usecase.GetAcademicTypes
import com.example.tik.domain.usecase.RegisterTikRequest
import dev.pelsatia.aida.app.shared.data.utility.CustomHttpException
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AcademicType
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TikRequestViewModel @Inject constructor(
    private val getAcademicTypes: GetAcademicTypes,
    private val registerTikRequest: RegisterTikRequest,
    private val convertFileToText: ConvertFileToText
): ViewModel() {


    val certificationOptions = listOf("مایل به دریافت گواهی و نمایش در حساب کاربری استاد هستم.", "نیاز به دریافت گواهی ندارم.")
    /**
     * Starts on the first option with certification set to true, and cleanPreviousRequest restores
     * both together.
     */
    val certificationText = mutableStateOf(certificationOptions[0]);
    var certification = mutableStateOf(true)
    val teacherEmail = mutableStateOf("")
    val title = mutableStateOf("")
    val text = mutableStateOf("")
    val email = mutableStateOf("")

    val registerError = mutableStateOf<String?>(null)


    private val _academicTypes = MutableStateFlow(BackgroundTaskResult<List<AcademicType>>(result = emptyList()))
    val academicTypes = _academicTypes.asStateFlow()
    val requestTypeId = mutableStateOf<Long?>(null)
    /**
     * Read once at construction, while the list is still the initial empty one, so later loads of
     * academic types do not change it.
     */
    val requestTypeTitle = academicTypes.value.result.getOrNull(0)?.name ?: ""


    private val _uploadAcademicFileResult = MutableStateFlow(BackgroundTaskResult<UploadAcademicFileResult?>(result = null))
    val uploadAcademicFileResult = _uploadAcademicFileResult.asStateFlow()

    private val _convertedText = MutableStateFlow(BackgroundTaskResult<String?>(result = null))
    val convertedText = _convertedText.asStateFlow()

    fun getAcademicTypes() = updateInBackground(_academicTypes) {
        getAcademicTypes.invoke()
    }

    fun registerTikRequest() = updateInBackground(_uploadAcademicFileResult) {

        // Clears an error left by an earlier attempt before this one starts.
        registerError.value = null
        // The referee email is sent only when a certificate is wanted; otherwise null is passed.
        val teacherEmail = if (certification.value) teacherEmail.value else null
        try {
            // A missing type selection is sent as -1.
            registerTikRequest.invoke(
                UploadAcademicFileRequest()
                    .email(email.value)
                    .text(text.value)
                    .title(title.value)
                    .refereeEmail(teacherEmail)
                    .certificate(certification.value)
                    .documentTypeId(requestTypeId.value ?: -1)
            )
        } catch (ex: CustomHttpException) {
            // On an HTTP error the body, or an empty string when there is none, becomes the
            // visible error, and the block yields null as the upload result.
            registerError.value = ex.body ?: ""
           null
        }
    }


    fun convertFileToText(uri: Uri) = updateInBackground(_convertedText) {
        convertFileToText.invoke(uri)
    }

    /**
     * Resets the upload result and most fields; email and requestTypeId keep their values.
     */
    fun cleanPreviousRequest() {
        _uploadAcademicFileResult.value = BackgroundTaskResult(result = null)
        certificationText.value = certificationOptions[0]
        certification.value = true
        teacherEmail.value = ""
        title.value = ""
        text.value = ""
    }
}
