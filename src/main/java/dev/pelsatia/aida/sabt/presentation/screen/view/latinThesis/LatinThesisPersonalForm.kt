/*
 * Renders a form step where the user picks a stage, a country and an educational institute and
 * manages up to two coworkers, all held in the shared SabtLatinThesisViewModel. Continue calls
 * writeLatinThesisPersonalInfo with thesisId and the view model. When thesisId is given, the
 * screen listens to writePersonalInfoResult. When it is null, it watches the view model's id
 * result and error. Either path calls onSuccessResult on success and shows a retry dialog or a
 * toast on failure. The private CheckButtonIsEnable keeps the Continue button's enabled state in
 * line with the three required fields.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDropdownMenu
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.domain.model.CoworkerModel
import dev.pelsatia.aida.sabt.domain.utility.addOrReplaceCoworker
import dev.pelsatia.aida.sabt.presentation.screen.SabtScreens
import dev.pelsatia.aida.sabt.presentation.screen.view.CoworkerTable
import dev.pelsatia.aida.sabt.presentation.utility.writeLatinThesisPersonalInfo
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel

@Composable
fun LatinThesisPersonalForm(
    navController: NavController,
    thesisId: Int?,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
    onSuccessResult: () -> Unit = {}
) {

    // Passed to CollectResponse so the write-result flow is collected against this screen's
    // lifecycle.
    val lifeCycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

//State Values to Show And Hide Error Dialog
    var showErrorDialog by remember {
        mutableStateOf(false)
    }
    var errorMessage by remember {
        mutableStateOf("")
    }
//State Values to Show And Hide Error Dialog
    var showCreateErrorMessage by remember {
        mutableStateOf(false)
    }
    var createErrorMessage by remember {
        mutableStateOf("")
    }
//Button Enable State For Handling Button Enable State
    val isButtonEnable = remember {
        mutableStateOf(true)
    }
    // Drives the spinner on Continue. Only the thesisId path's Loading, Success and Error cases
    // change it, so on the creation path it stays false.
    var isLoading by remember {
        mutableStateOf(false)
    }

    val thesisDetailState by sabtLatinThesisViewModel.latinThesisDetail.collectAsState()
    // The form is locked only while an existing thesis is loading. For example, thesisId 5 with
    // loading false and result null gives true, so every picker and the add-coworker button are
    // disabled. A null thesisId always gives false.
    val isShimmerVisible =
        thesisId != null && (thesisDetailState.loading || thesisDetailState.result == null)

    val idCreated by sabtLatinThesisViewModel.id.collectAsState()

    // Keyed on Unit, so it runs once each time this composable enters composition. It passes the
    // coworker list and navController to addOrReplaceCoworker, then asks the view model for the
    // university name.
    LaunchedEffect(key1 = Unit) {
        addOrReplaceCoworker(
            sabtLatinThesisViewModel.coworkers, navController
        )
        sabtLatinThesisViewModel.getUniversityName()
    }
    // Composed on every pass, but its effect only restarts when grade, country or university text
    // changes.
    CheckButtonIsEnable(
        isButtonEnable = isButtonEnable, model = sabtLatinThesisViewModel
    )
    if (thesisId != null) {
        /*collect result of writing the personal info*/
        CollectResponse(
            flow = sabtLatinThesisViewModel.writePersonalInfoResult,
            lifecycleOwner = lifeCycleOwner
        ) {
            // Loading disables Continue. Error re-enables it whatever the field values are. Any
            // later edit to the three fields lets CheckButtonIsEnable recompute it. Success leaves
            // the button state as it is.
            when (it) {
                is Resource.Success -> {
                    isLoading = false
                    onSuccessResult()
                }

                is Resource.Loading -> {
                    isLoading = true
                    isButtonEnable.value = false
                }

                is Resource.Error -> {
                    isLoading = false
                    isButtonEnable.value = true
                    // This relies on each Error carrying a message. When errorMessageHandler
                    // returns true, a dialog with retry is shown. Otherwise a short toast is
                    // shown.
                    when (errorMessageHandler(it.message!!)) {
                        true -> {
                            showErrorDialog = true
                            errorMessage = it.message!!
                        }

                        false -> {
                            Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    } else {
        /*once the thesis has been created, continue with the success callback*/
        LaunchedEffect(key1 = idCreated.result) {

            // Any id other than -1 counts as a created thesis. For example, 42 triggers
            // onSuccessResult, while -1 leaves the user on this step.
            if (idCreated.result!!.toInt() != -1) {
                onSuccessResult()
            }
        }
        /*useEffect for handling thesis creation error*/
        LaunchedEffect(key1 = idCreated.error) {
            if (idCreated.error != null) {
                when (errorMessageHandler(idCreated.error!!)) {
                    true -> {
                        showCreateErrorMessage = true
                        createErrorMessage = idCreated.error!!
                    }

                    false -> {
                        Toast.makeText(
                            context, idCreated.error!!, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
        ) {
            /*LOADING*/
            AnimatedVisibility(visible = isShimmerVisible) {
            }
            // The chosen index maps back into gradeList to store its id. A grade whose id is null
            // is stored as -1.
            CustomDropDownMenu(
                title = stringResource(SharedR.string.shared_stage),
                selectedItem = sabtLatinThesisViewModel.grade.value,
                list = sabtLatinThesisViewModel.gradeList.map {
                    it.name
                },
                enable = !isShimmerVisible,
                onValueChange = { option, index ->
                    sabtLatinThesisViewModel.gradeId.intValue =
                        sabtLatinThesisViewModel.gradeList[index].id
                            ?: -1
                    sabtLatinThesisViewModel.grade.value = option
                }
            )

            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = SharedR.dimen.spacer_height)
                )
            )
            // Picking a country replaces universityList with that country's children, or with an
            // empty list when there are none. It also clears the institute text, so an institute
            // from the previous country is not kept. The cleared text then makes
            // CheckButtonIsEnable disable Continue until a new institute is entered.
            CustomDropDownMenu(
                title = stringResource(id = SharedR.string.shared_country),
                selectedItem = sabtLatinThesisViewModel.country.value,
                list = sabtLatinThesisViewModel.countryList.map {
                    it.name ?: ""
                },
                enable = !isShimmerVisible,
                onValueChange = { option, index ->
                    sabtLatinThesisViewModel.universityList.let {
                        it.clear()
                        it.addAll(
                            sabtLatinThesisViewModel.countryList[index].children
                                ?: mutableListOf()
                        )
                    }
                    sabtLatinThesisViewModel.university.value = ""
                    sabtLatinThesisViewModel.countryId.intValue =
                        sabtLatinThesisViewModel.countryList[index].id
                    sabtLatinThesisViewModel.country.value = option
                }
            )
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = SharedR.dimen.spacer_height)
                )
            )


            // Selecting index -1, meaning no listed item, or typing any free text sets
            // universityId to -1. The text is then kept without a link to a listed institute. Only
            // choosing a real list entry stores that entry's id.
            TextFieldWithDropdownMenu(
                title = stringResource(
                    id = SharedR.string.shared_educational_institute
                ),
                list = sabtLatinThesisViewModel.universityList.map {
                    it.name ?: ""
                },
                value = sabtLatinThesisViewModel.university.value,
                isRequired = true,
                isEnable = !isShimmerVisible,
                onDropDownItemClickListener = { index, option ->
                    sabtLatinThesisViewModel.universityId.intValue =
                        if (index == -1) {
                            -1
                        } else {
                            sabtLatinThesisViewModel.universityList[index].id
                        }
                    sabtLatinThesisViewModel.university.value = option

                },
                onValueChange = {
                    sabtLatinThesisViewModel.universityId.intValue = -1
                    sabtLatinThesisViewModel.university.value = it
                }
            )
            Spacer(
                modifier = Modifier
                    .height(
                        dimensionResource(id = SharedR.dimen.spacer_height)
                    )
            )
            // Enabled while fewer than two coworkers exist. With 0 or 1 it is enabled; with 2 it
            // is disabled. Before navigating, it removes any "coworkerInfo" value left in this
            // entry's saved state, so an earlier coworker is not there when the add screen
            // returns.
            PrimaryButton(
                text = stringResource(R.string.sabt_add_coworker),
                enabled = sabtLatinThesisViewModel.coworkers.size < 2
                        && !isShimmerVisible,
                onClick = {
                    navController
                        .currentBackStackEntry
                        ?.savedStateHandle
                        ?.remove<CoworkerModel>("coworkerInfo")
                    navController.navigate(SabtScreens.AddCoworkerScreen.route)
                })
            Text(
                text = stringResource(R.string.sabt_unnecessary_feild_message),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                color = Colors.captionGray,
                style = Fonts.Styles.body
            )

            // The table and its spacing appear only once at least one coworker has been added.
            if (
                sabtLatinThesisViewModel.coworkers.isNotEmpty()
            ) {
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = SharedR.dimen.spacer_height)
                    )
                )
                 CoworkerTable(
                    modifier = Modifier,
                    coworkersList = sabtLatinThesisViewModel.coworkers,
                    navController = navController
                )

                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = SharedR.dimen.spacer_height)
                    )
                )
            }

        }

        // Enablement comes from isButtonEnable, which CheckButtonIsEnable and the write-result
        // handler both change. The same write call is used whether or not thesisId is null.
        PrimaryButton(
            text = stringResource(SharedR.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = isLoading,
            onClick = {
                writeLatinThesisPersonalInfo(
                    thesisId, sabtLatinThesisViewModel
                )
            })

    }

    // Dismiss and retry both toggle the flag off. Retry then repeats the same write call with the
    // current form values.
    if (showErrorDialog) {
        ErrorMessageDialog(
            errorMessage = errorMessage,
            onDismiss = { showErrorDialog = !showErrorDialog },
            onRetry = {
                showErrorDialog = !showErrorDialog
                writeLatinThesisPersonalInfo(
                    thesisId, sabtLatinThesisViewModel
                )
            })
    }
    // Used only on the creation path. Retry repeats writeLatinThesisPersonalInfo with a null
    // thesisId.
    if (showCreateErrorMessage) {
        ErrorMessageDialog(
            errorMessage = createErrorMessage,
            onDismiss = { showCreateErrorMessage = !showCreateErrorMessage },
            onRetry = {
                showCreateErrorMessage = !showCreateErrorMessage
                writeLatinThesisPersonalInfo(
                    thesisId, sabtLatinThesisViewModel
                )
            })
    }
}

/**
 * Restarts whenever grade, country or university text changes. Continue is enabled only when all
 * three are non-empty. For example, a set grade and country with an empty university gives false,
 * and typing one character into the university field makes it true.
 */
@Composable
private fun CheckButtonIsEnable(isButtonEnable: MutableState<Boolean>, model: SabtLatinThesisViewModel) {
    LaunchedEffect(
        model.grade.value, model.country.value, model.university.value
    ) {
        isButtonEnable.value = with(model) {
            grade.value.isNotEmpty() && country.value.isNotEmpty() && university.value.isNotEmpty()
        }
    }
}
