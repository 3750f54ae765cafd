/*
 * Shows a form for creating a student account: the user picks an institution group, then an
 * institution inside that group, sets three agreement switches and submits. Group and institution
 * titles and the warning flag live in local remembered state, while the agreement flags, the
 * loaded institute list, the chosen account and the request result live in the activity-scoped
 * view model. On first composition the institute list is requested and the agreement flags are
 * reset. Saving builds a request from the chosen account and the flags, and the result string
 * comes back through the view model, where an effect shows it as a toast and leaves the screen
 * only on success.
 */
package com.example.tik.presentation.screen

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.tik.R
import com.example.tik.domain.repo.UserAccountRepo
import com.example.tik.presentation.viewModel.UserAccountViewModel
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.theme2.IrandocTheme
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.CreateStudentAccountRequest

@Composable
fun NewAccountScreen(navController: NavController) {
    // Captured here because the Toast in the result effect runs outside composition and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // Only the visible title of the chosen institution. The account object that is actually sent
    // lives in model.chosenInstituteAccount, and the two are set together by the second dropdown.
    val universityName = remember { mutableStateOf("") }
    // Title of the selected group, compared against each group's groupTitle to find its accounts.
    // A group with a null title is listed as "" but never matches here, because null == "" is
    // false, so its institutions stay empty.
    val organizationDependency = remember {
        mutableStateOf("")
    }
    // Recomputed on every Save click, so the warning disappears once a valid institution is chosen
    // and Save is pressed again.
    val showUniversityNameWarning = remember { mutableStateOf(false) }
    // The view model is scoped to the hosting activity
    val model: UserAccountViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    // collectAsState makes the screen recompose whenever the view model emits a new response.
    val userAccountResponse = model.userAccountResponse.collectAsState()
    // Holds the loaded institute groups, which fill the first dropdown.
    val institutionList = model.instituteAccountList.collectAsState()
    // Derived again on each recomposition: the first group whose title equals the selection. It is
    // null while nothing is loaded or no group is selected.
    val institute =
        institutionList.value?.result?.find {
            it.groupTitle == organizationDependency.value
        }
    // Null or empty accounts give the second dropdown an empty list.
    val accounts = institute?.accounts


    // Keyed on Unit, so this runs when the screen enters composition but not on recomposition. The
    // flags are set here because the activity-scoped view model would otherwise carry the switch
    // positions from an earlier visit. The rules switch starts off, and the advertisement and SMS
    // switches start on.
    LaunchedEffect(Unit) {
        model.getInstituteAccounts()
        model.ruleAgreement.value = false
        model.advertisementAgreement.value = true
        model.tikResultAgreement.value = true
    }

    // Keyed on the result, so this runs again whenever the result changes. A blank or null result
    // is ignored. The response is reset before popping because the activity-scoped view model
    // would otherwise still hold it, and a later visit would see it, show the toast again and pop
    // straight back. Only the creation message pops back; an error text keeps the form open.
    LaunchedEffect(key1 = userAccountResponse.value.result) {
        // isNullOrBlank covers both the initial empty state and the value left after the reset
        // below.
        if (!userAccountResponse.value.result.isNullOrBlank()) {
            // Read before the reset, so the decision to pop depends on this result and not on
            // whatever the reset leaves in the state.
            val created = userAccountResponse.value.result == UserAccountRepo.ACCOUNT_CREATED
            Toast.makeText(context, userAccountResponse.value.result, Toast.LENGTH_SHORT).show()
            model.resetUserAccountResponse()
            if (created) navController.popBackStack()
        }
    }

    // The title bar stays outside the RTL provider below, so only the form body is mirrored.
    Column(
        modifier = androidx.compose.ui.Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // The back arrow pops without touching the view model, so the agreement flags and chosen
        // account stay until the next visit's effect overwrites the flags.
        TitleView(
            title = stringResource(R.string.tik),
            onBackClick = { navController.popBackStack() })
        // Forces right-to-left layout for all nested content, including the dropdowns, switches
        // and button row.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
            content = {

                Column(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxSize()
                        .padding(
                            vertical = dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_24)
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.SpaceBetween,
                    content = {
                        Column(
                            content = {

                                CustomDropDownMenu(
                                    title = stringResource(R.string.tik_institution_dependancy),
                                    selectedItem = organizationDependency.value,
                                    list = institutionList.value!!.result!!.map { it.groupTitle ?: "" },
                                ) { selectedItem, clickedItemIndex ->
                                    organizationDependency.value = selectedItem
                                    // Changing the group clears the institution both on screen and
                                    // in the model. Without this, an account from the previous
                                    // group could still be submitted. After a group change, Save
                                    // shows the warning until a new institution is picked.
                                    universityName.value = ""
                                    // Null here is what the Save check treats as "no institution
                                    // chosen".
                                    model.chosenInstituteAccount.value = null
                                }

                                AnimatedVisibility(
                                    visible = showUniversityNameWarning.value,
                                ) {
                                    // Shown only after a Save attempt with no account id.
                                    // AnimatedVisibility slides it in and out instead of switching
                                    // it instantly.
                                    Text(
                                        text = stringResource(R.string.tik_university_name_warning),
                                        style = Fonts.Styles.body
                                    )
                                }
                                CustomDropDownMenu(
                                    title = stringResource(R.string.tik_institution_name),
                                    selectedItem = universityName.value,
                                    list = if (accounts!=null && accounts.isNotEmpty()) accounts.map { it.title ?: "" } else listOf(),
                                ) { selectedItem, clickedItemIndex ->
                                    universityName.value = selectedItem
                                    // The dropdown list was built by mapping accounts in order, so
                                    // the clicked index points at the matching account. getOrNull
                                    // gives null for an index out of range, which Save then
                                    // reports as a missing institution. For example, index 2 with
                                    // three accounts picks the third account.
                                    model.chosenInstituteAccount.value = accounts?.getOrNull(clickedItemIndex)
                                }
                                Spacer(
                                    modifier = androidx.compose.ui.Modifier
                                        .height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_24))
                                )
                                Column(
                                    modifier = androidx.compose.ui.Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_24),
                                            0.dp
                                        ),
                                    content = {
                                        Text(
                                            text = stringResource(R.string.tik_avoid_fraud_title),
                                            style = Fonts.Styles.body
                                        )
                                        Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
                                        HorizontalDivider()
                                        Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
                                        Text(
                                            text = stringResource(R.string.tik_avoid_fraud_describtion),
                                            modifier = androidx.compose.ui.Modifier
                                                .height(100.dp)
                                                .verticalScroll(rememberScrollState()),
                                            textAlign = TextAlign.Justify,
                                            color = Colors.captionGray,
                                            style = Fonts.Styles.body
                                        )
                                        Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
                                        HorizontalDivider()
                                        Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
                                        SwitchableText(
                                            text = stringResource(R.string.tik_rule_agreement),
                                            checked = model.ruleAgreement.value,
                                            onCheckedChange = {
                                                model.ruleAgreement.value = it
                                            },
                                        )
                                        SwitchableText(
                                            text = stringResource(R.string.tik_advertizment_agreement),
                                            checked = model.advertisementAgreement.value,
                                            onCheckedChange = {
                                                model.advertisementAgreement.value = it
                                            },
                                        )
                                        SwitchableText(
                                            text = stringResource(R.string.tik_sms_agreement),
                                            checked = model.tikResultAgreement.value,
                                            onCheckedChange = {
                                                model.tikResultAgreement.value = it
                                            },
                                        )

                                    }
                                )

                            }
                        )
                        Column(
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_24)),
                            content = {
                                PrimaryButton(
                                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.tik_save_info),
                                    enabled = model.ruleAgreement.value,
                                    false,
                                    onClick = {
                                        showUniversityNameWarning.value =
                                            model.chosenInstituteAccount.value?.id == null
                                        if (!showUniversityNameWarning.value) {
                                            // Reached only when the chosen account has a non-null
                                            // id. The button itself is enabled only while the
                                            // rules switch is on, so termsAndConditionsApproved is
                                            // always true here. The builder calls copy the three
                                            // switch values into the request.
                                            val request =
                                                CreateStudentAccountRequest().instituteId(model.chosenInstituteAccount.value?.id)
                                                    .sendResultViaSms(model.tikResultAgreement.value)
                                                    .advertisementByIrandoc(model.advertisementAgreement.value)
                                                    .termsAndConditionsApproved(model.ruleAgreement.value)
                                            // The outcome does not come back from this call. It
                                            // arrives later through userAccountResponse and is
                                            // handled by the keyed effect above.
                                            model.createUserAccount(request)
                                        }
                                    })
                                Spacer(
                                    modifier = androidx.compose.ui.Modifier
                                        .height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_24))
                                )

                            }
                        )
                    }
                )
            }
        )
    }


}

/**
 * Stateless label-and-switch row: the caller owns the checked value and must write it back in
 * onCheckedChange, otherwise the switch will not move.
 */
@Composable
fun SwitchableText(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Vertical centering keeps the label level with the scaled switch.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = androidx.compose.ui.Modifier.fillMaxWidth()
    ) {
        // scale changes only how the switch is drawn, not the space it takes in layout, so the
        // full-size bounds still sit next to the label.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = androidx.compose.ui.Modifier.scale(0.5f)
        )

        // Uses the same body style as the rest of the form.
        Text(
            text = text,
            style = Fonts.Styles.body
        )
    }
}

/**
 * Design-time preview of the whole screen inside the app theme.
 */
@Preview
@Composable
fun PreviewNewAccountScreen() {
    // The theme is chosen by the "Light" name string.
    IrandocTheme("Light") {
        // A bare NavController built from the preview context, with no navigation graph attached.
        NewAccountScreen(NavController(LocalContext.current))
    }
}
