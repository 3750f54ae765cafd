/*
 * Collects the last registration details: names prefilled from the OTP response, English names,
 * gender, password with confirmation, and five notification choices. On every composition it
 * recomputes validity flags from the current text, and these flags drive the inline error texts
 * and whether the Register button is enabled. A click runs secondRegisterValidation again and, if
 * that passes, sends a FinalRegistrationModel through GuestViewModel.finalRegistration. The view
 * model's response flow then either navigates to the main screen, shows a toast, or opens a retry
 * dialog. invokeFinalRegistration repeats the click path over a vararg of the same states,
 * addressed by index.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.utility.handleServerErrors
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.GuestEnterTitle
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.component.textField.PasswordTextField
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.theme.Blue
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.guest.domain.model.FinalRegistrationModel
import dev.pelsatia.aida.guest.domain.model.RegistrationOtpResponse
import dev.pelsatia.aida.guest.domain.utility.secondRegisterValidation
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel

/**
 * Holds all form state in remembered MutableStates, so values last across recompositions but not
 * past leaving the composition. Flags are derived from the text during composition itself, not in
 * callbacks.
 */
@Composable
fun SecondRegisterScreen(response: RegistrationOtpResponse?, navController: NavController) {
    val scrollState = rememberScrollState()
    // Prefilled from the OTP response. A null response or a null field gives an empty string,
    // which then fails validateNameLength.
    val username = remember { mutableStateOf(response?.username.orEmpty()) }
    val firstName = remember { mutableStateOf(response?.firstName.orEmpty()) }
    val lastName = remember { mutableStateOf(response?.lastName.orEmpty()) }
    val fatherName = remember { mutableStateOf(response?.fatherName.orEmpty()) }
    // The English names start empty, so their flags are true from the first frame and the button
    // starts disabled.
    val firstNameEN = remember { mutableStateOf("") }
    val lastNameEN = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // All five notification choices default to true and are sent as they are unless the user
    // unchecks them.
    val allEmailNotifications = remember { mutableStateOf(true) }
    val allPhoneNotifications = remember { mutableStateOf(true) }
    val orgEmailNotifications = remember { mutableStateOf(true) }
    val orgPhoneNotifications = remember { mutableStateOf(true) }
    val orgMessageNotifications = remember { mutableStateOf(true) }
    // genderEN is the value that is sent and genderFA is the item shown in the menu. Both stay
    // empty until a pick is made, and the click path refuses to submit while genderEN is empty.
    val genderEN = remember { mutableStateOf("") }
    val genderFA = remember { mutableStateOf("") }
    // Goes false only while a request is Loading and returns to true on Success or Error. This
    // keeps a second submit from starting mid-request.
    val isButtonEnable = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val guestViewModel: GuestViewModel = hiltViewModel()
    val owner = LocalLifecycleOwner.current
    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val isFirstNameInvalid = remember { mutableStateOf(false) }
    val isLastNameInvalid = remember { mutableStateOf(false) }
    val isEnglishFirstNameInvalid = remember { mutableStateOf(false) }
    val isEnglishLastNameInvalid = remember { mutableStateOf(false) }
    val isFatherNameInvalid = remember { mutableStateOf(false) }
    val isPasswordInvalid = remember { mutableStateOf(false) }
    // Touched flags only gate when an error is displayed. Validity still gates the button, so a
    // field the user never edited can keep Register disabled without showing a message.
    val passwordTouched = remember { mutableStateOf(false) }
    val confirmPasswordTouched = remember { mutableStateOf(false) }
    val englishFirstNameTouched = remember { mutableStateOf(false) }
    val englishLastNameTouched = remember { mutableStateOf(false) }
    val firstNameTouched = remember { mutableStateOf(false) }
    val lastNameTouched = remember { mutableStateOf(false) }
    val fatherNameTouched = remember { mutableStateOf(false) }

    // Passes the English names, father name and password pair to secondRegisterValidation, whose
    // callback sets four flags in order: English first, English last, father, password. The values
    // it writes stand only until the next composition recomputes the same flags from the fields.
    fun handleRegistrationValidation() {
        secondRegisterValidation(
            context,
            firstNameEN.value,
            lastNameEN.value,
            fatherName.value,
            password.value,
            confirmPassword.value
        ) { enf, enl, fan, pwi ->
            isEnglishFirstNameInvalid.value = enf
            isEnglishLastNameInvalid.value = enl
            isFatherNameInvalid.value = fan
            isPasswordInvalid.value = pwi
        }
    }
    // Reacts to each emission of finalRegistrationResponse while the lifecycle owner is used for
    // collection. Every branch resets or sets the loading and button state before any navigation
    // or message.
    CollectResponse(guestViewModel.finalRegistrationResponse, owner) {
        when (it) {
            is Resource.Success -> {
                isButtonEnable.value = true
                isLoading.value = false
                // Only the exact body "OK" counts as success. Any other body, including a null one
                // replaced by the generic string, is passed through handleServerErrors and shown
                // as a long toast.
                if (it.data == "OK") {
                    // popUpTo("MainScreen") clears the back stack above an existing MainScreen
                    // entry before it navigates, so Back cannot return to the registration steps.
                    navController.navigate("MainScreen") {
                        popUpTo("MainScreen")
                    }
                } else {
                    Toast.makeText(
                        context,
                        handleServerErrors(
                            it.data ?: context.getString(R.string.shared_something_went_wrong),
                            context
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            is Resource.Loading -> {
                isButtonEnable.value = false
                isLoading.value = true
            }

            is Resource.Error -> {
                isButtonEnable.value = true
                isLoading.value = false
                // Messages that errorMessageHandler accepts open ErrorMessageDialog, which offers
                // a retry. All others only show a short toast.
                if (errorMessageHandler(it.message!!)) {
                    showErrorDialog.value = true
                    errorMessage.value = it.message!!
                } else {
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    BackHandler(false) {
        navController.navigate(GuestScreens.FirstRegisterScreen.route) {
            popUpTo(0)
        }
    }
    // The column scrolls vertically, so the long form plus the password rule list stays reachable
    // on small screens.
    Column(
        Modifier
            .verticalScroll(scrollState)
            .fillMaxHeight()
            .wrapContentWidth()
            .padding(dimensionResource(id = R.dimen.screen_padding)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Register
        GuestEnterTitle(stringResource(R.string.shared_register), false, { })
        Spacer(Modifier.height(dimensionResource(id = R.dimen.guest_title_spacer)))
        // Recomputed on every composition from the current text. For example, a one-letter name
        // gives false from validateNameLength, so the flag becomes true.
        isFirstNameInvalid.value = !validateNameLength(firstName.value)
        isLastNameInvalid.value = !validateNameLength(lastName.value)

        // True when the response had no first name (null or empty), and false when it supplied
        // one. The value goes to TextFieldWithDirection as its third argument.
        val isReadOnlyFirstName = response?.firstName.orEmpty().isNullOrEmpty()
        // The red border and the message below both need the field to have been edited and to be
        // invalid.
        val firstNameHasError = firstNameTouched.value && isFirstNameInvalid.value
        TextFieldWithDirection(
            firstName.value,
            stringResource(id = R.string.shared_first_name),
            isReadOnlyFirstName,
            isError = firstNameHasError
        ) {
            firstNameTouched.value = true
            firstName.value = it
        }
        if (firstNameTouched.value && isFirstNameInvalid.value) {
            Text(
                stringResource(dev.pelsatia.aida.guest.R.string.fa_first_name_invalid),
                fontWeight = FontWeight.Light,
                color = Color.Red
            )
        }
        Spacer(Modifier.height(15.dp))

        val isReadOnlyLastName = response?.lastName.orEmpty().isNullOrEmpty()
        val lastNameHasError = lastNameTouched.value && isLastNameInvalid.value
        TextFieldWithDirection(
            lastName.value,
            stringResource(id = R.string.shared_last_name),
            isReadOnlyLastName,
            isError = lastNameHasError
        ) {
            lastNameTouched.value = true
            lastName.value = it
        }
        if (lastNameTouched.value && isLastNameInvalid.value) {
            Text(
                stringResource(dev.pelsatia.aida.guest.R.string.fa_last_name_invalid),
                fontWeight = FontWeight.Light,
                color = Color.Red
            )
        }
        Spacer(Modifier.height(15.dp))

        //First Name EN
        isEnglishFirstNameInvalid.value = !validateNameLength(firstNameEN.value)
        isEnglishLastNameInvalid.value = !validateNameLength(lastNameEN.value)
        val englishFirstNameHasError = englishFirstNameTouched.value && isEnglishFirstNameInvalid.value
        // Forces left-to-right text so Latin input lays out correctly inside an otherwise
        // right-to-left screen.
        TextFieldWithDirection(
            firstNameEN.value,
            stringResource(R.string.shared_english_first_name),
            isError = englishFirstNameHasError,
            textDirection = TextDirection.Ltr
        ) {
            firstNameEN.value = it
            englishFirstNameTouched.value = true
        }
        if (englishFirstNameTouched.value && isEnglishFirstNameInvalid.value) {
            Text(
                stringResource(dev.pelsatia.aida.guest.R.string.en_first_name_invalid),
                fontWeight = FontWeight.Light,
                color = Color.Red
            )
        }
        Spacer(Modifier.height(15.dp))

        //Last Name EN
        val englishLastNameHasError = englishLastNameTouched.value && isEnglishLastNameInvalid.value
        TextFieldWithDirection(
            lastNameEN.value,
            stringResource(R.string.shared_english_last_name),
            isError = englishLastNameHasError,
            textDirection = TextDirection.Ltr
        ) {
            lastNameEN.value = it
            englishLastNameTouched.value = true
        }
        if (englishLastNameTouched.value && isEnglishLastNameInvalid.value) {
            Text(
                stringResource(dev.pelsatia.aida.guest.R.string.en_last_name_invalid),
                fontWeight = FontWeight.Light,
                color = Color.Red
            )
        }
        Spacer(Modifier.height(15.dp))

        //Father Name
        isFatherNameInvalid.value = !validateNameLength(fatherName.value)
        val isReadOnlyFatherName = response?.fatherName.orEmpty().isNullOrEmpty()
        val fatherNameHasError = fatherNameTouched.value && isFatherNameInvalid.value
        TextFieldWithDirection(
            fatherName.value,
            stringResource(id = dev.pelsatia.aida.guest.R.string.guest_father_name),
            isReadOnlyFatherName,
            isError = fatherNameHasError
        ) {
            fatherName.value = it
            fatherNameTouched.value = true
        }
        if (fatherNameTouched.value && isFatherNameInvalid.value) {
            Text(
                stringResource(dev.pelsatia.aida.guest.R.string.father_name_invalid),
                fontWeight = FontWeight.Light,
                color = Color.Red
            )
        }
        Spacer(Modifier.height(15.dp))

        //Gender
        val list = listOf(
            stringResource(R.string.shared_male),
            stringResource(R.string.shared_female),
        )
        // The menu shows localized items. The callback stores the shown item and maps it to the
        // English value that is sent.
        CustomDropDownMenu(
            stringResource(R.string.shared_gender),
            genderFA.value,
            list
        ) { item, _ ->
            genderEN.value = if (item == "مرد") "Male" else "Female"
            genderFA.value = item
        }
        Spacer(Modifier.height(15.dp))

        //Password
        val passwordValidationRules = validatePassword(password.value, context)
        // The field turns red once it has been edited while any rule still fails.
        val passwordError = passwordTouched.value && passwordValidationRules.containsValue(false)
        PasswordTextField(
            value = password.value,
            contentDescription = "Show/Hide password",
            isError = passwordError,
            onValueChange = {
                password.value = it
                passwordTouched.value = true
            }
        )
        Spacer(Modifier.height(5.dp))
        if (passwordTouched.value) {
            // mapOf keeps insertion order, so the rules always appear in the order
            // validatePassword lists them, blue when met and red when not.
            passwordValidationRules.forEach { (rule, isValid) ->
                Text(
                    text = rule,
                    color = if (isValid) Color.Blue else Color.Red,
                    fontWeight = FontWeight.Light
                )
            }
        }
        val passwordRulesFail = passwordValidationRules.containsValue(false)
        Spacer(Modifier.height(15.dp))

        //Confirm Password
        val confirmPasswordError = confirmPasswordTouched.value && !validateConfirmPassword(password.value, confirmPassword.value)
        // True for two empty strings as well, so the match text turns blue once both fields are
        // cleared.
        val isConfirmPasswordValid = validateConfirmPassword(password.value, confirmPassword.value)
        PasswordTextField(
            stringResource(dev.pelsatia.aida.guest.R.string.guest_confirm_password),
            confirmPassword.value,
            "Show/Hide confirm password",
            confirmPasswordError,
            onValueChange = {
                confirmPassword.value = it
                confirmPasswordTouched.value = true
            }
        )

        if (confirmPasswordTouched.value) {
            Text(
                text = if (isConfirmPasswordValid) {
                    stringResource(dev.pelsatia.aida.guest.R.string.passwords_match)
                } else {
                    stringResource(dev.pelsatia.aida.guest.R.string.passwords_do_not_match)
                },
                color = if (isConfirmPasswordValid) Color.Blue else Color.Red,
                fontWeight = FontWeight.Light
            )
        }
        // isPasswordInvalid means either a failed rule or a mismatch, so the button's password
        // check covers both. One write per composition: two different ones would recompose forever.
        isPasswordInvalid.value = passwordRulesFail || !isConfirmPasswordValid
        Spacer(Modifier.height(15.dp))
        // Forces right-to-left layout for the checkbox rows only, whatever the layout direction
        // around them.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Column {
                CheckBoxItem(stringResource(id = dev.pelsatia.aida.guest.R.string.guest_send_irandoc_ads_to_email), allEmailNotifications)
                CheckBoxItem(stringResource(id = dev.pelsatia.aida.guest.R.string.guest_send_irandoc_ads_to_phone), allPhoneNotifications)
                CheckBoxItem(stringResource(id = dev.pelsatia.aida.guest.R.string.guest_send_other_ads_to_email), orgEmailNotifications)
                CheckBoxItem(stringResource(id = dev.pelsatia.aida.guest.R.string.guest_send_other_ads_to_phone), orgPhoneNotifications)
                CheckBoxItem(stringResource(id = dev.pelsatia.aida.guest.R.string.guest_shared_info_to_others), orgMessageNotifications)
            }
        }
        Spacer(Modifier.height(30.dp))
        // Enabled only when every name flag and the password flag are clear, the passwords match,
        // and no request is loading. Gender is not part of this; only the click checks it.
        PrimaryButton(
            text = stringResource(R.string.shared_register),
            enabled = !isPasswordInvalid.value && isConfirmPasswordValid && !isEnglishFirstNameInvalid.value && !isEnglishLastNameInvalid.value && !isFatherNameInvalid.value && !isFirstNameInvalid.value && !isLastNameInvalid.value &&isButtonEnable.value,
            isLoading = isLoading.value,
            onClick = {
                handleRegistrationValidation()
                if (!isEnglishFirstNameInvalid.value && !isEnglishLastNameInvalid.value && !isFatherNameInvalid.value && !isPasswordInvalid.value && genderEN.value.isNotEmpty())
                    guestViewModel.finalRegistration(
                        FinalRegistrationModel(
                            username = username.value,
                            challengeCode = response?.challengeCode!!,
                            firstName = firstName.value,
                            lastName = lastName.value,
                            fatherName = fatherName.value,
                            gender = genderEN.value,
                            firstNameEN = firstNameEN.value,
                            lastNameEN = lastNameEN.value,
                            password = password.value,
                            fullEmailNotifications = orgMessageNotifications.value,
                            otherOrgEmailNotifications = orgEmailNotifications.value,
                            otherOrgPhoneNotifications = orgPhoneNotifications.value,
                            emailNotifications = allEmailNotifications.value,
                            phoneNotifications = allPhoneNotifications.value
                        )
                    )
            })
        Spacer(Modifier.height(20.dp))

        // Login
        val annotatedText = buildAnnotatedString {
            append(stringResource(dev.pelsatia.aida.guest.R.string.guest_have_an_account))
            withStyle(SpanStyle(color = Blue)) { append(stringResource(id = R.string.shared_login)) }
        }
        // The clickable modifier covers the whole text, so tapping the plain prefix also opens the
        // login screen.
        Text(modifier = Modifier.clickable { navController.navigate(GuestScreens.LoginScreens.route) }, text = annotatedText)
        Spacer(Modifier.height(20.dp))
    }

    // The second argument flips the dialog off. The trailing action repeats validation and submits
    // the current field values.
    if (showErrorDialog.value)
        ErrorMessageDialog(errorMessage.value, { showErrorDialog.value = !showErrorDialog.value }) {
            handleRegistrationValidation()
            if (!isEnglishFirstNameInvalid.value   && !isEnglishLastNameInvalid.value  && !isFatherNameInvalid.value  && !isPasswordInvalid.value)
                guestViewModel.finalRegistration(
                    FinalRegistrationModel(
                        username = username.value,
                        challengeCode = response?.challengeCode!!,
                        firstName = firstName.value,
                        lastName = lastName.value,
                        fatherName = fatherName.value,
                        gender = genderEN.value,
                        firstNameEN = firstNameEN.value,
                        lastNameEN = lastNameEN.value,
                        password = password.value,
                        fullEmailNotifications = orgMessageNotifications.value,
                        otherOrgEmailNotifications = orgEmailNotifications.value,
                        otherOrgPhoneNotifications = orgPhoneNotifications.value,
                        emailNotifications = allEmailNotifications.value,
                        phoneNotifications = allPhoneNotifications.value
                    )
                )
        }
}
/**
 * For example, "Abc12345" meets the length, upper, lower and digit rules but has none of ?!#$%@,
 * so one value is false. Kotlin's isUpperCase, isLowerCase and isDigit are Unicode-aware and
 * accept more than ASCII characters. If two rule strings resolve to the same text, mapOf keeps
 * only the last entry.
 */
fun validatePassword(password: String, context: Context): Map<String, Boolean> {
    return mapOf(
        context.getString(dev.pelsatia.aida.guest.R.string.password_at_least_characters) to (password.length >= 8),
        context.getString(dev.pelsatia.aida.guest.R.string.password_special_characters) to password.any { it in "?!#$%@" },
        context.getString(dev.pelsatia.aida.guest.R.string.password_latin_upper_case) to password.any { it.isUpperCase() },
        context.getString(dev.pelsatia.aida.guest.R.string.password_latin_lower_case) to password.any { it.isLowerCase() },
        context.getString(dev.pelsatia.aida.guest.R.string.password_latin_digits) to password.any { it.isDigit() }
    )
}
/**
 * Plain string equality: case-sensitive, with no trimming.
 */
fun validateConfirmPassword(password: String, confirmPassword: String): Boolean {
    return password == confirmPassword
}
/**
 * Counts UTF-16 chars, inclusive on both ends. For example, "A" gives false, 25 chars give true
 * and 26 give false.
 */
fun validateNameLength(name: String): Boolean {
    return name.length in 2..25
}

/**
 * The Register click of SecondRegisterScreen for FinalRegistrationScreenKtExternalSyntheticLambda15.
 * The states come in the order the screen declares them: username, first, last and father name,
 * English first and last name, password, confirmation, the five notification choices as listed on
 * screen, the English gender, then the four flags that validation sets (English first name,
 * English last name, father name, password).
 */
@Suppress("UNCHECKED_CAST")
fun invokeFinalRegistration(
    context: Context,
    viewModel: GuestViewModel,
    response: RegistrationOtpResponse,
    vararg states: MutableState<*>
) {
    // Both helpers read states lazily at the moment they are called. A state at a text index
    // holding a non-String throws ClassCastException on that call.
    val text = { i: Int -> states[i].value as String }
    // The cast is unchecked, so a wrong type only fails when .value is read as a Boolean.
    val flag = { i: Int -> states[i] as MutableState<Boolean> }
    // Reads the same fields in the same order as handleRegistrationValidation: English first and
    // last name (4, 5), father name (3), password (6) and confirmation (7). It writes the four
    // results into indexes 14 to 17.
    secondRegisterValidation(context, text(4), text(5), text(3), text(6), text(7)) { enf, enl, fan, pwi ->
        flag(14).value = enf
        flag(15).value = enl
        flag(16).value = fan
        flag(17).value = pwi
    }
    // Reads the flags right after the callback wrote them, so the check sees this call's results.
    // Index 13 is the English gender, which must be non-empty, just as in the screen's click.
    if (!flag(14).value && !flag(15).value && !flag(16).value && !flag(17).value && text(13).isNotEmpty())
        // The positional list mirrors the screen's named call. Index 13 sits where the screen
        // passes gender, 12 where it passes fullEmailNotifications, 10 and 11 the
        // other-organisation email and phone choices, and 8 and 9 the email and phone choices.
        viewModel.finalRegistration(
            FinalRegistrationModel(
                text(0), response.challengeCode!!, text(1), text(2), text(3), text(13), text(4), text(5),
                text(6), flag(12).value, flag(10).value, flag(11).value, flag(8).value, flag(9).value
            )
        )
}
