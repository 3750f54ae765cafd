/*
 * Runs the registration code-entry step. It reads the username, challenge code, phone number and
 * expiry from the model, counts the expiry down once per second, and sends the six-digit code to
 * GuestViewModel.registerOtp. The code is sent either when OtpViewModel's shared otp reaches six
 * characters or when Continue is pressed. Two CollectResponse blocks handle the register and
 * resend results; both set the same isButtonEnable and isLoading flags, and a successful resend
 * replaces username, challengeCode and expTime so later requests use the new values.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.R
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
import dev.pelsatia.aida.guest.R.string.guest_code_time
import dev.pelsatia.aida.guest.R.string.guest_confirm_phone_number
import dev.pelsatia.aida.guest.R.string.guest_edit_phone
import dev.pelsatia.aida.guest.R.string.guest_enter_code
import dev.pelsatia.aida.guest.R.string.guest_resend_code
import dev.pelsatia.aida.guest.R.string.guest_send_again
import dev.pelsatia.aida.guest.R.string.registration_code_has_been_sent
import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.presentation.screen.view.OtpInputFields
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel
import dev.pelsatia.aida.guest.presentation.viewmodel.OtpViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.delay

@Composable
fun RegisterOtpScreen(model: InitialRegisterModel?, navController: NavController) {

    // Used only to pass the screen width in dp to OtpInputFields.
    val configuration = LocalConfiguration.current
    // Holds the digits that are sent; it is filled by typing or by the shared otp, and it is
    // cleared whenever the code dialog is shown.
    var code by remember { mutableStateOf("") }
    // Set when the countdown passes zero or the server answers with a code other than "OK";
    // expTime then picks which dialog type is shown.
    var openDialog by remember { mutableStateOf(false) }

    // Both response collectors write these two flags, so a register request and a resend request
    // share one loading state.
    var isButtonEnable by remember { mutableStateOf(true) }
    var isLoading by remember { mutableStateOf(false) }

    val guestViewModel: GuestViewModel = hiltViewModel()

    // Read from OtpViewModel itself rather than from an injected instance, so any code that
    // updates this flow reaches this screen.
    val otp by OtpViewModel.otp.collectAsState()

    val ctx = LocalContext.current
    val owner = LocalLifecycleOwner.current
    var showErrorDialog by remember { mutableStateOf(false) }
    var retryResend by remember { mutableStateOf(false) }
    var errMsg by remember { mutableStateOf("") }

    // Kept as state because a successful resend replaces username and challengeCode, and later
    // register, resend and retry calls must use the replacement values.
    var username by remember { mutableStateOf(model?.username!!) }
    var challengeCode by remember { mutableStateOf(model?.challengeCode!!) }
    // Seconds left before the code expires; it is 0 when the model has no exp. It drops below zero
    // (-1) once the countdown finishes, which is the value that opens the expiry dialog.
    var expTime by remember { mutableIntStateOf(model?.exp?.toInt() ?: 0) }
    // Starts in the mm:ss form, such as "02:05" for 125 seconds.
    var remainTime by remember { mutableStateOf(DecimalFormat("00").let { "${it.format(expTime / 60)}:${it.format(expTime % 60)}" }) }


    // Runs on first composition and on every change of otp. A six-character value is copied into
    // code and submitted at once, without waiting for Continue, and a value already held when the
    // screen opens is submitted immediately.
    LaunchedEffect(otp) {
        Log.d("OtpScreen", "Otp changed")
        if (otp.length == 6) {
            code = otp
            guestViewModel.registerOtp(username, code, challengeCode)
        }
    }

    // minute and second are taken when the effect starts; the effect restarts whenever expTime changes
    LaunchedEffect(expTime) {
        // For expTime 125, minute is 2 and second is 5; these stay fixed for the life of this
        // launch of the effect.
        val df: NumberFormat = DecimalFormat("00")
        val minute = expTime / 60
        val second = expTime % 60

        // Reached when a relaunch starts at -1 after the last tick. The dialog is opened again and
        // no new countdown starts.
        if (expTime < 0) {
            openDialog = true
            return@LaunchedEffect
        }
        // Each expTime write causes a recomposition with a new key, which cancels this coroutine
        // at its next delay. Each launch therefore makes a single tick. Starting from 125, after
        // one second expTime is 124 and the text reads "02:05"; the next launch shows "02:04", so
        // the text runs one second behind expTime.
        do {
            delay(1000)
            expTime--
            remainTime = "${df.format(minute)}:${df.format(second)}"


            // After the tick from 0 to -1, the text shows "00:00" and the expiry dialog opens.
            if (expTime < 0) {
                openDialog = true

                break
            }


        } while (true)
    }



    // Handles results of registerOtp, whether it was started by the otp effect, by Continue or by
    // the error dialog's retry.
    CollectResponse(guestViewModel.registrationOtpResponse, owner) { response ->
        when (response) {

            is Resource.Success -> {
                isButtonEnable = true
                isLoading = false
                // Only the literal code "OK" counts as success; any other code is treated as a
                // rejected or expired code.
                if (response.data!!.code == "OK") {
                    // The response is stored on this screen's own back stack entry, which is the
                    // previous entry once FinalRegistrationScreen is on top, so that screen can
                    // read it under "secondRegisterNavKey".
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "secondRegisterNavKey",
                        response.data
                    )
                    navController.navigate(
                        route = GuestScreens.FinalRegistrationScreen.route
                    )
                } else {
                    // The dialog shows WrongCode while expTime is above zero and Deprecated once
                    // it reaches zero or below.
                    openDialog = true
                    val apiMessage = response.data?.code!!
                    // The server code is turned into a user-facing message through
                    // handleServerErrors, using the current context.
                    val msg = handleServerErrors(apiMessage, ctx)
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()

                }
            }

            is Resource.Loading -> {
                // Disables Continue and shows its progress state until Success or Error arrives.
                isButtonEnable = false
                isLoading = true
            }

            is Resource.Error -> {

                isButtonEnable = true
                isLoading = false
                // errorMessageHandler decides whether the message needs the dialog with retry or
                // just a short toast.
                if (errorMessageHandler(response.message!!)) {
                    showErrorDialog = true
                    // Marks that Retry in the error dialog should repeat registerOtp rather than
                    // the resend.
                    retryResend = false
                    errMsg = response.message!!
                } else {
                    Toast.makeText(
                        ctx,
                        response.message!!,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }

        }

    }

    // Handles results of resendRegisterOtp, which is started from the resend row, from either code
    // dialog, or from a retry.
    CollectResponse(guestViewModel.resendRegisterOtpResponse, owner) { response ->
        when (response) {

            is Resource.Success -> {
                isButtonEnable = true
                isLoading = false
                username = response.data?.username!!
                challengeCode = response.data?.challengeCode!!
                // A new value gives the countdown effect a new key, so the timer restarts from the
                // fresh expiry, including after it had stopped at -1.
                expTime = response.data?.exp!!.toInt()
            }

            is Resource.Loading -> {
                isButtonEnable = false
                isLoading = true
            }

            is Resource.Error -> {

                isButtonEnable = true
                isLoading = false
                if (errorMessageHandler(response.message!!)) {
                    showErrorDialog = true
                    // Marks that Retry in the error dialog should repeat the resend.
                    retryResend = true
                    errMsg = response.message!!
                } else {
                    Toast.makeText(
                        ctx,
                        response.message!!,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }

        }

    }

    // The handler is created disabled, so it does not take the back press and the lambda does not
    // run.
    BackHandler(false) {
        navController.navigate(
            route = GuestScreens.FirstRegisterScreen.route,
        ) {
            popUpTo(0)
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.screen_padding))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lambda given to the title navigates to FirstRegisterScreen with popUpTo(0).
            GuestEnterTitle(stringResource(id = guest_confirm_phone_number), true) {
                navController.navigate(
                    route = GuestScreens.FirstRegisterScreen.route,
                ) {
                    popUpTo(0)
                }
            }

            Spacer(Modifier.height(dimensionResource(R.dimen.guest_title_spacer)))
            // The phone number is shown with Persian digits, and as an empty string when the model
            // or its number is null.
            val persianPhone = model?.phoneNumber?.let { toPersian(it) } ?: ""
            Text(
                text = stringResource(id = registration_code_has_been_sent, persianPhone),
                textAlign = TextAlign.Center,

                )
            Text(
                text = stringResource(id = guest_enter_code),
                textAlign = TextAlign.Center,

                )
            Spacer(Modifier.height(20.dp))

            // Typing only updates code; a manually entered code is sent only when Continue is
            // pressed.
            OtpInputFields(configuration.screenWidthDp.toFloat(), code, onOtpTextChange = {
                code = it
            })

            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // remainTime is wrapped in parentheses and converted to Persian digits, and it
                // takes 0.3 of the row's width against 0.7 for the label.
                Text(
                    text = toPersian("($remainTime)"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.3f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,


                    )
                Text(
                    text = stringResource(id = guest_code_time),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.7f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,

                    )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Enabled only when exactly six characters are entered and no register or resend
            // request is loading.
            PrimaryButton(
                text = stringResource(R.string.shared_Continue),
                enabled = (code.length == 6 && isButtonEnable),
                isLoading = isLoading
            ) {

                guestViewModel.registerOtp(
                    username = username,
                    code = code,
                    challenge_code = challengeCode
                )
            }

            Spacer(Modifier.height(15.dp))

            Text(
                text = stringResource(id = guest_edit_phone),
                modifier = Modifier.clickable {
                    // Without a model, this goes to LoginScreens and pops up to
                    // FirstRegisterScreen; with a model, it returns to FirstRegisterScreen and
                    // pops up to OnBoardingScreens.
                    if (model == null) {
                        navController.navigate(
                            route = GuestScreens.LoginScreens.route,
                        ) {
                            popUpTo(GuestScreens.FirstRegisterScreen.route)
                        }
                    } else {
                        navController.navigate(
                            route = GuestScreens.FirstRegisterScreen.route,
                        ) {
                            popUpTo(GuestScreens.OnBoardingScreens.route)
                        }
                    }


                },
                style = TextStyle(
                    color = blue,
                    fontFamily = fontFamily,
                ),

                )


            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable {
                        // Sends the current username and challengeCode, so a second resend uses
                        // the values returned by the first one.
                        guestViewModel.resendRegisterOtp(username, challengeCode)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically

            ) {
                Text(
                    text = stringResource(id = guest_resend_code),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = blue,
                        fontFamily = fontFamily
                    )
                )
                Spacer(Modifier.width(5.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_refresh),
                    contentDescription = stringResource(id = guest_send_again),
                    tint = Color(0xFF616161)
                )
            }
            Spacer(Modifier.height(15.dp))
        }

    }

    if (openDialog) {
        // Dismissing only closes the dialog; choosing resend in either type sends
        // resendRegisterOtp and also closes it.
        Dialog(onDismissRequest = { openDialog = false }) {
            // This runs whenever the dialog content composes, so a rejected or expired code is
            // wiped and Continue stays disabled until six new characters are entered.
            code = ""
            if (expTime <= 0) {
                CodeDeprecatedDialog(
                    DeprecatedDialogType.Deprecated,
                    onResend = {
                        guestViewModel.resendRegisterOtp(username, challengeCode)
                        openDialog = false
                    },
                )
            } else {
                CodeDeprecatedDialog(
                    DeprecatedDialogType.WrongCode,
                    onResend = {
                        guestViewModel.resendRegisterOtp(username, challengeCode)
                        openDialog = false
                    },
                )
            }

        }
    }
    // Only the two Error branches set this flag, and only when errorMessageHandler returns true.
    if (showErrorDialog) {
        // Retry repeats the failed request with the current username and challengeCode, which a
        // resend may have replaced; an OTP retry converts digits to Latin. Dismissing flips the flag,
        // which closes this dialog.
        ErrorMessageDialog(errMsg, onDismiss = {
            showErrorDialog = !showErrorDialog
        }, onRetry = {

            if (retryResend) guestViewModel.resendRegisterOtp(username, challengeCode) else
            guestViewModel.registerOtp(
                username = toLatin(username),
                code = toLatin(code),
                challenge_code = challengeCode
            )
        })
    }
}

@Preview(showSystemUi = true)
@Composable
fun RegisterOtpScreenPreview() {
    // Renders the screen with no model and a fresh NavController.
    RegisterOtpScreen(null, rememberNavController())
}
