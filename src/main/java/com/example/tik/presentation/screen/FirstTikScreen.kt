/*
 * Shows a screen that loads the user's profile and picks one of two views from its verifyEmail
 * flag: an email-verification view or the account list. FirstTikScreen reads state from two view
 * models, and each change in that state starts an effect. A loaded profile triggers an account
 * reload. An include or exclude message shows a toast, resets the result and reloads the accounts.
 * A new verification URI is opened in the browser once. AccountViewCard draws one account, and its
 * actions depend on whether the account is usable and verified. PreviewFirstTikScreen wraps the
 * screen in the light theme.
 */
package com.example.tik.presentation.screen

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.tik.R
import com.example.tik.presentation.viewModel.UserAccountViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.theme2.IrandocTheme
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel

@Composable
fun FirstTikScreen(navController: NavController) {

    val context = LocalContext.current

    val uriHandler = LocalUriHandler.current

    // Scoped to the activity, not the navigation entry, so other screens in the same activity get
    // the same instance. The context must be a ComponentActivity, or the cast throws.
    val userAccountViewModel = hiltViewModel<UserAccountViewModel>(LocalContext.current as ComponentActivity)

    // Without an owner argument, this view model is scoped to the current ViewModelStoreOwner, so
    // it lives only as long as this screen's entry.
    val verifyEmailViewModel = hiltViewModel<VerifyEmailViewModel>()

    val userAccountListState = userAccountViewModel.userAccountList.collectAsState()

    val includeAccountResultState = userAccountViewModel.includeAccountResult.collectAsState()

    val excludeAccountResultState = userAccountViewModel.excludeAccountResult.collectAsState()

    // Plain remember, so the chosen email is lost on configuration change; it is owned here and
    // passed down to FirstTikScreenContent for reading and writing.
    val chosenUserAccountEmail = androidx.compose.runtime.remember { mutableStateOf("") }

    val userProfileState = verifyEmailViewModel.userProfile.collectAsState()

    val emailVerificationUriState = verifyEmailViewModel.verificationEmailUri.collectAsState()

    // Three states: null until a profile result arrives, so neither view is shown; then true or
    // false decides which AnimatedVisibility below is visible.
    val isSsoVerified = androidx.compose.runtime.remember { mutableStateOf<Boolean?>(null) }

    // Keyed on Unit, so the profile is requested once each time this screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {

        verifyEmailViewModel.getUserProfile()
    }

    // This also runs on first composition while the result is still null, so accounts are
    // requested once before the profile arrives and again when it does.
    LaunchedEffect(userProfileState.value.result) {

        userProfileState.value.result?.let {

            // Comparing with true means a missing flag counts as not verified and leads to the
            // verification view.
            isSsoVerified.value =  it.verifyEmail == true
        }

        userAccountViewModel.getUserAccounts()
    }

    LaunchedEffect(includeAccountResultState.value.result) {

        // Blank messages are neither shown nor reset. A toast is followed by a reset so the next
        // result is handled as a change, and by a reload so the list shows the new state.
        includeAccountResultState.value.result?.let {message ->

            if (message.isNotBlank()) {
                // The context comes from LocalContext, so the toast is shown with the screen's
                // context.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                userAccountViewModel.resetIncludeAccountResult()
                userAccountViewModel.getUserAccounts()
            }
        }
    }

    // Same flow as the include effect: a non-blank message gives a toast, a reset so a repeated
    // message still counts as a change, and a reload of the list.
    LaunchedEffect(excludeAccountResultState.value.result) {

        excludeAccountResultState.value.result?.let {message ->

            if (message.isNotBlank()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                userAccountViewModel.resetExcludeAccountResult()
                userAccountViewModel.getUserAccounts()
            }
        }
    }

    // This runs only when the result value changes, so receiving the same value again, or
    // returning to this screen, does not reopen it.
    val openedEmailUri = rememberSaveable { mutableStateOf<String?>(null) }
    // Keyed on the URI result, so a new URI starts the effect while recompositions alone do not.
    LaunchedEffect(emailVerificationUriState.value.result) {

        // openedEmailUri is kept by rememberSaveable, so it survives configuration changes. After
        // rotation the same URI is skipped instead of opened twice.
        emailVerificationUriState.value.result?.takeIf { it != openedEmailUri.value }?.let {result ->
            openedEmailUri.value = result
            uriHandler.openUri(result.drop(1).dropLast(1))
        }
    }

    // Vertical layout with the title bar, a gap, then whichever view the verification state
    // selects.
    Column(
        Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Back pops the navigation stack, so it returns to whatever screen opened this one.
        TitleView(
            title = stringResource(R.string.tik),
            onBackClick = {

                navController.popBackStack()
            }
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24))
        )

        // Everything below is laid out right to left, whatever the device's layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

            // Explicit false, not null, so nothing shows while the profile is still loading.
            AnimatedVisibility(visible = isSsoVerified.value == false) {

                FirstTikVerifyEmailContent(
                    verifyEmailViewModel
                )
            }

            AnimatedVisibility(isSsoVerified.value == true) {

                // FirstTikScreenContent returns something that is called at once with this
                // AnimatedVisibility scope as its argument.
                FirstTikScreenContent(
                    userAccountListState = userAccountListState,
                    userProfileState = userProfileState,
                    navController = navController,
                    chosenUserAccountEmailState = chosenUserAccountEmail,
                    userAccountViewModel = userAccountViewModel
                )(this)
            }
        }
    }
}

/**
 * Draws one account as a card. An unusable account shows only a warning. A usable, verified one
 * offers a new-request link. Otherwise a confirm-email row opens a password field, and an exclude
 * row is shown only for accounts other than the user's own email.
 */
@Composable
fun AccountViewCard(
    university: String,
    username: String,
    userEmail: String,
    email: String,
    isUsable: Boolean,
    ssoVerified: Boolean,
    onRegisterClick: () -> Unit,
    onExcludeClick: () -> Unit,
    onIncludeClick: (String) -> (Unit)
) {

    // These three states are remembered per card, so each card keeps its own password field, text
    // and warning independently.
    val showPasswordTextField = androidx.compose.runtime.remember { mutableStateOf(false) }

    val password = androidx.compose.runtime.remember { mutableStateOf("") }

    val showPasswordWarning = androidx.compose.runtime.remember { mutableStateOf(false) }

    OutlinedCard(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = CardColors(
            containerColor = Color.White,
            contentColor = Color.Black,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Gray
        )
    ) {

        Spacer(
            modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12))
        )

        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(
                    horizontal = dimensionResource(SharedR.dimen.padding_12),
                    0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = university,
                Modifier.padding(0.dp, 6.dp),
                color = Colors.irandocMaterial,
                style = Fonts.Styles.subtitle2
            )

            Text(
                username,
                Modifier.padding(0.dp, 6.dp),
                style = Fonts.Styles.body
            )

            Text(
                text = email,
                Modifier.padding(0.dp, 6.dp),
                style = Fonts.Styles.body
            )

            // The unusable warning replaces all actions, so no register, confirm or exclude
            // control can be reached for such an account.
            if (isUsable.not()) {

                Text(
                    stringResource(R.string.tik_account_is_not_usable),
                    Modifier.padding(0.dp, 6.dp),
                    color = Colors.error,
                    style = Fonts.Styles.body
                )
            }
            else {

                if (ssoVerified) {

                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The Row's End arrangement places this link at the trailing side, which
                        // is the left edge under the caller's right-to-left layout.
                        Text(
                            stringResource(R.string.tik_new_request),
                            Modifier
                                .padding(0.dp, 6.dp)
                                .clickable {
                                    onRegisterClick()
                                },
                            color = orange,
                            style = Fonts.Styles.subtitle2
                        )
                    }
                }
                else {

                    // Tapping only sets the flag to true. Hiding the field again is left to
                    // AccountViewCardAnimatedContent, which also receives this state.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                showPasswordTextField.value = true
                            }
                            .background(Colors.lightBlue),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Text(
                            stringResource(R.string.tik_confirm_email),
                            Modifier.padding(all = 6.dp),
                            color = Colors.green,
                            style = Fonts.Styles.subtitle2
                        )
                    }

                    Spacer(
                        modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12))
                    )

                    AnimatedVisibility(visible = showPasswordTextField.value) {

                        // The content receives onIncludeClick, which takes a String, along with
                        // the password and warning states.
                        AccountViewCardAnimatedContent(
                            showPasswordWarning = showPasswordWarning,
                            password = password,
                            onIncludeClick = onIncludeClick,
                            showPasswordTextField = showPasswordTextField
                        )
                    }

                    // The user's own email, as userEmail, gets no exclude option; only other
                    // addresses on the card can be removed.
                    if (userEmail != email) {

                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(Colors.lightBlue)
                                .clickable {
                                    onExcludeClick()
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Text(
                                stringResource(R.string.tik_exclude_email),
                                Modifier.padding(all = 6.dp),
                                color = Colors.error,
                                style = Fonts.Styles.subtitle2
                            )
                        }
                    }
                }
            }
        }

        Spacer(
            modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12))
        )
    }
}

/**
 * Uses a fresh NavController, so back navigation in the preview pops nothing of the real app.
 */
@Composable
fun PreviewFirstTikScreen() {

    IrandocTheme("light") {

        FirstTikScreen(navController = androidx.navigation.compose.rememberNavController())
    }
}
