/*
 * Builds the registration form for a guest, sends the first registration request and routes the
 * user according to the reply. Each field writes to its own remembered state, and live checks
 * combine with error flags that the submit step sets. The Continue button, or the error dialog's
 * retry action, chooses the Iranian or the foreigner procedure based on the selected nationality.
 * That procedure validates the input, sends the error flags back through a callback, and calls
 * GuestViewModel.initialRegister only when no flag is set. CollectResponse watches
 * initialRegisterResponse and updates the button's loading state, moves on with the reply stored
 * in savedStateHandle, or shows a toast or dialog.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.utility.handleServerErrors
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.datePicker.SimpleDatePicker
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.GuestEnterTitle
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.theme.ChangeTopBarToLight
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.toLatin
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.domain.utility.Validator
import dev.pelsatia.aida.guest.domain.utility.foreignersFirstRegisterValidation
import dev.pelsatia.aida.guest.domain.utility.iranianFirstRegisterValidation
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel

@Composable
fun FirstRegisterScreen(navController: NavController) {
    // ChangeTopBarToLight runs only when the system is in light theme; in dark theme the top bar
    // is left unchanged.
    if (!isSystemInDarkTheme()) {
        ChangeTopBarToLight()
    }

    // The raw text is kept here; phone and national code are displayed through toPersian and
    // passed through toLatin at submit time.
    var phoneNumber by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var nationalCode by remember { mutableStateOf("") }
    // The label starts on the national-code text and is switched by the nationality menu between
    // that text and the passport text.
    var nationalCodeFieldLabel by remember {
        mutableStateOf("کد ملی")
    }
    var birthDate by remember { mutableStateOf("") }
    var nationality by remember { mutableStateOf("") }

    // The three error flags are written only by the submit procedures' callbacks, so a flag raised
    // on submit stays on while the user edits, until the next submit clears or sets it again.
    var phoneNumberError by remember {
        mutableStateOf(false)
    }
    var emailError by remember {
        mutableStateOf(false)
    }
    var nationalCodeError by remember {
        mutableStateOf(false)
    }
    // isButtonEnable is cleared on Loading and restored on Success or Error, which blocks a second
    // submit while a request is in flight; isLoading is its inverse for the button's spinner.
    var isButtonEnable by remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(false) }

    val guestViewModel = hiltViewModel<GuestViewModel>()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Set only in the Error branch, and only when errorMessageHandler accepts the message;
    // otherwise a toast is used.
    var showErrorDialog by remember {
        mutableStateOf(false)
    }
    var errorMessage by remember {
        mutableStateOf("")
    }

    // Each touched flag turns on at the first edit and is never reset, so the untouched empty
    // fields show no live error when the screen first opens.
    var phoneNumberTouched by remember { mutableStateOf(false) }
    var emailTouched by remember { mutableStateOf(false) }
    var nationalCodeTouched by remember { mutableStateOf(false) }

    // Collect the view model's response
    val registerHttpResponse = guestViewModel.initialRegisterResponse

    //Create a column and fill the layout to the max height and width and set a padding
    Column(
        Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.screen_padding))
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        // The inner column holds the form; with the outer SpaceBetween arrangement the button box
        // is pushed below it.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            GuestEnterTitle(
                title = stringResource(R.string.shared_register),
                isNavigateBack = true
            ) {
                // The title's back action pops this screen.
                navController.navigateUp()
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.guest_title_spacer)))

            //Phone number text field
            TextFieldWithDirection(
                toPersian(phoneNumber),
                stringResource(R.string.shared_phone_number),
                true,
                KeyboardType.Phone,
                VisualTransformation.None,
                phoneNumberError || (phoneNumberTouched && !Validator.isValidIranMobileNumber(
                    phoneNumber
                )),
                if (phoneNumberError || (phoneNumberTouched && !Validator.isValidIranMobileNumber(
                        phoneNumber
                    ))
                ) {
                    // The error shows when the submit flag is set, or when the field has been
                    // edited and Validator.isValidIranMobileNumber rejects the raw text.
                    stringResource(dev.pelsatia.aida.guest.R.string.phone_number_error)
                } else {
                    null
                },
                null
            ) {
                // Any edit marks the field touched, so live validation begins with the first
                // keystroke.
                phoneNumber = it
                phoneNumberTouched = true
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))

            //Email text field
            TextFieldWithDirection(
                email,
                stringResource(R.string.shared_email),
                true,
                KeyboardType.Email,
                VisualTransformation.None,
                emailError || (emailTouched && !(email.isEmpty() || Validator.emailRegex.matches(
                    email
                ))),
                if (emailError || (emailTouched && !(email.isEmpty() || Validator.emailRegex.matches(
                        email
                    )))
                ) {
                    // An empty email does not count as a live error. A cleared field therefore
                    // shows no message, but Continue stays disabled because the email must be
                    // non-empty there.
                    stringResource(dev.pelsatia.aida.guest.R.string.email_error)
                } else {
                    null
                },
                null
            ) {
                email = it
                emailTouched = true
            }
            // The nationality menu compares the choice to the localized shared_iranian string.
            // Picking it sets the national-code label, and any other option sets the passport
            // label. The same comparison picks the keyboard, the live check and the submit
            // procedure below.
            Spacer(modifier = Modifier.height(20.dp))

            //Nationality menu
            CustomDropDownMenu(
                "ملیت",
                nationality,
                listOf("سایر", stringResource(R.string.shared_iranian)),
                true,
                listOf(),
                true,
                onValueChange = { selectedString, selectedID ->
                    nationality = selectedString
                    nationalCodeFieldLabel =
                        if (nationality == context.getString(R.string.shared_iranian)) "کد ملی" else "شماره گذرنامه"
                }
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))

            //National code text field
            TextFieldWithDirection(
                toPersian(nationalCode),
                nationalCodeFieldLabel,
                true,
                if (nationality == context.getString(R.string.shared_iranian)) KeyboardType.Number else KeyboardType.Text,
                VisualTransformation.None,
                nationalCodeError || (nationalCodeTouched && (nationality == context.getString(
                    R.string.shared_iranian
                ) && nationalCode.isNotEmpty() && nationalCode.length != 10)),
                if (nationalCodeError || (nationalCodeTouched && (nationality == context.getString(
                        R.string.shared_iranian
                    ) && nationalCode.isNotEmpty() && nationalCode.length != 10))
                ) {
                    // The live length check applies only to Iranians. For example, 9 digits are
                    // flagged while 10 digits or an empty field are not. For other nationalities
                    // only the submit flag can raise an error, and it then shows the passport
                    // message.
                    if (nationality == context.getString(R.string.shared_iranian)) {
                        stringResource(dev.pelsatia.aida.guest.R.string.iran_national_code_error)
                    } else {
                        stringResource(dev.pelsatia.aida.guest.R.string.passport_number_error)
                    }
                } else {
                    null
                },
                null
            ) {
                // Input of 11 or more characters is dropped, so the value is capped at 10 for
                // either nationality; the field is still marked touched even when the edit is
                // rejected.
                if (it.length < 11) {
                    nationalCode = it
                }
                nationalCodeTouched = true
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacer_height)))

            //Birthdate
            SimpleDatePicker(
                label = stringResource(R.string.shared_birthdate),
                dateString = birthDate,
                hasError = null
            ) {
                // The picker's string is stored as is and passed through toLatin only when the
                // form is submitted.
                birthDate = it
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The box bottom-centers the Continue button under the form.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // Continue is enabled only when no request is pending, all five values are non-empty
            // and the phone passes Validator. The email and code formats are left to the submit
            // procedures.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //Continue button
                PrimaryButton(
                    text = stringResource(R.string.shared_Continue),
                    enabled = isButtonEnable && (phoneNumber.isNotEmpty() && Validator.isValidIranMobileNumber(
                        phoneNumber
                    )) && (email.isNotEmpty()) && (nationalCode.isNotEmpty()) && (birthDate.isNotEmpty()) && (nationality.isNotEmpty()),
                    isLoading = isLoading
                ) {
                    // The branch chooses between the two procedures, and each receives the toLatin
                    // form of every value. Their callback overwrites all three error flags, so
                    // flags that passed are cleared again.
                    if (nationality == context.getString(R.string.shared_iranian)) {
                        //Iranian form validation
                        iranianRegisterProcedure(
                            guestViewModel = guestViewModel,
                            context = context,
                            phoneNumber = toLatin(phoneNumber),
                            email = toLatin(email),
                            nationalCode = toLatin(nationalCode),
                            birthDate = toLatin(birthDate)
                        ) { phoneHasError, emailHasError, nationalCodeHasError ->
                            phoneNumberError = phoneHasError
                            emailError = emailHasError
                            nationalCodeError = nationalCodeHasError
                        }
                    } else {
                        //Foreigner form validation
                        foreignerRegisterProcedure(
                            guestViewModel = guestViewModel,
                            context = context,
                            phoneNumber = toLatin(phoneNumber),
                            email = toLatin(email),
                            nationalCode = toLatin(nationalCode),
                            birthDate = toLatin(birthDate)
                        ) { phoneHasError, emailHasError, nationalCodeHasError ->
                            phoneNumberError = phoneHasError
                            emailError = emailHasError
                            nationalCodeError = nationalCodeHasError
                        }
                    }
                }
            }
        }
    }

    // Confirming the dialog reruns the same submission as Continue with the current field values;
    // dismissing it only hides the dialog.
    if (showErrorDialog) {
        ErrorMessageDialog(
            errorMessage = errorMessage,
            onDismiss = { showErrorDialog = false }
        ) {
            if (nationality == context.getString(R.string.shared_iranian)) {
                //Iranian form validation
                iranianRegisterProcedure(
                    guestViewModel = guestViewModel,
                    context = context,
                    phoneNumber = toLatin(phoneNumber),
                    email = toLatin(email),
                    nationalCode = toLatin(nationalCode),
                    birthDate = toLatin(birthDate)
                ) { phoneHasError, emailHasError, nationalCodeHasError ->
                    phoneNumberError = phoneHasError
                    emailError = emailHasError
                    nationalCodeError = nationalCodeHasError
                }
            } else {
                //Foreigner form validation
                foreignerRegisterProcedure(
                    guestViewModel = guestViewModel,
                    context = context,
                    phoneNumber = toLatin(phoneNumber),
                    email = toLatin(email),
                    nationalCode = toLatin(nationalCode),
                    birthDate = toLatin(birthDate)
                ) { phoneHasError, emailHasError, nationalCodeHasError ->
                    phoneNumberError = phoneHasError
                    emailError = emailHasError
                    nationalCodeError = nationalCodeHasError
                }
            }
        }

    }

    // Communicate with your viewmodel
    CollectResponse(registerHttpResponse, lifecycleOwner) {
        // CollectResponse delivers each Resource state from initialRegisterResponse in turn; only
        // Loading, Success and Error are handled.
        when (it) {
            is Resource.Success -> {
                isButtonEnable = true
                isLoading = false

                // On an "OK" code the reply is cast to Parcelable and stored in the current back
                // stack entry before navigating, so the next screen can read it from its previous
                // entry. The branches are checked in order: an Iranian goes to the OTP screen,
                // otherwise a non-empty phone also goes there, and the passport case goes to
                // FinalRegistrationScreen under another key.
                if (it.data?.code == "OK" && nationality == context.getString(R.string.shared_iranian)) {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "registrationOtpResponse",
                        it.data as Parcelable
                    )
                    navController.navigate(GuestScreens.RegisterOtpScreen.route)
                } else if (it.data?.code == "OK" && phoneNumber.isNotEmpty()) {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "registrationOtpResponse",
                        it.data as Parcelable
                    )
                    navController.navigate(GuestScreens.RegisterOtpScreen.route)
                } else if (it.data?.code == "OK" && nationality != context.getString(R.string.shared_iranian)) {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "secondRegisterNavKey",
                        it.data as Parcelable
                    )
                    navController.navigate(GuestScreens.FinalRegistrationScreen.route)
                } else {
                    // Any code other than "OK" is turned into a message by handleServerErrors and
                    // shown as a short toast.
                    Toast.makeText(context, handleServerErrors(it.data?.code!!, context), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            is Resource.Loading -> {
                // Loading disables the button and shows its spinner until Success or Error
                // arrives.
                isButtonEnable = false
                isLoading = true
            }

            is Resource.Error -> {
                isButtonEnable = true
                isLoading = false

                // errorMessageHandler decides whether the message needs the retry dialog or just a
                // toast.
                if (errorMessageHandler(it.message!!)) {
                    showErrorDialog = true
                    errorMessage = it.message!!
                } else {
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/**
 * Validates an Iranian submission with countryCode "IR" and passes the three error flags to the
 * caller's callback, then sends initialRegister with citizenship "Iranian" and null in the fifth
 * argument. The request decision reads local flags that the validation callback writes, so the
 * request goes out only when that callback has cleared all three flags before the validation call
 * returns.
 */
private fun iranianRegisterProcedure(
    guestViewModel: GuestViewModel,
    context: Context,
    phoneNumber: String,
    email: String,
    nationalCode: String,
    birthDate: String,
    callback: (Boolean, Boolean, Boolean) -> Unit
) {
    var phoneNumberError = false
    var emailError = false
    var nationalCodeError = false
    iranianFirstRegisterValidation(
        context = context,
        phoneNumber = toLatin(phoneNumber),
        countryCode = "IR",
        email = toLatin(email),
        nationalCode = toLatin(nationalCode)
    ) { phoneNumberErrorCallback, emailErrorCallback, nationalCodeErrorCallback ->

        phoneNumberError = phoneNumberErrorCallback
        emailError = emailErrorCallback
        nationalCodeError = nationalCodeErrorCallback
        callback(
            phoneNumberErrorCallback, emailErrorCallback, nationalCodeErrorCallback
        )
    }
    // A single set flag is enough to skip the request, so the server is never called with input
    // that failed local validation.
    if (!phoneNumberError && !emailError && !nationalCodeError) {
        guestViewModel.initialRegister(
            birthDate,
            "Iranian",
            email,
            nationalCode,
            null,
            phoneNumber
        )
    }
}

/**
 * Validates a foreigner submission in the same way as the Iranian procedure, also with countryCode
 * "IR". It sends the flags to the caller and requests only when none are set, with citizenship
 * "Foreigner", the code as passportNumber and nationalCode empty.
 */
private fun foreignerRegisterProcedure(
    guestViewModel: GuestViewModel,
    context: Context,
    phoneNumber: String,
    email: String,
    nationalCode: String,
    birthDate: String,
    callback: (Boolean, Boolean, Boolean) -> Unit
) {
    var phoneNumberError = false
    var emailError = false
    var nationalCodeError = false
    foreignersFirstRegisterValidation(
        context = context,
        phoneNumber = toLatin(phoneNumber),
        countryCode = "IR",
        email = toLatin(email),
        nationalCode = toLatin(nationalCode)
    ) { phoneNumberErrorCallback, emailErrorCallback, nationalCodeErrorCallback ->

        phoneNumberError = phoneNumberErrorCallback
        emailError = emailErrorCallback
        nationalCodeError = nationalCodeErrorCallback
        callback(
            phoneNumberError, emailError, nationalCodeError
        )
    }
    // The request is sent only when the validation callback left all three flags false; the log
    // line marks the foreigner request under the "API-Test" tag.
    if (!phoneNumberError && !emailError && !nationalCodeError) {
        Log.i(
            "API-Test",
            "Foreigner initial register request"
        )
        // Named arguments make the passport mapping explicit. The values arrive here after
        // toLatin, and they pass through toLatin again.
        guestViewModel.initialRegister(
            birthDate = toLatin(birthDate),
            citizenShip = "Foreigner",
            email = toLatin(email),
            passportNumber = toLatin(nationalCode),
            nationalCode = "",
            phoneNumber = toLatin(phoneNumber)
        )
    }
}

/**
 * Renders the screen with a new NavController from rememberNavController, so its navigation goes
 * nowhere.
 */
@Composable
fun FirstRegisterScreenPreview() {
    FirstRegisterScreen(navController = rememberNavController())
}
