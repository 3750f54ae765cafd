/*
 * Shows a list of user account cards under a fixed header image, with navigation buttons pinned
 * below the list. The caller supplies the state holders, the NavController and the view model.
 * Reading their values during composition makes the screen recompose when they change. Card
 * callbacks do one of two things: they store the chosen account email in the shared MutableState
 * and navigate with it, or they pass the profile email and the account email to the view model's
 * exclude or include calls.
 */
package com.example.tik.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.example.tik.R
import com.example.tik.presentation.viewModel.UserAccountViewModel

import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UserAccount
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto

/**
 * Reads from userAccountListState and userProfileState happen inside invoke, so list or profile
 * updates redraw the cards. Writes to chosenUserAccountEmailState are visible to anyone else
 * holding the same state object.
 */
internal class FirstTikScreenContent(
    private val userAccountListState: State<BackgroundTaskResult<List<UserAccount>>>,
    private val userProfileState: State<BackgroundTaskResult<UserProfile?>>,
    private val navController: NavController,
    private val chosenUserAccountEmailState: MutableState<String>,
    private val userAccountViewModel: UserAccountViewModel
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The outer column splits the height: the weighted top part gets whatever space the
        // unweighted bottom column leaves, so the buttons stay on screen however long the list
        // grows.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Top section for image and Card (takes remaining space)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image is decorative, so its contentDescription is null and accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.data_analyzing_flatline),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                // This spacer and the image sit outside the scrollable column, so they stay fixed
                // while only the card list scrolls.
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_24)))
                // Make only this part scrollable
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = dimensionResource(SharedR.dimen.padding_24)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null result draws no cards. Null account fields fall back to empty
                    // strings, and a null ssoVerified falls back to false. userEmail is the
                    // profile's email and is the same on every card, while email belongs to each
                    // account. On register, the account email is written to the shared state first
                    // and then read back as the route argument, so a null email navigates with an
                    // empty argument. Exclude and include reach the view model only when the
                    // profile, its email and the account email are all non-null; otherwise the
                    // click does nothing. Include also forwards the password the card supplies.
                    userAccountListState.value.result?.forEach { userAccount ->
                        AccountViewCard(
                            university = userAccount.instituteName.orEmpty(),
                            username = userAccount.fullName.orEmpty(),
                            userEmail = userProfileState.value.result?.email.orEmpty(),
                            email = userAccount.email.orEmpty(),
                            isUsable = userAccount.usable,
                            ssoVerified = userAccount.ssoVerified ?: false,
                            onRegisterClick = {
                                chosenUserAccountEmailState.value = userAccount.email.orEmpty()
                                navController.navigate(
                                    TikScreen
                                        .TikRequestRegisterScreen
                                        .withArgs(
                                            chosenUserAccountEmailState.value
                                        )
                                )
                            },
                            onExcludeClick = {
                                userProfileState.value.result?.let { userProfile ->
                                    userProfile.email?.let { profileEmail ->
                                        userAccount.email?.let { accountEmail ->
                                            userAccountViewModel.excludeAccount(
                                                profileEmail,
                                                accountEmail
                                            )
                                        }
                                    }
                                }
                            },
                            onIncludeClick = { password ->
                                userProfileState.value.result?.let { userProfile ->
                                    userProfile.email?.let { profileEmail ->
                                        userAccount.email?.let { accountEmail ->
                                            userAccountViewModel.includeAccount(
                                                profileEmail,
                                                accountEmail,
                                                password
                                            )
                                        }
                                    }
                                }
                            }
                        )
                        // The spacer follows every card, including the last, so the list ends with
                        // a 12-unit gap.
                        Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
                    }

                }
            }

            // Bottom buttons outside the scrollable area
            Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_24)))
            // This column is not weighted, so it takes only the height its buttons need, and that
            // height is reserved before the list gets its share.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The comparison with true is needed because result is nullable. The extra button
                // appears only for a loaded empty list, not while result is null.
                if (userAccountListState.value.result?.isEmpty() == true) {
                    // This button is the only way this screen reaches NewAccountScreen, and it is
                    // offered only when no accounts exist.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(SharedR.dimen.padding_24)),
                        text = stringResource(R.string.tik_info_completion),
                        onClick = {
                            navController.navigate(TikScreen.NewAccountScreen.route)
                        }
                    )
                    // This gap separates the conditional button from the past-requests button and
                    // disappears along with it.
                    Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
                }
                // This button is always shown. Its route is a query-string literal carrying the
                // TIK source value, so the destination must accept a source argument under that
                // exact name.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(SharedR.dimen.padding_24)),
                    text = stringResource(R.string.tik_past_requests),
                    onClick = {
                        navController.navigate(
                            "RequestScreen?source=${RequestDto.SourceEnum.TIK.value}"
                        )
                    }
                )
                // The bottom padding keeps the last button off the screen edge.
                Spacer(modifier = Modifier.height(dimensionResource(SharedR.dimen.padding_24)))
            }
        }
    }
}
