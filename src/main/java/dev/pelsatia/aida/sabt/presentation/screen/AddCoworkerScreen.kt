/*
 * Shows a form for entering or editing a coworker's details and hands the result back to the
 * screen that opened it. On first composition the form is prefilled from a CoworkerModel stored in
 * the previous back stack entry's saved state, and the gender list is requested from
 * AddOrEditMasterViewModel. Each field keeps its value and a touched flag in remembered state, so
 * a field is checked only after the user has edited it. The submit button builds a CoworkerModel
 * from the current values, writes it back under the same saved-state key and navigates up. A
 * failed load opens a dialog whose retry asks the view model to fetch again.
 */
package dev.pelsatia.aida.sabt.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R as AppR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GenderDto
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.domain.model.CoworkerModel
import dev.pelsatia.aida.sabt.presentation.screen.view.isValidIranMobileNumber
import dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel

@Composable
fun AddCoworkerScreen(
    navController: NavController
) {
    // hiltViewModel takes its owner from the current LocalViewModelStoreOwner, which under
    // navigation is this back stack entry, so the view model and its cached lists outlive
    // recomposition and configuration changes.
    val viewModel: AddOrEditMasterViewModel = hiltViewModel<AddOrEditMasterViewModel>()
    // Becomes true only when a gender emission carries a non-empty result; it is read only inside
    // the gender lookup effect below.
    val downloadGender = remember { mutableStateOf(false) }
    // -1 marks a coworker with no id yet; the submit button turns it into a null id, so for
    // example a prefilled id of 7 goes back as 7 while a fresh form sends null.
    val coworkerId = remember { mutableIntStateOf(-1) }
    val universityId = remember { mutableIntStateOf(-1) }
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val engFirstName = remember { mutableStateOf("") }
    val engLastName = remember { mutableStateOf("") }
    val nationalCode = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    // -1 means no gender is chosen; it is also what a null id from the prefill or from a dropdown
    // item becomes, and it is sent as-is on submit.
    val genderId = remember { mutableIntStateOf(-1) }
    val genderName = remember { mutableStateOf("") }
    val phoneNumber = remember { mutableStateOf("") }
    val errorOccurred = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val emailPattern = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    // The touched flags hold back error display until the user types in that field; prefilled
    // values never set them, so loaded data shows no error until it is edited.
    val firstNameTouched = remember { mutableStateOf(false) }
    var lastNameTouched = remember { mutableStateOf(false) }
    val engFirstNameTouched = remember { mutableStateOf(false) }
    val engLastNameTouched = remember { mutableStateOf(false) }
    val emailTouched = remember { mutableStateOf(false) }
    val nationalCodeTouched = remember { mutableStateOf(false) }
    val phoneNumberTouched = remember { mutableStateOf(false) }
    // Set to the caller's route, or "" when there is no previous entry or its route is null.
    val previousScreen = remember { mutableStateOf("") }

    // Keyed on Unit, so it runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        navController.previousBackStackEntry?.let {
            val route: String? = it.destination.route
            previousScreen.value = route ?: ""
        }
    }

    // Prefill the form with the coworker handed over by the previous screen, if any
    LaunchedEffect(key1 = Unit) {
        // The key must match the one navigateBackWithCoworker writes. Both read and write the
        // previous entry's saved state.
        val coworker: CoworkerModel? = navController.previousBackStackEntry?.savedStateHandle?.get(
            "coworkerInfo"
        )
        // Null fields fall back to "" or -1. genderName is not set here because the gender titles
        // may not be loaded yet; the effect below fills it in.
        coworker?.let {
            coworkerId.intValue = it.id ?: -1
            firstName.value = it.firstName ?: ""
            lastName.value = it.lastName ?: ""
            engFirstName.value = it.enFirstName ?: ""
            engLastName.value = it.enLastName ?: ""
            nationalCode.value = it.nationalCode ?: ""
            email.value = it.email ?: ""
            genderId.intValue = it.genderId ?: -1
            phoneNumber.value = it.tel ?: ""
        }
    }

    // Skips the request when the view model already holds genders, for example after a
    // configuration change, so they are not fetched twice.
    LaunchedEffect(key1 = Unit) {
        if (viewModel.genderList.isEmpty()) {
            viewModel.getGenders()
        }
    }
    // Collecting as State makes every new gender result recompose this screen and restart the
    // effect keyed on it.
    val genders: State<BackgroundTaskResult<List<GenderDto>>> =
        viewModel.genders.collectAsState()

    // Resolve the gender title for a prefilled gender id once genders are loaded
    if (genderId.intValue != -1) {
        // Restarts on each new result. With genderId 3 and a result holding an entry of id 3,
        // genderName becomes that entry's titleFa1; an id with no match sets it to "". Because of
        // the enclosing if, this effect also enters composition the first time a gender is picked
        // from the dropdown.
        LaunchedEffect(genders.value) {
            // An empty result, such as one emitted while still loading, leaves genderName as it
            // was.
            downloadGender.value = genders.value.result.isNotEmpty()
            if (downloadGender.value) {
                genderName.value =
                    genders.value.result.firstOrNull { it.id == genderId.intValue }?.titleFa1 ?: ""
            }
        }
    }

    // The error flag and message are passed as the state holders themselves, so whatever
    // CollectList writes into them drives the dialog at the end of this screen.
    CollectList(
        state = genders.value,
        list = viewModel.genderList,
        showErrorDialog = errorOccurred,
        errorMessage = errorMessage
    )

    // The outer column keeps the title fixed while only the inner column scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleView(
            title = "\u0627\u0641\u0632\u0648\u062f\u0646 \u062f\u0627\u0646\u0634\u062c\u0648(\u0647\u0645\u06a9\u0627\u0631)",
            onBackClick = { navController.navigateUp() }
        )

        // Padding is applied before verticalScroll, so it sits outside the scrolling area; top is
        // 0 so the fields start right under the title.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = AppR.dimen.screen_padding),
                    top = 0.dp,
                    end = dimensionResource(id = AppR.dimen.screen_padding),
                    bottom = dimensionResource(id = AppR.dimen.screen_padding),
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            // Once touched, the name must be 2 to 50 characters long: clearing it to "" (length 0)
            // or typing "A" (length 1) shows the error, and 51 characters does too.
            TextFieldWithDirection(
                label = stringResource(id = AppR.string.shared_first_name),
                onTextChanged = {
                    firstName.value = it
                    firstNameTouched.value = true
                },
                value = firstName.value,
                isError = firstNameTouched.value && firstName.value.length !in 2..50,
                errorMessage = if (firstNameTouched.value && firstName.value.length !in 2..50)
                    stringResource(id = R.string.master_error_first_name_length) else null,
                isEditable = true
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            TextFieldWithDirection(
                label = stringResource(id = AppR.string.shared_last_name),
                onTextChanged = {
                    lastName.value = it
                    lastNameTouched.value = true
                },
                value = lastName.value,
                isError = lastNameTouched.value && lastName.value.length !in 2..50,
                errorMessage = if (lastNameTouched.value && lastName.value.length !in 2..50)
                    stringResource(id = R.string.master_error_last_name_length) else null,
                isEditable = true
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            // Ltr direction keeps Latin input laid out left to right inside a right-to-left
            // layout.
            TextFieldWithDirection(
                label = stringResource(id = AppR.string.shared_english_first_name),
                onTextChanged = {
                    engFirstName.value = it
                    engFirstNameTouched.value = true
                },
                value = engFirstName.value,
                isError = engFirstNameTouched.value && engFirstName.value.length !in 2..50,
                errorMessage = if (engFirstNameTouched.value && engFirstName.value.length !in 2..50)
                    stringResource(id = R.string.master_error_english_first_name_length) else null,
                textDirection = TextDirection.Ltr,
                isEditable = true
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            TextFieldWithDirection(
                label = stringResource(id = AppR.string.shared_english_last_name),
                onTextChanged = {
                    engLastName.value = it
                    engLastNameTouched.value = true
                },
                value = engLastName.value,
                isError = engLastNameTouched.value && engLastName.value.length !in 2..50,
                errorMessage = if (engLastNameTouched.value && engLastName.value.length !in 2..50)
                    stringResource(id = R.string.master_error_english_last_name_length) else null,
                textDirection = TextDirection.Ltr,
                isEditable = true
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            // Email is optional: an empty value never shows an error, and a non-empty value must
            // match emailPattern.
            TextFieldWithDirection(
                label = stringResource(id = AppR.string.shared_email),
                onTextChanged = {
                    email.value = it
                    emailTouched.value = true
                },
                value = email.value,
                isError = emailTouched.value && !email.value.isEmpty() && !emailPattern.matches(email.value),
                errorMessage = if (emailTouched.value && !email.value.isEmpty() && !emailPattern.matches(
                        email.value
                    )
                )
                    stringResource(id = R.string.master_error_email_required) else null,
                keyboardType = KeyboardType.Email,
                isEditable = true
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            // Optional as well; a non-empty value must be exactly 10 characters. Only the length
            // is checked here, so "12345" is flagged while any 10 characters pass.
            TextFieldWithDirection(
                label = stringResource(id = AppR.string.shared_national_number),
                onTextChanged = {
                    nationalCode.value = it
                    nationalCodeTouched.value = true
                },
                value = nationalCode.value,
                isError = nationalCodeTouched.value && nationalCode.value.isNotEmpty() && nationalCode.value.length != 10,
                errorMessage = if (nationalCodeTouched.value && nationalCode.value.isNotEmpty() && nationalCode.value.length != 10)
                    stringResource(id = R.string.master_error_national_code_length) else null,
                keyboardType = KeyboardType.Number,
                isEditable = true,
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            // An empty phone number is accepted; a non-empty one is checked with
            // isValidIranMobileNumber.
            TextFieldWithDirection(
                label = stringResource(id = AppR.string.shared_phone_number),
                onTextChanged = {
                    phoneNumber.value = it
                    phoneNumberTouched.value = true
                },
                value = phoneNumber.value,
                isError = phoneNumberTouched.value && !isValidIranMobileNumber(phoneNumber.value) && phoneNumber.value.isNotEmpty(),
                errorMessage = if (phoneNumberTouched.value && !isValidIranMobileNumber(phoneNumber.value) && phoneNumber.value.isNotEmpty())
                    stringResource(id = R.string.master_error_invalid_phone) else null,
                keyboardType = KeyboardType.Phone,
                isEditable = true,
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            // A null title shows as an empty entry; the callback stores both the shown title and
            // the id of the gender at that index.
            CustomDropDownMenu(
                title = stringResource(id = AppR.string.shared_gender),
                selectedItem = genderName.value,
                list = viewModel.genderList.map { it.titleFa1 ?: "" },
                enable = true
            ) { selectedValue, selectedIndex ->
                genderName.value = selectedValue
                // selectedIndex points into genderList. This only holds because listItems is
                // mapped from the same list in the same order, with null titles kept as "" rather
                // than dropped.
                genderId.intValue = viewModel.genderList[selectedIndex].id ?: -1
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = AppR.dimen.spacer_height)))

            // The coworker is built from the field values as they stand when the button is
            // pressed, so the touched flags and error states play no part in submitting.
            PrimaryButton(
                text = stringResource(id = AppR.string.shared_sabt),
                onClick = {
                    val coworker = CoworkerModel(
                        id = if (coworkerId.intValue == -1) null else coworkerId.intValue,
                        firstName = firstName.value,
                        lastName = lastName.value,
                        enFirstName = engFirstName.value,
                        enLastName = engLastName.value,
                        genderId = genderId.intValue,
                        email = email.value,
                        tel = phoneNumber.value,
                        nationalCode = nationalCode.value
                    )
                    navigateBackWithCoworker(navController, coworker)
                }
            )
        }
    }

    // Dismissing leaves the screen. Retry requests genders if none are loaded, otherwise roles if
    // none are loaded, and does nothing when both lists are already filled.
    if (errorOccurred.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { navController.navigateUp() },
            onRetry = {
                if (viewModel.genderList.isEmpty()) viewModel.getGenders()
                else if (viewModel.roleList.isEmpty()) viewModel.getRoles()
            }
        )
    }
}

// Hands the coworker back to the previous screen through its saved state
private fun navigateBackWithCoworker(
    navController: NavController,
    coworkerModel: CoworkerModel,
) {
    // With no previous entry nothing is stored, but navigateUp below still runs.
    navController.previousBackStackEntry?.savedStateHandle?.set(
        "coworkerInfo", coworkerModel
    )

    // The value is written before navigating up, so it is already in the saved state when the
    // previous screen becomes active again.
    navController.navigateUp()
}
