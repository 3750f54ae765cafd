/*
 * Runs the one-time-code step of phone login: it shows where the code went, takes a six-digit
 * code, counts down its validity and submits it with the challenge code through GuestViewModel. A
 * code is submitted once it reaches six characters, whether it was typed into OtpInputFields or
 * arrived through the shared OtpViewModel.otp flow. Two response flows are collected:
 * loginWithOtpResponse for the verification result and otpLoginResponse for a resend, which
 * replaces the challenge code and restarts the countdown. Remembered flags tie these together:
 * isButtonEnable and isLoading follow requests in flight, and openDialog, showErrorDialog and
 * retryResend pick which dialog appears and what a retry repeats.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.domain.utility.handleServerErrors
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.CodeDeprecatedDialog
import dev.pelsatia.aida.app.shared.presentation.component.dialog.DeprecatedDialogType
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.GuestEnterTitle
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.toLatin
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.guest.R
import dev.pelsatia.aida.guest.domain.model.LoginWithPhoneModelResponse
import dev.pelsatia.aida.guest.presentation.screen.view.OtpInputFields
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel
import dev.pelsatia.aida.guest.presentation.viewmodel.OtpViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.delay

@Composable
fun LoginOtpScreen(navController: NavController, recievedCode: String?, expTime: Long?, phoneNumber: String?) {
    val configuration = LocalConfiguration.current
    var openDialog by remember {
        mutableStateOf(false)
    }
    var isButtonEnable by remember {
        mutableStateOf(true)
    }
    var isLoading by remember {
        mutableStateOf(false)
    }
    val model = hiltViewModel<GuestViewModel>()
    val otp by OtpViewModel.otp.collectAsState()
    val context = LocalContext.current
    var showErrorDialog by remember { mutableStateOf(false) }
    var retryResend by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }
    val lifecycleOwner = LocalLifecycleOwner.current
    var code by remember {
        mutableStateOf(String())
    }
    var phoneNumber1 by remember {
        mutableStateOf(phoneNumber)
    }
    var recievedCode1 by remember {
        mutableStateOf(recievedCode)
    }
    var expTime1 by remember {
        // Seconds left before the code expires; a null expTime gives 0, so the countdown opens the
        // expired dialog about one second after the screen appears.
        mutableIntStateOf(expTime?.toInt() ?: 0)
    }
    var remainTime by remember {
        // Formats the starting value as minutes and seconds with two digits each, e.g. 125 seconds
        // gives "02:05".
        mutableStateOf(DecimalFormat("00").let { it.format(expTime1 / 60) + ":" + it.format(expTime1 % 60) })
    }
    // Reacts to a code pushed into the shared otp flow: it fills the input fields and submits only
    // when it has exactly six characters.
    LaunchedEffect(key1 = otp) {
        Log.d("OtpScreen", "Otp changed: $otp")
        if (otp.length == 6) {
            code = otp
            continueToNextStep(model, phoneNumber1!!, otp, recievedCode1)
        }
    }


    // Keyed on the remaining time, so the countdown restarts on every tick
    LaunchedEffect(key1 = expTime1) {
        // Each restart recomputes minute and second from the current expTime1 before decrementing.
        // Starting at 90, the first tick sets expTime1 to 89 and shows "01:30", and the restart
        // with 89 shows "01:29" a second later.
        val formatter: NumberFormat = DecimalFormat("00")
        var minute = expTime1 / 60
        var second = expTime1 % 60
        // Entered again after the tick that went below zero, this keeps the expired dialog open
        // without starting another delay.
        if (expTime1 < 0) {
            openDialog = true
            return@LaunchedEffect
        }
        delay(1000)
        while (true) {
            expTime1--
            remainTime = formatter.format(minute) + ":" + formatter.format(second)
            // From 0 the tick gives -1, shows "00:00" and opens the dialog, which the check near
            // the end of this function shows as the expired kind.
            if (expTime1 < 0) {
                openDialog = true
                break
            }
            delay(1000)
        }
    }
    // Handles the verification result; Loading disables Continue and shows its spinner until
    // Success or Error re-enables it.
    CollectResponse(flow = model.loginWithOtpResponse, lifecycleOwner = lifecycleOwner) {
        when (it) {
            is Resource.Loading -> {
                isButtonEnable = false
                isLoading = true
            }

            is Resource.Success -> {

                isButtonEnable = true
                isLoading = false
                // Only the exact data "OK" counts as a login; any other value is treated as a
                // rejected code.
                if (it.data == "OK") {
                    navController.navigate("MainScreen") {
                        // Popping up to destination id 0 inclusive empties the back stack, so back
                        // from MainScreen cannot return to the login steps.
                        popUpTo(0) {
                            inclusive = true
                        }
                    }

                } else {
                    // While time remains, this opens the wrong-code dialog, and the toast explains
                    // the server's reason through handleServerErrors.
                    openDialog = true
                    val serverError =
                        it.data ?: context.getString(SharedR.string.shared_something_went_wrong)
                    Toast.makeText(context, serverError.handleServerErrors(context), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            is Resource.Error -> {

                isButtonEnable = true
                isLoading = false
                // errorMessageHandler decides whether the message gets a retry dialog or only a
                // toast; retryResend false makes that retry submit the code again.
                if (it.message!!.errorMessageHandler()) {
                    showErrorDialog = true
                    retryResend = false
                    errorMessage = it.message!!
                } else {
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // Handles the resend result triggered by model.login, as called by the resend row and the
    // dialogs.
    CollectResponse(flow = model.otpLoginResponse, lifecycleOwner = lifecycleOwner) {
        when (it) {
            is Resource.Loading -> {
                isButtonEnable = false
                isLoading = true
            }

            is Resource.Success -> {
                val res = it.data as LoginWithPhoneModelResponse?
                isButtonEnable = true
                isLoading = false
                // Setting expTime1 changes the countdown effect's key, so the timer restarts from
                // the new expiry, and later submissions use the new challenge code.
                if (res?.code == "OK") {
                    expTime1 = res.exp.toInt()
                    recievedCode1 = res.challengeCode

                } else {
                    Toast.makeText(context, res!!.code.handleServerErrors(context), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            is Resource.Error -> {

                isButtonEnable = true
                isLoading = false
                if (it.message!!.errorMessageHandler()) {
                    showErrorDialog = true
                    // Marks the retry in the error dialog as a repeat of the resend instead of a
                    // code submission.
                    retryResend = true
                    errorMessage = it.message!!
                } else {
                    Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    BackHandler(enabled = false) {
        navController.navigate(GuestScreens.LoginScreens.route) {
            popUpTo(GuestScreens.OnBoardingScreens.route)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = SharedR.dimen.screen_padding))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = SharedR.dimen.guest_title_spacer)
                )
            )

            GuestEnterTitle(
                stringResource(id = R.string.guest_confirm_phone_number),
                true
            ) {
                navController.navigate(GuestScreens.LoginScreens.route) {
                    popUpTo(GuestScreens.OnBoardingScreens.route)
                }
            }

            Spacer(
                modifier = Modifier.height(

                    dimensionResource(id = SharedR.dimen.guest_title_spacer)
                )
            )
            // The phone number is shown with Persian digits; a null number leaves an empty
            // placeholder in the string resource.
            Text(
                text = stringResource(
                    id = R.string.login_code_has_been_sent,
                    phoneNumber?.let {
                        toPersian(it)
                    } ?: ""
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.guest_enter_code),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Typing the sixth character submits at once, so the Continue button below mainly
            // serves to submit again after a failure.
            OtpInputFields(configuration.screenWidthDp.toFloat(), code, onOtpTextChange = { otpCode ->
                code = otpCode
                if (code.length == 6) {
                    continueToNextStep(model, phoneNumber1!!, code, recievedCode1)
                }
            })

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights split the row 30/70 between the countdown and its label.
                Text(
                    text = toPersian("($remainTime)"),
                    modifier = Modifier.fillMaxWidth().weight(0.3f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
                Text(
                    text = stringResource(id = R.string.guest_code_time),
                    modifier = Modifier.fillMaxWidth().weight(0.7f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }
        }


        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Enabled only with a full six-character code and no request in flight.
            PrimaryButton(
                text = stringResource(id = SharedR.string.shared_Continue),
                enabled = code.length == 6 && isButtonEnable,
                isLoading = isLoading,
                onClick = {
                    continueToNextStep(model, phoneNumber1, code, recievedCode1)
                }
            )

            Spacer(modifier = Modifier.height(15.dp))

            Text(
                text = stringResource(id = R.string.guest_edit_phone),
                modifier = Modifier.clickable {
                    // Editing the phone number returns to the login screen, popping back to the
                    // first register screen.
                    navController.navigate(GuestScreens.LoginScreens.route) {
                        popUpTo(GuestScreens.FirstRegisterScreen.route)
                    }
                },
                style = TextStyle(
                    color = blue,
                    fontFamily = fontFamily
                )
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Resend asks for a new code for the same number; a successful response comes back
            // through otpLoginResponse above.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable {
                        model.login(phoneNumber1!!)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.guest_resend_code),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = blue, fontFamily = fontFamily)
                )
                Spacer(modifier = Modifier.width(5.dp))
                Icon(
                    painter = painterResource(id = SharedR.drawable.ic_refresh),
                    contentDescription = stringResource(id = R.string.guest_send_again),
                    tint = Color(0xFF616161)
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
    if (openDialog) {
        Dialog(onDismissRequest = { openDialog = false }) {
            // Clears the entered code whenever the dialog is shown, so a rejected or expired code
            // is not submitted again.
            code = String()
            // An expired timer gives the expired dialog, and any other reason for opening gives
            // the wrong-code dialog; both actions request a new code and close the dialog.
            if (expTime1 <= 0) {
                CodeDeprecatedDialog(DeprecatedDialogType.Deprecated) {
                    model.login(phoneNumber1!!)
                    openDialog = false
                }
            } else {
                CodeDeprecatedDialog(DeprecatedDialogType.WrongCode) {
                    model.login(phoneNumber1!!)
                    openDialog = false
                }
            }
        }
    }
    if (showErrorDialog) {
        ErrorMessageDialog(errorMessage = errorMessage, onDismiss = {
            showErrorDialog = false
        }) {
            // A retry repeats the failed request: the resend, or the code currently in the fields
            // with the latest challenge code.
            if (retryResend) model.login(phoneNumber1!!)
            else continueToNextStep(model, phoneNumber1!!, code, recievedCode1)
        }
    }
}

/**
 * Converts the phone number and code with toLatin before sending, so digits typed in Persian reach
 * loginWithOTP in Latin form. The challenge code must be non-null; the `!!` throws if none was
 * received or set by a resend.
 */
private fun continueToNextStep(
    guestViewModel: GuestViewModel,
    phoneNumber: String?,
    code: String,
    receivedCode: String?
) {
    val phoneNumberFa =
        toLatin(phoneNumber)
    val codeFa =
        toLatin(code)
    guestViewModel.loginWithOTP(phoneNumberFa, codeFa, receivedCode!!)
}
