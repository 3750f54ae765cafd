/*
 * Builds the scrollable form for registering a request: request type, certification choice,
 * payment type, title, text, file upload and a save button. The form reads and writes state held
 * outside it. Some of it is MutableState holders passed into the constructor, and some is fields
 * on TikRequestViewModel. User choices go into these holders, and warning flags come back from
 * them as red messages. Saving recomputes every warning flag and calls registerTikRequest only
 * when none is set. A payment dialog is layered on top whenever showPaymentDialog is true.
 */
package com.example.tik.presentation.screen

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.example.tik.R
import com.example.tik.presentation.viewModel.TikRequestViewModel

import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AcademicType
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileResult

/**
 * Every state holder is passed in rather than created here, so whoever created them sees each
 * write this form makes. Because invoke() reads those holders while composing, the form recomposes
 * when the holders change.
 */
internal class TikRequestRegisterScreenBody(
    private val showPaymentDialog: MutableState<Boolean>,
    private val showRequestTypeWarning: MutableState<Boolean>,
    private val requestTypeTitle: MutableState<String>,
    private val academicTypesTitles: List<String>,
    private val tikRequestViewModel: TikRequestViewModel,
    private val showCertificationDialog: MutableState<Boolean>,
    private val academicTypes: State<BackgroundTaskResult<List<AcademicType>>>,
    private val showRefreeEmailWarning: MutableState<Boolean>,
    private val showTitleWarning: MutableState<Boolean>,
    private val showTextWarning: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    private val uploadAcademicFileResult: State<BackgroundTaskResult<UploadAcademicFileResult?>>,
    private val uriHandler: UriHandler,
    private val paymentLink: MutableState<String?>,
) {
    /**
     * Declared as an operator so an instance is called like a composable function, e.g. body(),
     * with all inputs already bound by the constructor.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = dimensionResource(id = SharedR.dimen.padding_24))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            //Part 1
            Column(verticalArrangement = Arrangement.Top) {
                // The flag is only set by the save button, so this warning appears after a save
                // attempt with a blank request type. It stays visible until the next save attempt
                // recomputes it.
                AnimatedVisibility(visible = showRequestTypeWarning.value, content = {
                    Column {
                        Text(
                            text = stringResource(R.string.tik_request_type_warning),
                            modifier = Modifier
                                .padding(start = dimensionResource(id = SharedR.dimen.padding_24)),
                            color = colorResource(id = SharedR.color.Red),
                            fontSize = 12.sp
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_8)))
                    }
                })
                // The chosen title is mapped back to an id by matching AcademicType.name. For
                // example, picking "A" when the result holds a type named "A" with id 3 sets
                // requestTypeId to 3. If no type has that name, the id becomes null, while the
                // title is still stored.
                CustomDropDownMenu(
                    label = stringResource(
                        id = R.string.tik_request_type
                    ),
                    defaultValue = requestTypeTitle.value,
                    listItems = academicTypesTitles,
                ) { item, _ ->
                    requestTypeTitle.value = item
                    tikRequestViewModel.requestTypeId.value =
                        academicTypes.value.result.firstOrNull { it.name == item }?.id
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))
                // Index 1 is special. Picking it only raises the dialog flag and changes nothing
                // else until the user confirms. Any other index is applied at once, and
                // certification becomes true only for index 0. For example, index 2 stores its
                // text and sets certification to false.
                CustomDropDownMenu(
                    label = stringResource(
                        id = R.string.tik_certification_issuance
                    ),
                    defaultValue = tikRequestViewModel.certificationText.value,
                    listItems = tikRequestViewModel.certificationOptions
                ) { item, index ->
                    showCertificationDialog.value = index == 1
                    if (index != 1) {
                        tikRequestViewModel.certificationText.value = item
                        tikRequestViewModel.certification.value = index == 0
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))
                // The confirmation appears only when index 1 was picked while certification is
                // still true. Confirming applies option 1 and turns certification off, which also
                // hides the referee email section below. Dismissing just lowers the flag and keeps
                // the previous choice. The listener is remembered so the same lambda instance
                // survives recompositions.
                if (showCertificationDialog.value && tikRequestViewModel.certification.value) {
                    CustomDialog(
                        title = stringResource(R.string.tik_attention),
                        body = stringResource(R.string.tik_certification_warning),
                        buttonTitle = stringResource(R.string.tik_to_continue),
                        backTitle = stringResource(R.string.tik_dismiss),
                        onActionClicked = {
                            tikRequestViewModel.certificationText.value =
                                tikRequestViewModel.certificationOptions[1]
                            tikRequestViewModel.certification.value = false
                            showCertificationDialog.value = false
                        },
                        onBackPressedListener = remember { { showCertificationDialog.value = false } }
                    )
                }
                // The referee email section is visible only while certification is true. The save
                // check for the email warning uses the same condition, so a hidden email field is
                // never validated.
                AnimatedVisibility(
                    visible = tikRequestViewModel.certification.value
                ) {
                    with(RefreeEmailWarningContent(showRefreeEmailWarning, tikRequestViewModel)) { Content() }
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))
                // With an empty item list and a handler that does nothing, this menu shows the
                // direct-payment label and changes no state.
                CustomDropDownMenu(
                    label = stringResource(
                        id = R.string.tik_payment_type
                    ),
                    defaultValue = stringResource(R.string.tik_direct_payment),
                    listItems = listOf()
                ) { _, _ -> }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))
                //Part 2
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24)),
                    verticalArrangement = Arrangement.Top
                ) {
                    // This works the same way as the request-type warning: it is driven only by
                    // the save button's length check on the title.
                    AnimatedVisibility(visible = showTitleWarning.value, content = {
                        Column {
                            Text(
                                text = stringResource(R.string.tik_title_warning),
                                modifier = Modifier
                                    .padding(start = dimensionResource(id = SharedR.dimen.padding_24)),
                                color = colorResource(id = SharedR.color.Red),
                                fontSize = 12.sp
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_8)))
                        }
                    })
                    // Every keystroke is written straight into the view model's title. Its length
                    // is only judged when saving.
                    dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField(
                        label = stringResource(id = R.string.tik_title_of_text),
                        height = 60.dp,
                        value = tikRequestViewModel.title.value
                    ) {
                        tikRequestViewModel.title.value = it
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))
                    AnimatedVisibility(visible = showTextWarning.value, content = {
                        Column {
                            Text(
                                text = stringResource(R.string.tik_text_warning),
                                modifier = Modifier
                                    .padding(start = dimensionResource(id = SharedR.dimen.padding_24)),
                                color = colorResource(id = SharedR.color.Red),
                                fontSize = 12.sp
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_8)))
                        }
                    })
                    // The text is stored on every change, like the title. Its allowed length of
                    // 100 to 2,000,000 characters is enforced only on save.
                    dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField(
                        label = stringResource(R.string.tik_text_for_identification),
                        height = 240.dp,
                        value = tikRequestViewModel.text.value
                    ) {
                        tikRequestViewModel.text.value = it
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.Left,
                        verticalAlignment = Alignment.Top
                    ) {
                        dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton(
                            modifier = Modifier
                                .width(180.dp),
                            text = stringResource(R.string.tik_upload_file)
                        ) {
                            // These MIME types limit the picker to Word documents and zip
                            // archives. The chosen Uri is delivered to the callback registered
                            // with the launcher, not handled here.
                            launcher.launch(
                                arrayOf(
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/msword",
                                    "application/zip",
                                    "application/x-zip"
                                )
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))
            }
            //Part 3
            Column(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = SharedR.dimen.padding_24)),
                verticalArrangement = Arrangement.Top
            ) {
                // isLoading follows the upload result's loading flag.
                dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.tik_save_request),
                    isLoading = uploadAcademicFileResult.value.loading
                ) {
                    // Show a warning for every invalid field; register only when none is shown
                    showRequestTypeWarning.value = requestTypeTitle.value.isBlank()
                    // The range is inclusive. A title of 9 characters shows the warning, lengths
                    // of 10 and 100 pass, and 101 fails.
                    showTitleWarning.value = tikRequestViewModel.title.value.length !in 10..100
                    // A 99-character text is flagged, while 100 passes. The upper bound is
                    // 2,000,000 characters inclusive.
                    showTextWarning.value =
                        tikRequestViewModel.text.value.length !in 100..2000000
                    // The email is validated only while certification is on. With certification
                    // off, the warning is cleared no matter what the email field holds.
                    showRefreeEmailWarning.value = tikRequestViewModel.certification.value
                            && !isEmailAddressValid(tikRequestViewModel.teacherEmail.value)
                    // All four flags are recomputed before this test, so a field fixed since the
                    // last attempt loses its warning. Registration runs only when every flag is
                    // false.
                    if (!(showTitleWarning.value || showTextWarning.value || showRefreeEmailWarning.value || showRequestTypeWarning.value))
                        tikRequestViewModel.registerTikRequest()
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))
            }
            // Dismissing the dialog by back press or an outside tap lowers the flag, and remember
            // keeps that lambda stable across recompositions. PaymentDialogContent receives the
            // same flag and payment link holders that this screen was given.
            if (showPaymentDialog.value) {
                Dialog(onDismissRequest = remember {
                    { showPaymentDialog.value = false }
                }) {
                    PaymentDialogContent(
                        uriHandler,
                        paymentLink,
                        showPaymentDialog
                    ).Content()
                }
            }
        }
    }
}
