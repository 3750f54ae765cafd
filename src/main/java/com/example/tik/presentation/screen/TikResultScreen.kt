/*
 * Shows the status of one uploaded academic file and lets the user open its certificate or report.
 * TikResultScreen asks the view model for the status once, collects three state flows, and passes
 * the status to TikRequestInformation for display. It shows a download button only when the
 * matching readiness flag is true. A tap asks the view model to download the file. When the
 * matching result Uri stops being Uri.EMPTY, an effect opens it in an external app and then asks
 * the view model to reset that state.
 */
package com.example.tik.presentation.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.tik.R
import com.example.tik.presentation.viewModel.TikResultViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadedAcademicFilesStatus

@Composable
fun TikResultScreen(
    navController: NavController,
    field: String?,
    email: String?
) {
    // The context must be a ComponentActivity, because the view model lookup below casts it; any
    // other context throws ClassCastException during composition.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // The result callback is empty: the launcher only starts the PDF viewer, and nothing comes
    // back from it.
    val pdfViewerLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {}

    // The view model is scoped to the activity rather than to this navigation entry, so its state
    // survives leaving this screen. For that reason the back handler below clears the status
    // explicitly.
    val viewModel: TikResultViewModel =
        hiltViewModel<TikResultViewModel>(context as ComponentActivity)

    val assignmentReportState = viewModel.assignmentReport.collectAsState()
    val certificationState = viewModel.certificationResult.collectAsState()
    val uploadedAcademicFileState = viewModel.uploadedAcademicFileStatus.collectAsState()

    // The Unit key runs this once each time the screen enters composition. If field or email is
    // null, no request is made and the screen shows an empty default status.
    LaunchedEffect(Unit) {
        if (field != null && email != null) {
            viewModel.getUploadedAcademicFileStatus(field, email)
        }
    }

    // Observe certification state changes
    LaunchedEffect(certificationState.value.result) {
        // Uri.EMPTY marks that no certificate has been downloaded yet, so the first composition
        // and any reset state open nothing.
        if (certificationState.value.result != Uri.EMPTY) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(viewModel.certificationResult.value.result, "application/pdf")
            // Grants the receiving viewer read access to the Uri; without it, a viewer app may be
            // unable to read a content Uri it does not own.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // launch throws ActivityNotFoundException when no installed app handles
            // application/pdf, and the catch turns that into a short toast.
            try {
                pdfViewerLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getString(R.string.tik_pdf_reader_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The reset runs only after an open attempt, whether it succeeded or failed. A later
            // change of the result key then fires this effect again.
            viewModel.resetCertificationState()
        }
    }

    // Unlike the certificate effect, this one hands the Uri as a string to the platform URI
    // handler, not to the activity launcher.
    LaunchedEffect(assignmentReportState.value.result) {
        if (assignmentReportState.value.result != Uri.EMPTY) {
            try {
                // Both exceptions below show the same toast: one when no app can handle the Uri,
                // the other when the handler rejects it.
                uriHandler.openUri(assignmentReportState.value.result.toString())
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.tik_pdf_reader_error), Toast.LENGTH_SHORT).show()
            } catch (e: IllegalArgumentException) {
                Toast.makeText(context, context.getString(R.string.tik_pdf_reader_error), Toast.LENGTH_SHORT).show()
            }
        }

        // This reset sits outside the if, so it runs on every trigger of the effect, including the
        // first composition when the result is still Uri.EMPTY.
        viewModel.resetReportState()
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // On back, the shared status is cleared before popping. Because the view model is
        // activity-scoped, the next entry would otherwise briefly show the previous file's data.
        TitleView(
            title = stringResource(id = R.string.tik_identifier),
            onBackClick = {
                viewModel.clearUploadedAcademicFileStatus()
                navController.popBackStack()
            }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = SharedR.dimen.padding_24))
                .verticalScroll(rememberScrollState())
        ) {
            // Request information
            TikRequestInformation(
                context = context,
                uploadedAcademicFilesStatus = uploadedAcademicFileState.value.result ?: UploadedAcademicFilesStatus()
            )

            // Separates the information block from the action buttons.
            Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_24)))

            // Only the buttons are laid out right-to-left; the information section above keeps the
            // inherited direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Download certification button
                if (uploadedAcademicFileState.value.result?.isCertificateReady == true) {
                    // The comparison with true treats a null status or a null flag as not ready,
                    // so the button stays hidden until the status has loaded.
                    PrimaryButton(
                        text = stringResource(R.string.tik_download_certification),
                        onClick = {
                            if (field != null && email != null) {
                                // The view model takes email before field, the reverse of this
                                // screen's parameter order. Null arguments make the tap do
                                // nothing.
                                viewModel.downloadCertification(context, email, field)
                            }
                        }
                    )
                }

                // This spacer is always drawn, even when neither button is shown.
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_12)))

                // View report button
                if (uploadedAcademicFileState.value.result?.isReportReady == true) {
                    PrimaryButton(
                        text = stringResource(R.string.tik_view_report),
                        onClick = {
                            if (field != null && email != null) {
                                // The downloaded report arrives through assignmentReport, which
                                // the effect above observes to open it.
                                viewModel.downloadAssignmentReport(context, email, field)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Composable function to display request information in a structured format.
 *
 * @param context The context used to access resources and format data.
 */
@Composable
fun TikRequestInformation(
    context: Context,
    uploadedAcademicFilesStatus: UploadedAcademicFilesStatus
) {
    // State to control the visibility of the personal form section
    var isPersonalFormShown by remember { mutableStateOf(true) }

    // Each value falls back to an empty string when the status lacks it, so the default status
    // built by the caller shows labels with blank values.
    Column {
        // Tapping the header flips isPersonalFormShown, which starts as true, so the section
        // begins expanded and collapses on the first tap.
        InfoHeader(
            title = stringResource(R.string.tik_request_info),
            show = isPersonalFormShown,
            onClick = { isPersonalFormShown = !isPersonalFormShown }
        )

        // Hiding and showing is animated, and the item values keep updating while the section is
        // visible.
        AnimatedVisibility(isPersonalFormShown) {
            Column {
                InfoItem(
                    title = stringResource(R.string.tik_title),
                    value = uploadedAcademicFilesStatus.title ?: ""
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_file_id),
                    value = uploadedAcademicFilesStatus.fileId ?: ""
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_user_email),
                    value = uploadedAcademicFilesStatus.userEmail ?: ""
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_refree_email),
                    value = uploadedAcademicFilesStatus.refereeEmail ?: ""
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_status),
                    value = uploadedAcademicFilesStatus.step ?: ""
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                // uploadEpoch is passed as milliseconds, as DateUtils.formatDateTime expects.
                // Flags of 0 use the platform's default format for the device locale. A null epoch
                // shows an empty string.
                val uploadDateTime = uploadedAcademicFilesStatus.uploadEpoch
                    ?.let { DateUtils.formatDateTime(context, it, 0) } ?: ""
                InfoItem(
                    title = stringResource(R.string.tik_upload_epoch),
                    value = uploadDateTime
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_process_status),
                    value = when (uploadedAcademicFilesStatus.processStatus) {
                        UploadedAcademicFilesStatus.ProcessStatusEnum.PAID -> stringResource(R.string.tik_is_paid)
                        UploadedAcademicFilesStatus.ProcessStatusEnum.NOT_PAID -> stringResource(R.string.tik_needs_payment)
                        UploadedAcademicFilesStatus.ProcessStatusEnum.IN_PROGRESS -> stringResource(R.string.tik_in_progress)
                        UploadedAcademicFilesStatus.ProcessStatusEnum.IS_READY -> stringResource(R.string.tik_is_ready)
                        null -> ""
                    }
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_report_status),
                    value = when (uploadedAcademicFilesStatus.isReportReady) {
                        true -> stringResource(R.string.tik_is_ready)
                        false -> stringResource(R.string.tik_is_not_ready)
                        null -> ""
                    }
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_certification_status),
                    value = when (uploadedAcademicFilesStatus.isCertificateReady) {
                        true -> stringResource(R.string.tik_is_ready)
                        false -> stringResource(R.string.tik_is_not_ready)
                        null -> ""
                    }
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(R.string.tik_result_status),
                    value = uploadedAcademicFilesStatus.resultStatus ?: ""
                )

                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.spacer_height)))

                // similarityPercent is shown as delivered, without any formatting or a percent
                // sign added here.
                InfoItem(
                    title = stringResource(R.string.tik_similarity_percentage),
                    value = uploadedAcademicFilesStatus.similarityPercent ?: ""
                )
            }
        }
    }
}
