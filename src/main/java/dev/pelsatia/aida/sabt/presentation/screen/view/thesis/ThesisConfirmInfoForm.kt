/*
 * Shows a read-only review of a thesis entry held in SabtThesisViewModel and lets the user
 * finalize it. ThesisConfirmInfoForm stacks four collapsible sections (personal, thesis info,
 * masters, content), each a private composable that reads the view model's state, followed by a
 * confirmation radio and an accept button. The button calls finalizeThesis, and
 * finalizeThesisResult then drives the loading state, an error dialog or toast, and a success
 * dialog that navigates to "sabt". getUserInfo is requested once on entry so the success dialog
 * can greet the user by name.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ActionDialog
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.utility.convertListToProperString
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.MasterTable
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

/**
 * Thesis review and finalize screen. All dialog and button state is local and remembered, while
 * the values shown and the confirmation flag live in sabtThesisViewModel. The button's work is
 * asynchronous: finalizeThesis only starts the request, and every visible reaction comes back
 * through the CollectResponse block below.
 */
@Composable
fun ThesisConfirmInfoForm(
    thesisId: Int,
    sabtThesisViewModel: SabtThesisViewModel,
    navController: NavController,
) {

    // Passed to CollectResponse so collection of the finalize result is tied to this screen's
    // lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // True only between a Loading result and the next Success or Error, and shown as the button's
    // spinner.
    var buttonLoadingSetting by remember { mutableStateOf(false) }
    // error and errorMassage together drive ErrorMessageDialog. They are set only when
    // errorMessageHandler returns true for a failed finalize.
    var error by remember { mutableStateOf(false) }
    var errorMassage by remember { mutableStateOf("") }

    // Starts from confirmInfo, so an earlier confirmation keeps it enabled. Checking the
    // confirmation radio or a failed finalize also sets it to true.
    var isButtonEnable by remember { mutableStateOf(sabtThesisViewModel.confirmInfo.value) }

    // Set by a Success result and cleared by either action of the success dialog.
    var openDialog by remember { mutableStateOf(false) }


    // profileInfo, createdId and thesisDetail are collected as state so the success dialog
    // recomposes with their latest values.
    val userInfoState by sabtThesisViewModel.profileInfo.collectAsState()
    val articleId by sabtThesisViewModel.createdId.collectAsState()
    val thesisDetail by sabtThesisViewModel.thesisDetail.collectAsState()

    // Read once per composition as a plain value. It only chooses which message the success dialog
    // shows: false shows the registration message and true shows the fixed edit-success text.
    val uploadStatus = sabtThesisViewModel.uploadStatus.value

    // Keyed on Unit, so it runs once each time this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sabtThesisViewModel.getUserInfo()
    }

    // Maps each finalize result onto the local state: Loading disables the button and shows its
    // spinner, Success opens the success dialog, and Error re-enables the button and reports the
    // message.
    CollectResponse(
        flow = sabtThesisViewModel.finalizeThesisResult,
        lifecycleOwner = lifecycleOwner,
        ) {


        when (it) {

            is Resource.Success -> {

                buttonLoadingSetting = false

                openDialog = true

            }

            is Resource.Loading -> {

                buttonLoadingSetting = true
                // Disabling the button while a request is in flight stops a second tap from
                // starting another finalizeThesis call.
                isButtonEnable = false

            }

            is Resource.Error -> {
                buttonLoadingSetting = false
                // Re-enabled even if the radio was never checked, so a retry from the button is
                // possible after any failure.
                isButtonEnable = true

                // errorMessageHandler decides how the failure is shown. For true, the message goes
                // to the ErrorMessageDialog, which offers retry. For false, it only appears as a
                // short toast.
                when (errorMessageHandler(it.message!!)) {
                    true -> {
                        error = true
                        errorMassage = it.message!!
                    }
                    false -> {
                        Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                    }
                }

            }

        }
    }

    // Sections render in a fixed order, top to bottom, and the confirmation controls come last so
    // they follow everything being confirmed.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        ConfirmPersonalForm(
            sabtThesisViewModel = sabtThesisViewModel,
        )

        ConfirmArticleInfo(
            sabtThesisViewModel = sabtThesisViewModel,
        )


        ConfirmMasterInfo(
            sabtThesisViewModel = sabtThesisViewModel,
            navController = navController,
        )

        ConfirmArticleContent(
            sabtThesisViewModel = sabtThesisViewModel
        )



        // The radio reads and writes confirmInfo on the view model, so its state outlives this
        // composable. It also mirrors the choice into isButtonEnable, so unchecking disables the
        // accept button.
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_confirm_entered_info),
            selected = sabtThesisViewModel.confirmInfo.value,
            onClick = { isChecked ->
                sabtThesisViewModel.confirmInfo.value = isChecked
                isButtonEnable = isChecked
            },
        )


        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // Enabled only by isButtonEnable. Clicking just starts finalizeThesis for thesisId, and
        // loading, success and error arrive through the collected finalizeThesisResult.
        PrimaryButton(
            text = stringResource(id = SharedR.string.shared_accept),
            enabled = isButtonEnable,
            isLoading = buttonLoadingSetting,
            onClick = {
                sabtThesisViewModel.finalizeThesis(thesisId)
            },
        )

    }

    // The error dialog offers two ways out. Dismiss simply hides it. Retry hides it and calls
    // finalizeThesis again with the same thesisId, so the CollectResponse states repeat from
    // Loading.
    if (error) {

        ErrorMessageDialog(errorMessage = errorMassage,
            onDismiss = {
                error = !error
            },
            onRetry = {
                error = !error

                sabtThesisViewModel.finalizeThesis(thesisId)
            }
        )

    }


    // Success dialog. Dismissing it only closes it, while confirming it also navigates away.
    if (openDialog) {

        Dialog(onDismissRequest = { openDialog = false }) {

            // Falls back to an empty name while profileInfo has not loaded or is null.
            val userName = userInfoState?.name ?: ""
            // Falls back to the article id of the loaded thesis when no new id was created
            val registeredArticleId = if (articleId.result.toInt() != -1)
                // For example, createdId result 42 gives 42. A createdId of -1 with a loaded
                // articleId of 57 gives 57. If both are missing, the result is -1.
                articleId.result.toInt() else thesisDetail.result?.info?.articleId ?: -1

            // The title is formatted with the user name. The description takes the registered
            // article id only in the registration case and is a fixed literal when uploadStatus is
            // true.
            ActionDialog(title = stringResource(id = SharedR.string.shared_dear, userName),
                description = if (!uploadStatus)
                    stringResource(id = R.string.sabt_thesis_register_message, registeredArticleId)
                else "ویرایش مدرک شما با موفقیت انجام شد.",
                buttonText = stringResource(id = R.string.sabt_aknowledged),
                onConfirm = {
                    navController.navigate("sabt") {
                        // popUpTo without inclusive removes every destination above "MainScreen"
                        // but keeps it, so back from "sabt" returns to MainScreen rather than to
                        // this form.
                        popUpTo("MainScreen")
                    }
                    openDialog = false
                },
                onDismiss = { openDialog = false }
            )
        }

    }

}


/**
 * Collapsible personal-details section. Values are read straight from the view model's state at
 * composition, so edits made elsewhere appear here on the next recomposition.
 */
@Composable
private fun ConfirmPersonalForm(sabtThesisViewModel: SabtThesisViewModel) {

    // Local per section and starts expanded. Each section keeps its own open or closed state, and
    // that state is lost when the section leaves composition.
    var showPersonalForm by remember { mutableStateOf(true) }

    Column(
        horizontalAlignment = Alignment.Start
    ) {

        InfoHeader(
            title = stringResource(id = SharedR.string.shared_personal_information),
            show = showPersonalForm,
            onClick = { showPersonalForm = !showPersonalForm }
        )

        // Only the rows are animated. The header stays visible so the section can be reopened.
        AnimatedVisibility(visible = showPersonalForm) {

            Column(
                horizontalAlignment = Alignment.Start
            ) {

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_student_id),
                    value = sabtThesisViewModel.studentNumber.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_stage),
                    value = sabtThesisViewModel.grade.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_organization_dependency),
                    value = sabtThesisViewModel.universityType.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_educational_institute),
                    value = sabtThesisViewModel.university.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_college),
                    value = sabtThesisViewModel.college.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
            }
        }
    }

}


/**
 * Collapsible thesis-information section. Some rows appear only when their matching view model
 * flag is true, and each conditional row brings its own trailing spacer, so hidden rows leave no
 * gap.
 */
@Composable
private fun ConfirmArticleInfo(sabtThesisViewModel: SabtThesisViewModel) {

    // Named showMasters like the masters section, but it only controls this section's visibility.
    var showMasters by remember { mutableStateOf(true) }


    Column(
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(id = SharedR.string.shared_thesis_information),
            show = showMasters,
            onClick = { showMasters = !showMasters }
        )

        AnimatedVisibility(visible = showMasters) {

            Column(
                horizontalAlignment = Alignment.Start
            ) {

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_article_language),
                    value = sabtThesisViewModel.language.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(id = SharedR.string.shared_persian_title),
                    value = sabtThesisViewModel.persianTitle.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(id = SharedR.string.shared_latin_title),
                    value = sabtThesisViewModel.latinTitle.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                // The organization rows appear only for on-demand requests. Within them, the
                // support kind row also requires isSupported, while isUsedInOrganization is always
                // shown whenever onDemandRequest is true.
                if (sabtThesisViewModel.onDemandRequest.value) {

                    InfoItem(
                        title = stringResource(id = SharedR.string.shared_organization_name),
                        value = sabtThesisViewModel.onDemandOrganization.value,
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                    if (sabtThesisViewModel.isSupported.value) {

                        InfoItem(
                            title = stringResource(id = R.string.sabt_back_up_kind),
                            value = sabtThesisViewModel.supportTypes.toList().toString().convertListToProperString(),
                        )


                        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                    }

                    InfoItem(
                        title = stringResource(id = SharedR.string.shared_is_used),
                        value = sabtThesisViewModel.isUsedInOrganization.value,
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))


                }

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))


                // isRegional, isProvincial and isUrban are checked independently, so any
                // combination of the three rows can appear, including none.
                if (sabtThesisViewModel.isRegional.value) {

                    InfoItem(
                        title = stringResource(id = SharedR.string.shared_proposal_thesis_region),
                        value = sabtThesisViewModel.geographicalScopeTitle.value,
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                }

                if (sabtThesisViewModel.isProvincial.value) {
                    InfoItem(
                        title = stringResource(id = R.string.sabt_province),
                        value = sabtThesisViewModel.provinceName.value,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                }
                if (sabtThesisViewModel.isUrban.value) {
                    InfoItem(
                        title = stringResource(id = R.string.sabt_ctiy),
                        value = sabtThesisViewModel.cityName.value,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
                }

                // From here the field, minor and defence date rows are shown unconditionally.
                InfoItem(
                    title = stringResource(id = SharedR.string.shared_main_field),
                    value = sabtThesisViewModel.mainField.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_field),
                    value = sabtThesisViewModel.field.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_minor),
                    value = sabtThesisViewModel.minor.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                InfoItem(
                    title = stringResource(id = SharedR.string.shared_defence_date),
                    value = sabtThesisViewModel.defenceDate.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))
            }
        }
    }

}


/**
 * Lists the entered masters with their roles. editable is false because this screen only reviews
 * them.
 */
@Composable
private fun ConfirmMasterInfo(
    sabtThesisViewModel: SabtThesisViewModel,
    navController: NavController,
) {
    // Starts expanded and is local to this section.
    var showMasters by remember { mutableStateOf(true) }


    Column(
        horizontalAlignment = Alignment.Start
    ) {
        InfoHeader(
            title = stringResource(id = SharedR.string.shared_masters_information),
            show = showMasters,
            onClick = { showMasters = !showMasters }
        )


        AnimatedVisibility(visible = showMasters) {

            Column(
                horizontalAlignment = Alignment.Start
            ) {


                // The shared masters table, given the view model's masters and roles as they
                // stand.
                MasterTable(
                    modifier = Modifier,
                    mastersList = sabtThesisViewModel.masters,
                    roleList = sabtThesisViewModel.roleList,
                    navController = navController,
                    editable = false,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

            }
        }
    }

}


/**
 * Collapsible thesis-content section that shows the summaries, table of contents, references,
 * thesis kinds and keywords, all read-only.
 */
@Composable
private fun ConfirmArticleContent(sabtThesisViewModel: SabtThesisViewModel) {

    // Starts expanded, so all content is visible until the user collapses it.
    var showArticleInfo by remember { mutableStateOf(true) }


    Column(
        horizontalAlignment = Alignment.Start
    ) {

        InfoHeader(
            title = stringResource(id = SharedR.string.shared_thesis_content),
            show = showArticleInfo,
            onClick = { showArticleInfo = !showArticleInfo }
        )


        AnimatedVisibility(visible = showArticleInfo) {


            Column(
                horizontalAlignment = Alignment.Start
            ) {


                TextFieldInfoItem(
                    title = stringResource(id = SharedR.string.shared_persian_summary),
                    value = sabtThesisViewModel.summary.value,
                )


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(id = SharedR.string.shared_english_summary),
                    value = sabtThesisViewModel.latinSummary.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(id = SharedR.string.shared_table_of_content),
                    value = sabtThesisViewModel.tableOfContent.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                TextFieldInfoItem(
                    title = stringResource(id = SharedR.string.shared_persian_table_of_references),
                    value = sabtThesisViewModel.references.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

                // Unlike the Persian references above, the non-Persian references use a plain
                // InfoItem instead of TextFieldInfoItem.
                InfoItem(
                    title = stringResource(id = SharedR.string.shared_non_persian_table_of_references),
                    value = sabtThesisViewModel.latinReferences.value,
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))


                // Same list-to-text conversion as the support kinds: the thesisTypes collection
                // becomes list text before convertListToProperString formats it.
                InfoItem(
                    title = stringResource(id = SharedR.string.shared_kind),
                    value = sabtThesisViewModel.thesisTypes.toList().toString().convertListToProperString(),
                )



                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

//        keywords

                for (index in sabtThesisViewModel.persianKeyWordsList.indices) {
                    if (sabtThesisViewModel.persianKeyWordsList.isNotEmpty()) {
                        // One Keyword row per Persian keyword index. Both keyword lists are passed
                        // in along with the shared index, read-only and with no delete.
                        Keyword(
                            persianKeyWordsList = sabtThesisViewModel.persianKeyWordsList,
                            englishKeyWords = sabtThesisViewModel.englishKeyWordsList,
                            index = index,
                            readOnly = true,
                            canDelete = false,
                        )
                    }
                }


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))


            }

        }

    }

}
