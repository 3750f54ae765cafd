/*
 * Shows the guest login screen, which offers three ways in: a phone number that leads to an OTP
 * screen, an identifier with a password, and a web login that opens a browser and returns through
 * a redirect URI. Text fields and flags live in remembered state owned by LoginScreen. Buttons
 * call GuestViewModel methods, and four CollectResponse blocks react to the matching response
 * streams by toggling loading flags, navigating, or showing a toast or error dialog.
 * RegisterIntentLaunchers finishes the web login when the activity's intent carries the redirect,
 * and its result reaches the fourth collector.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.utility.ConstValues
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.app.shared.domain.utility.handleServerErrors
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.buttons.SecondaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.GuestEnterTitle
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.component.others.tabLayout
import dev.pelsatia.aida.app.shared.presentation.component.textField.PasswordTextField
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.toLatin
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.guest.R as GuestR
import dev.pelsatia.aida.guest.domain.model.LoginWithPhoneModelResponse
import dev.pelsatia.aida.guest.domain.utility.CheckWebLoginCredentials
import dev.pelsatia.aida.guest.domain.utility.loginWithPasswordValidation
import dev.pelsatia.aida.guest.domain.utility.loginWithPhoneValidation
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel
import java.util.UUID

@Composable
fun LoginScreen(navController: NavController) {
    // Index 1 is the phone tab (tabs[1] is the phone label), so the screen opens on phone login; 0
    // is the password tab.
    val selectedIndex = remember { mutableIntStateOf(1) }
    val tabs = listOf(
        stringResource(id = R.string.shared_password),
        stringResource(id = R.string.shared_phone_number)
    )

    // The identifier and phone values are kept apart, so switching tabs keeps what was typed in
    // each; the one text field swaps between them by tab.
    val userIdentifierFiled = remember { mutableStateOf("") }
    val passwordField = remember { mutableStateOf("") }
    val phoneTextField = remember { mutableStateOf("") }

    // These are error flags written by the validation callbacks; identifierFiledState drives the
    // shared text field on both tabs but is only set by phone validation.
    val identifierFiledState = remember { mutableStateOf(false) }
    val passwordFiledState = remember { mutableStateOf(false) }

    // Only the Continue button reads this enable flag, while each button has its own spinner flag
    // below.
    val buttonsEnableState = remember { mutableStateOf(true) }
    val isLoadingButtonLoading = remember { mutableStateOf(false) }
    val isWebLoginButtonLoading = remember { mutableStateOf(false) }

    val showErrorDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    val viewModel: GuestViewModel = hiltViewModel()
    val context = LocalContext.current
    val lifeCycleOwner = LocalLifecycleOwner.current

    // This runs on every recomposition, but its LaunchedEffect is keyed on the intent, so the code
    // exchange starts at most once per intent.
    RegisterIntentLaunchers(viewModel, context)

    // Every collector follows the same pattern: Loading sets the busy state, and Success and Error
    // clear it. On Error, errorMessageHandler chooses between the retry dialog and a plain toast.
    CollectResponse(viewModel.otpLoginResponse, lifeCycleOwner) {when (it) {
        is Resource.Success -> {
            buttonsEnableState.value = true
            isLoadingButtonLoading.value = false
            val data = it.data as LoginWithPhoneModelResponse?
            if (data?.code == "OK") {
                // The challenge code, phone number and expiry are stored on this screen's own back
                // stack entry before navigating, so they stay on the entry left below the OTP
                // screen.
                navController.currentBackStackEntry?.savedStateHandle?.set("code", data.challengeCode)
                navController.currentBackStackEntry?.savedStateHandle?.set("phoneNumber", phoneTextField.value)
                navController.currentBackStackEntry?.savedStateHandle?.set("time", data.exp)

                navController.navigate(GuestScreens.LoginOtpScreen.route)
            } else {
                // Any code other than "OK" is shown as a short toast, with the text mapped through
                // handleServerErrors.
                Toast.makeText(context, handleServerErrors(data!!.code, context), Toast.LENGTH_SHORT).show()
            }
        }

        is Resource.Loading -> {
            buttonsEnableState.value = false
            isLoadingButtonLoading.value = true
        }

        is Resource.Error -> {
            buttonsEnableState.value = true
            isLoadingButtonLoading.value = false
            if (errorMessageHandler(it.message!!)) {
                showErrorDialog.value = true
                errorMessage.value = it.message!!
            } else Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
        }
    }}

    CollectResponse(viewModel.passwordLoginResponse, lifeCycleOwner) {when (it) {
        is Resource.Success -> {
            buttonsEnableState.value = true
            isLoadingButtonLoading.value = false
            // Success carries a plain status string here rather than a model.
            // popUpTo("MainScreen") only pops entries when a MainScreen destination is already on
            // the back stack, unlike the full clear used after web login.
            if (it.data == "OK") navController.navigate("MainScreen") { popUpTo("MainScreen") }
            else {
                // When the payload is null, the generic "something went wrong" text is passed to
                // handleServerErrors in place of a server code.
                Toast.makeText(context, handleServerErrors((it.data as String?) ?: context.getString(
                    R.string.shared_something_went_wrong), context), Toast.LENGTH_LONG).show()
            }
        }

        is Resource.Loading -> {
            buttonsEnableState.value = false
            isLoadingButtonLoading.value = true
        }

        is Resource.Error -> {
            buttonsEnableState.value = true
            isLoadingButtonLoading.value = false
            if (errorMessageHandler(it.message!!)) {
                showErrorDialog.value = true
                errorMessage.value = it.message!!
            } else Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
        }
    }}

    CollectResponse(viewModel.initialWebLoginResponse, lifeCycleOwner) {when (it) {
        is Resource.Success -> {
            buttonsEnableState.value = true
            isWebLoginButtonLoading.value = false
            // On success the payload is a URL string. It is opened in an external ACTION_VIEW
            // activity only if CheckWebLoginCredentials.checkState accepts it; otherwise a
            // web-login-problem toast is shown.
            val data = it.data!! as String
            if (CheckWebLoginCredentials.checkState(data)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it.data as String)
                context.startActivity(intent)
            }
            else Toast.makeText(context, context.getString(GuestR.string.guest_web_login_problem), Toast.LENGTH_SHORT).show()
        }

        is Resource.Loading -> {
            buttonsEnableState.value = false
            isWebLoginButtonLoading.value = true
        }

        is Resource.Error -> {
            buttonsEnableState.value = true
            isWebLoginButtonLoading.value = false
            if (errorMessageHandler(it.message!!)) {
                showErrorDialog.value = true
                errorMessage.value = it.message!!
            } else Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
        }
    }}

    // This stream is fed by finalWebLogin, which RegisterIntentLaunchers calls after the browser
    // redirects back into the app.
    CollectResponse(viewModel.finalWebLoginResponse, lifeCycleOwner) {when (it) {
        is Resource.Success -> {
            isWebLoginButtonLoading.value = false
            // User info is requested before navigating, so loading starts while MainScreen
            // appears.
            viewModel.getUserInfo()
            // popUpTo(0) with inclusive clears the whole back stack, so Back from MainScreen can't
            // return to the guest screens.
            navController.navigate("MainScreen") { popUpTo(0) { inclusive = true } }
        }

        is Resource.Loading -> {
            isWebLoginButtonLoading.value = true
        }

        is Resource.Error -> {
            isWebLoginButtonLoading.value = false
            if (errorMessageHandler(it.message!!)) {
                showErrorDialog.value = true
                errorMessage.value = it.message!!
            } else Toast.makeText(context, it.message!!, Toast.LENGTH_SHORT).show()
        }
    }}

    // The outer column spreads the form and the button group apart with SpaceBetween, and scrolls
    // when both don't fit.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.screen_padding))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            GuestEnterTitle(stringResource(id = GuestR.string.guest_login_to_account),
                false
            ) { }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.guest_title_spacer)))
            // tabLayout returns the chosen index on each composition, and writing it back here is
            // what changes the tab; it starts from the current value so the choice survives
            // recomposition.
            selectedIndex.intValue = tabLayout(
                items = tabs,
                initialIndex = selectedIndex.intValue
            )

            // The field shows toPersian of the stored text, while submission passes toLatin of it,
            // so what is sent doesn't depend on the form shown.
            TextFieldWithDirection(
                value = if (selectedIndex.intValue == 0) toPersian(userIdentifierFiled.value) else toPersian(phoneTextField.value),
                label = if (selectedIndex.intValue == 0)  stringResource(id = GuestR.string.all_identifier) else tabs[1],
                keyboardType = if (selectedIndex.intValue == 0) KeyboardType.Email else KeyboardType.Phone,
                isError = identifierFiledState.value,
            ) {
                // On the phone tab, an edit of 12 or more characters is ignored and the old value
                // stays, so at most 11 characters are kept; the identifier tab has no limit.
                if (selectedIndex.intValue == 0) userIdentifierFiled.value = it
                else if (it.length < 12) phoneTextField.value = it
            }

            Spacer(modifier = Modifier.height(20.dp))
            // The password field is hidden on the phone tab, but passwordField keeps its value for
            // when the user switches back.
            AnimatedVisibility(visible = selectedIndex.intValue == 0) {
                PasswordTextField(
                    value = passwordField.value,
                    contentDescription = stringResource(GuestR.string.guest_show_hide_password),
                    isError = passwordFiledState.value,
                ) { passwordField.value = it }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            PrimaryButton(
                text = stringResource(id = R.string.shared_Continue),
                enabled = buttonsEnableState.value,
                isLoading = isLoadingButtonLoading.value
            ) {
                // The line after each validation call reads the flag its callback just set, so
                // this works only if the callback runs before the validation call returns.
                if (selectedIndex.intValue == 1) {
                    loginWithPhoneValidation(context, phoneTextField.value.toLatin()) {
                        identifierFiledState.value = it
                    }
                    if (!identifierFiledState.value) viewModel.login(phoneTextField.value.toLatin())
                } else {
                    // On the password tab only the password is validated; the identifier is sent
                    // as typed, after toLatin.
                    loginWithPasswordValidation(context, passwordField.value) {
                        passwordFiledState.value = it
                    }
                    if (!passwordFiledState.value) {
                        viewModel.loginWithPassword(
                            userIdentifierFiled.value.toLatin(),
                            passwordField.value
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            Spacer(modifier = Modifier.height(10.dp))

            // This button has no enabled flag, so only its own spinner shows a pending web login,
            // and it stays pressable.
            SecondaryButton(
                text = stringResource(id = GuestR.string.guest_enter_by_web),
                isLoading = isWebLoginButtonLoading.value,
            ) {
                // Each press makes a fresh random state and nonce and writes them to the shared
                // ConstValues before the request is sent. The values sent are the ones stored
                // there.
                ConstValues.STATE = UUID.randomUUID().toString()
                ConstValues.NONCE = UUID.randomUUID().toString()
                viewModel.initialWebLogin(
                    redirectUri = "aida://auth.example/login",
                    state = ConstValues.STATE,
                    scope = "openid",
                    nonce = ConstValues.NONCE
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The second span is coloured blue to look like a link, but the whole Text is
            // clickable and opens the first register screen.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = GuestR.string.guest_do_not_have_an_account))
                    withStyle(style = SpanStyle(
                        color = blue)){ append(stringResource(id = GuestR.string.guest_login_here)) }
                },
                modifier = Modifier.clickable {
                    navController.navigate(GuestScreens.FirstRegisterScreen.route)
                },
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = GuestR.string.guest_forgot_password))
                    withStyle(style = SpanStyle(
                        color = blue)){ append(stringResource(id = GuestR.string.guest_create_new_password)) }
                },
                modifier = Modifier.clickable {
                    // Password reset is not handled in the app: Links.changePasswordUrl is opened
                    // in an external ACTION_VIEW activity.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(Links.changePasswordUrl)
                    context.startActivity(intent)
                },
                textAlign = TextAlign.Center
            )
        }
    }

    // The dialog is declared after the layout, so it draws over it while the flag is set.
    if (showErrorDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorMessage.value,
            onDismiss = { showErrorDialog.value = false }
        ) {
            showErrorDialog.value = false
            if (selectedIndex.intValue == 1) {
                loginWithPhoneValidation(context, phoneTextField.value.toLatin()) {
                    identifierFiledState.value = it
                }
                if (!identifierFiledState.value) viewModel.login(phoneTextField.value.toLatin())
            } else {
                loginWithPasswordValidation(context, passwordField.value) {
                    passwordFiledState.value = it
                }
                if (!passwordFiledState.value) viewModel.loginWithPassword(userIdentifierFiled.value.toLatin(), passwordField.value)
            }
        }
    }
}


// Finishes the web login when the activity was opened by the redirect URI carrying an authorization code
// and the state that the login sent.
@Composable
private fun RegisterIntentLaunchers(viewModel: GuestViewModel, context: Context) {
    val intent = (context as? Activity)?.intent!!

    // Once per intent, not on every recomposition: the code can be exchanged only once.
    LaunchedEffect(intent) {
        // The exchange is skipped when an access token already exists, and when the activity was
        // started without data.
        if (intent.data != null && viewModel.accessToken.isEmpty()) {
            val splitData = intent.data.toString()
            // The URI must hold a code parameter and pass the same checkState used for the initial
            // web login response.
            if (splitData.contains("code=") && CheckWebLoginCredentials.checkState(splitData)) {
                // For a URI ending in "?code=abc&state=xyz", the split gives "abc&state=xyz" and
                // substringBefore('&') gives "abc"; with no '&', the whole rest is the code.
                val code = splitData.split("code=")[1].substringBefore('&')
                // The redirect URI passed here matches the one sent in initialWebLogin.
                viewModel.finalWebLogin(
                    code = code,
                    "aida://auth.example/login"
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LoginScreenPreview() {
    // Gives the screen its own NavController, so the navigation calls have a controller to act on.
    LoginScreen(navController = rememberNavController())
}
