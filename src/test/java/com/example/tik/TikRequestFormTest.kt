package com.example.tik

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.example.tik.domain.repo.TikRequestRepo
import com.example.tik.domain.usecase.ConvertFileToText
import com.example.tik.domain.usecase.GetAcademicTypes
import com.example.tik.domain.usecase.RegisterTikRequest
import com.example.tik.presentation.screen.TikRequestRegisterScreenBody
import com.example.tik.presentation.viewModel.TikRequestViewModel
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AcademicType
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AssignmentReportRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetCertificateRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileResult
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The register form checks type, title, text and referee e-mail before anything is uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TikRequestFormTest {
    private class FakeRepo : TikRequestRepo {
        val uploads = CopyOnWriteArrayList<UploadAcademicFileRequest>()
        override suspend fun registerTikRequest(uploadAcademicFileRequest: UploadAcademicFileRequest) =
            UploadAcademicFileResult().fileId("1").also { uploads.add(uploadAcademicFileRequest) }
        override suspend fun getAcademicTypes() = listOf(AcademicType().id(7L).name("Thesis"))
        override suspend fun getUploadedAcademicFilesStatus(fileId: String, email: String) = TODO()
        override suspend fun downloadAssignmentReport(context: Context, assignmentReportRequest: AssignmentReportRequest): Uri = TODO()
        override suspend fun downloadCertification(context: Context, getCertificateRequest: GetCertificateRequest): Uri = TODO()
        override suspend fun convertFileToText(uri: Uri) = TODO()
    }

    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun onlyAValidFormIsUploaded() {
        val repo = FakeRepo()
        val vm = TikRequestViewModel(GetAcademicTypes(repo), RegisterTikRequest(repo), ConvertFileToText(repo))
        vm.email.value = "student@uni.example"
        val requestType = mutableStateOf("")
        compose.setContent {
            TikRequestRegisterScreenBody(
                mutableStateOf(false), mutableStateOf(false), requestType, listOf("Thesis"), vm,
                mutableStateOf(false), vm.academicTypes.collectAsState(), mutableStateOf(false),
                mutableStateOf(false), mutableStateOf(false),
                rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {},
                vm.uploadAcademicFileResult.collectAsState(), LocalUriHandler.current, mutableStateOf(null)
            )()
        }
        val res = compose.activity.resources
        val save = compose.onNodeWithText(res.getString(R.string.tik_save_request))

        // Empty form, certificate wanted: every warning shows and nothing is sent.
        save.performScrollTo().performClick()
        for (warning in listOf(R.string.tik_request_type_warning, R.string.tik_title_warning, R.string.tik_text_warning, R.string.tik_refree_email_error))
            compose.onNodeWithText(res.getString(warning)).assertExists()

        // Nine characters of title are one too few.
        requestType.value = "Thesis"
        vm.requestTypeId.value = 7L
        vm.title.value = "123456789"
        vm.text.value = "x".repeat(100)
        vm.teacherEmail.value = "teacher@uni.example"
        save.performScrollTo().performClick()

        // Ten characters pass; the referee e-mail goes with the certificate.
        vm.title.value = "1234567890"
        save.performScrollTo().performClick()
        compose.waitUntil(5_000) { repo.uploads.isNotEmpty() }
        val sent = repo.uploads.single()
        assertEquals("1234567890", sent.title)
        assertEquals("teacher@uni.example", sent.refereeEmail)
        assertEquals(true, sent.certificate)
        assertEquals(7L, sent.documentTypeId)
        assertEquals("student@uni.example", sent.email)
    }
}
