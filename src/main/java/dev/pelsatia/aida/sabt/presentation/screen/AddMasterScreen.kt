/*
 * Shows a form for adding or editing a master (supervisor) and hands the result back to the screen
 * that opened it. Navigation arguments say whether the entry is the main mentor and whether two
 * main mentors or two advisors already exist. A `MasterModel` found under "masterInfo" in the
 * previous entry's saved state pre-fills the fields. Roles and genders load through
 * `AddOrEditMasterViewModel`, and effects map the stored ids back to display titles. On submit,
 * `navigateBackWithMaster` writes the model under the same key and navigates up.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectList
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.presentation.screen.view.isValidIranMobileNumber
import dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel

@Composable
fun AddMasterScreen(
    navController: NavController
) {
    val context = LocalContext.current
    // A missing argument gives a null string, and Kotlin's nullable `toBoolean()` turns that into
    // false, so all three flags default to false.
    val isMainMentor = navController.currentBackStackEntry?.arguments?.getString("mainMentor")
        .toBoolean()
    val hasTwoMainMentors =
        navController.currentBackStackEntry?.arguments?.getString("hasTwoMainMentors")
            .toBoolean()
    val hasTwoAdvisors = navController.currentBackStackEntry?.arguments?.getString("hasTwoAdvisor")
        .toBoolean()
    // `hiltViewModel` scopes the view model to the current back stack entry, so its lists survive
    // recomposition and the empty-list checks below can skip reloading.
    val viewModel = hiltViewModel<AddOrEditMasterViewModel>()

    var rolesDownloaded = remember { mutableStateOf<Boolean>(false) }
    val genderDownloaded = remember { mutableStateOf<Boolean>(false) }
    // -1 means "not set" for each id here. On submit only `id` maps -1 to null; `researcherId`,
    // `roleId` and `genderId` are passed as they are.
    val id = remember { mutableIntStateOf(-1) }
    val researcherId = remember { mutableIntStateOf(-1) }
    val roleId = remember { mutableIntStateOf(-1) }
    val role = remember { mutableStateOf("") }
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val enFirstName = remember { mutableStateOf("") }
    val enLastName = remember { mutableStateOf("") }
    val nationalCode = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val tel = remember { mutableStateOf("") }
    val genderId = remember { mutableIntStateOf(-1) }
    val gender = remember { mutableStateOf("") }
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // The touched flags become true on the first edit of a field and never reset, so errors are
    // hidden for untouched fields, including pre-filled ones.
    val firstNameTouched = remember { mutableStateOf(false) }
    val lastNameTouched = remember { mutableStateOf(false) }
    val enFirstNameTouched = remember { mutableStateOf(false) }
    val enLastNameTouched = remember { mutableStateOf(false) }
    val emailTouched = remember { mutableStateOf(false) }
    val nationalCodeTouched = remember { mutableStateOf(false) }
    val telTouched = remember { mutableStateOf(false) }
    val previousScreen = remember { mutableStateOf("") }
    val emailRegex =
        Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    val isButtonEnabled = remember { mutableStateOf(true) }
    // The previous route is read only to choose the title text below.
    LaunchedEffect(Unit) {
        navController.previousBackStackEntry?.let {
            previousScreen.value = it.destination.route ?: ""
        }
    }
    // Pre-fill the form when an existing master is being edited
    LaunchedEffect(Unit) {
        // Null fields become -1 or "". Role and gender titles are not set here; the effects keyed
        // on the roles and genders state resolve them from `roleId` and `genderId`.
        navController.previousBackStackEntry?.savedStateHandle?.get<MasterModel>("masterInfo")
            ?.let {
                id.intValue = it.id ?: -1
                researcherId.intValue = it.researcherId ?: -1
                roleId.intValue = it.roleId ?: -1
                firstName.value = it.firstName ?: ""
                lastName.value = it.lastName ?: ""
                enFirstName.value = it.enFirstName ?: ""
                enLastName.value = it.enLastName ?: ""
                nationalCode.value = it.nationalCode ?: ""
                email.value = it.email ?: ""
                genderId.intValue = it.genderId ?: -1
                tel.value = it.tel ?: ""
            }
    }
    // Email is required only for the main mentor or role 1
    LaunchedEffect(
        roleId.intValue,
        firstName.value,
        lastName.value,
        enFirstName.value,
        enLastName.value,
        nationalCode.value,
        email.value,
        genderId.intValue,
        tel.value
    ) {
        // Re-run whenever a watched field changes. For a true result, a role and gender must be
        // chosen and both Persian names must be non-empty. A national code must be empty or
        // exactly 10 characters, and a required email must match the regex. For example,
        // nationalCode "12345" disables the button. The length limits and phone check shown on the
        // fields are not part of this test.
        isButtonEnabled.value = if (roleId.intValue == -1
            || firstName.value.isEmpty()
            || lastName.value.isEmpty()
        ) {
            false
        } else if ((isMainMentor || roleId.intValue == 1)
            && email.value.isEmpty()
        ) {
            false
        } else if ((isMainMentor || roleId.intValue == 1)
            && !emailRegex.matches(email.value)
        ) {
            false
        } else {
            nationalCode.value.length == 0 || nationalCode.value.length == 10
        } && genderId.intValue != -1
    }
    // Requests run only for empty lists, so coming back to a retained view model does not fetch
    // again.
    LaunchedEffect(Unit) {
        if (viewModel.roleList.isEmpty()) {
            viewModel.getRoles()
        }
        if (viewModel.genderList.isEmpty()) {
            viewModel.getGenders()
        }
    }
    val rolesState = viewModel.roles.collectAsState()
    // For the main mentor, the role is not chosen by the user: once roles arrive, the one whose
    // Persian title equals the main-mentor string is selected and its id stored, which lets the
    // button check pass.
    if (isMainMentor) {
        LaunchedEffect(rolesState.value) {
            rolesDownloaded.value = rolesState.value.result.isNotEmpty()
            if (rolesDownloaded.value) {
                val mainMentor = rolesState.value.result.first {
                    it.faTitle == context.getString(
                        R.string.sabt_main_mentor
                    )
                }
                role.value = mainMentor.faTitle
                roleId.intValue = mainMentor.id!!
            }
        }
    } else {
        // Checked on each composition, so after the prefill effect sets `roleId` the effect is
        // added and fills in the title of the stored role. If no role has that id, the title is
        // left blank.
        if (roleId.intValue != -1) {
            LaunchedEffect(rolesState.value) {
                rolesDownloaded.value = rolesState.value.result.isNotEmpty()
                if (rolesDownloaded.value) {
                    val selectedRole = rolesState.value.result.firstOrNull {
                        it.id == roleId.intValue
                    }
                    role.value = selectedRole?.faTitle ?: ""
                }
            }
        }
    }
    // The error flag and message given here are the same states the dialog at the end of this
    // function reads.
    CollectList(rolesState.value, viewModel.roleList, showErrorDialog, errorMessage)
    val gendersState = viewModel.genders.collectAsState()
    // Same pattern as roles: an edited master's `genderId` is turned into its Persian title once
    // genders are loaded.
    if (genderId.intValue != -1) {
        LaunchedEffect(gendersState.value) {
            genderDownloaded.value = gendersState.value.result.isNotEmpty()
            if (genderDownloaded.value) {
                val selectedGender = gendersState.value.result.firstOrNull {
                    it.id == genderId.intValue
                }
                gender.value = selectedGender?.titleFa1 ?: ""
            }
        }
    }
    CollectList(gendersState.value, viewModel.genderList, showErrorDialog, errorMessage)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Coming from the Latin thesis flow (matched by route prefix) uses the title that also
        // mentions students.
        TitleView(
            onBackClick = {
                navController.navigateUp()
            },
            title = if (previousScreen.value.startsWith(SabtScreens.SabtLatinThesisFlowScreen.route))
                stringResource(R.string.sabt_add_or_edit_master_or_student)
            else
                stringResource(R.string.sabt_add_or_edit_master),

        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = SharedR.dimen.screen_padding),
                    top = 0.dp,
                    end = dimensionResource(
                        id = SharedR.dimen.screen_padding
                    ),
                    bottom = dimensionResource(id = SharedR.dimen.screen_padding)
                )
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(
                modifier = Modifier
                    .height(
                        dimensionResource(
                            id = SharedR.dimen.spacer_height
                        )
                    )
            )
            // These titles cannot be picked: main mentor when there are already two main
            // mentors, advisor when there are already two advisors.
            val conditionalRole = mutableListOf<String>()
            if (hasTwoMainMentors)
                conditionalRole.add(context.getString(R.string.sabt_main_mentor))
            if (hasTwoAdvisors)
                conditionalRole.add(stringResource(R.string.sabt_advisor))
            // For the main mentor, the role is fixed by the effect above, and isMainMentor
            // disables the menu. The titles in conditionalRole are left out of the list.
            val selectableRoles = viewModel.roleList.filter { it.faTitle !in conditionalRole }
            // The menu index points into `selectableRoles`, not `roleList`. The id must come from
            // the filtered list: if the main-mentor title is removed, index 0 is the first
            // remaining role.
            CustomDropDownMenu(
                title = stringResource(id = SharedR.string.shared_role),
                list = selectableRoles.map { it.faTitle },
                selectedItem = role.value,
                enable = !isMainMentor,
                onValueChange = { selectedRole, index ->
                    roleId.intValue = selectableRoles[index].id ?: -1
                    role.value = selectedRole
                }
            )
            Spacer(
                modifier = Modifier
                    .height(
                        dimensionResource(
                            id = SharedR.dimen.spacer_height
                        )
                    )
            )
            // A name of 1 or more than 50 characters shows an error once edited, for example "A".
            // The button test only checks that the Persian names are non-empty.
            val firstNameValid = firstName.value.length in 2..50
            TextFieldWithDirection(
                value = firstName.value,
                label = stringResource(id = SharedR.string.shared_first_name),
                isError = firstNameTouched.value && !firstNameValid,
                errorMessage = if (firstNameTouched.value && !firstNameValid)
                    stringResource(R.string.master_error_first_name_length) else null,
                isRequired = true
            ) {
                firstName.value = it
                firstNameTouched.value = true
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            val lastNameValid = lastName.value.length in 2..50
            TextFieldWithDirection(
                value = lastName.value,
                label = stringResource(id = SharedR.string.shared_last_name),
                isError = lastNameTouched.value && !lastNameValid,
                errorMessage = if (lastNameTouched.value && !lastNameValid)
                    stringResource(R.string.master_error_last_name_length) else null,
                isRequired = true
            ) {
                lastName.value = it
                lastNameTouched.value = true
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            // The English name fields are optional for the button, but once touched they show an
            // error outside 2..50 characters, including when cleared.
            val enFirstNameValid = enFirstName.value.length in 2..50
            TextFieldWithDirection(
                value = enFirstName.value,
                label = stringResource(id = SharedR.string.shared_english_first_name),
                textDirection = TextDirection.Ltr,
                isError = enFirstNameTouched.value && !enFirstNameValid,
                errorMessage = if (enFirstNameTouched.value && !enFirstNameValid)
                    stringResource(R.string.master_error_english_first_name_length) else null
            ) {
                enFirstName.value = it
                enFirstNameTouched.value = true
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            val enLastNameValid = enLastName.value.length in 2..50
            TextFieldWithDirection(
                value = enLastName.value,
                label = stringResource(id = SharedR.string.shared_english_last_name),
                textDirection = TextDirection.Ltr,
                isError = enLastNameTouched.value && !enLastNameValid,
                errorMessage = if (enLastNameTouched.value && !enLastNameValid)
                    stringResource(R.string.master_error_english_last_name_length) else null
            ) {
                enLastName.value = it
                enLastNameTouched.value = true
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            // Empty counts as valid for the error display even when the field is required. The
            // empty case is blocked only by the button test.
            val emailValid = email.value.isEmpty() || emailRegex.matches(email.value)
            TextFieldWithDirection(
                value = email.value,
                label = stringResource(id = SharedR.string.shared_email),
                keyboardType = KeyboardType.Email,
                isRequired = isMainMentor || roleId.intValue == 1,
                isError = emailTouched.value && !emailValid,
                errorMessage = if (emailTouched.value && !emailValid)
                    stringResource(R.string.master_error_email_required) else null
            ) {
                email.value = it
                emailTouched.value = true
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            // The same rule as the button test: empty or exactly 10 characters, with no digit
            // check here.
            val nationalCodeValid = nationalCode.value.isEmpty() || nationalCode.value.length == 10
            TextFieldWithDirection(
                value = nationalCode.value,
                label = stringResource(id = SharedR.string.shared_national_number),
                keyboardType = KeyboardType.Number,
                isError = nationalCodeTouched.value && !nationalCodeValid,
                errorMessage = if (nationalCodeTouched.value && !nationalCodeValid)
                    stringResource(R.string.master_error_national_code_length) else null
            ) {
                nationalCode.value = it
                nationalCodeTouched.value = true
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            // An empty phone number is accepted; a non-empty one must pass
            // `isValidIranMobileNumber`.
            val phoneValid = isValidIranMobileNumber(tel.value) || tel.value.isEmpty()
            TextFieldWithDirection(
                value = tel.value,
                label = stringResource(id = SharedR.string.shared_phone_number),
                keyboardType = KeyboardType.Phone,
                isError = telTouched.value && !phoneValid,
                errorMessage = if (telTouched.value && !phoneValid)
                    stringResource(R.string.master_error_invalid_phone) else null
            ) {
                tel.value = it
                telTouched.value = true
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            // Gender titles that are null show as empty strings, and the index maps straight into
            // `genderList` because this list is not filtered.
            CustomDropDownMenu(
                title = stringResource(id = SharedR.string.shared_gender),
                list = viewModel.genderList.map { it.titleFa1 ?: "" },
                selectedItem = gender.value,
                isRequired = true
            ) { selectedGender, index ->
                gender.value = selectedGender
                genderId.intValue = viewModel.genderList[index].id ?: -1
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = SharedR.dimen.spacer_height))
            )
            // The model is built from the current field values. A new master, with `id` still -1,
            // is sent with a null id.
            PrimaryButton(
                text = stringResource(id = SharedR.string.shared_sabt),
                enabled = isButtonEnabled.value
            ) {
                navigateBackWithMaster(
                    navController,
                    MasterModel(
                        id = if (id.intValue == -1) null else id.intValue,
                        researcherId = researcherId.intValue,
                        roleId = roleId.intValue,
                        firstName = firstName.value,
                        lastName = lastName.value,
                        enFirstName = enFirstName.value,
                        enLastName = enLastName.value,
                        genderId = genderId.intValue,
                        email = email.value,
                        tel = tel.value,
                        nationalCode = nationalCode.value,
                    )
                )
            }
        }
    }
    // Dismissing leaves the screen. Retry reloads roles first and reloads genders only once roles
    // are present, so each retry sends at most one request.
    if (showErrorDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = {
                navController.navigateUp()
            },
            onRetry = {
                if (viewModel.roleList.isEmpty()) {
                    viewModel.getRoles()
                } else if (viewModel.genderList.isEmpty()) {
                    viewModel.getGenders()
                }
            }
        )
    }
}
// Hands the master back to the previous screen through its saved state
private fun navigateBackWithMaster(
    navController: NavController,
    masterModel: MasterModel
) {
    // The master is written into the previous entry's saved state under "masterInfo" before
    // navigating up, so that screen finds it there on return. This is the same entry and key the
    // prefill effect reads.
    navController.previousBackStackEntry?.savedStateHandle?.set("masterInfo", masterModel)
    // Called after the write, so the previous screen's saved state already holds the model when it
    // resumes. If no previous entry exists, nothing is written.
    navController.navigateUp()
}
