/*
 * Shows a scrollable confirmation screen for a proposal request before it is sent.
 * PishineConfirmInfoForm stacks two collapsible sections: educational details read from
 * PishineViewModel and proposal details taken from the passed WriteRequestDto. Below them are a
 * confirmation radio button and an accept button. The button stays disabled until the radio
 * callback reports selection. Pressing it hands the same request object to createPishineRequest.
 * Each section keeps its own remembered expanded flag, and both start expanded.
 */
package dev.pelsatia.aida.pishine.presentation.screen.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoHeader
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.TextFieldInfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel

@Composable
fun PishineConfirmInfoForm(
    pishineViewModel: PishineViewModel,
    request: WriteRequestDto
) {
    // confirmed and isButtonEnable are always written together from the radio callback, so they
    // hold the same value. Both start false, so the accept button is disabled on first
    // composition. Because they are remembered, they survive recomposition but reset when this
    // composable leaves the composition.
    var confirmed by remember { mutableStateOf(false) }
    var isButtonEnable by remember { mutableStateOf(false) }

    // Vertical scrolling keeps the button reachable when both sections are expanded and exceed the
    // screen height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConfirmPersonalForm(pishineViewModel)
        ConfirmArticleInfo(request)
        RadioButtonWithText(
            text = stringResource(R.string.shared_confirm_entered_info),
            selected = confirmed,
            onClick = {
                confirmed = it
                isButtonEnable = it
            }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

        // The request is submitted exactly as it was passed in; this screen only displays it and
        // never changes it.
        PrimaryButton(text = stringResource(R.string.shared_accept), enabled = isButtonEnable) {
            pishineViewModel.createPishineRequest(request)
        }
    }
}


/**
 * Lists the educational fields held by the view model as read-only label and value rows, under a
 * header that toggles their visibility.
 */
@Composable
private fun ConfirmPersonalForm(
    pishineViewModel: PishineViewModel
) {

    // InfoHeader receives the current flag and flips it on click. AnimatedVisibility then animates
    // the rows in or out, without resetting the flag.
    var showPersonalForm by remember { mutableStateOf(true) }
    Column(horizontalAlignment = Alignment.Start) {

        InfoHeader(
            title = stringResource(id = R.string.shared_educational_information),
            show = showPersonalForm,
            onClick = { showPersonalForm = !showPersonalForm }
        )

        AnimatedVisibility(visible = showPersonalForm) {
            Column(horizontalAlignment = Alignment.Start) {
                // Each value is read from the view model while composing, so the rows show
                // whatever those values hold at that moment.
                InfoItem(stringResource(R.string.shared_stage), pishineViewModel.grade.value)

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                InfoItem(
                    stringResource(R.string.shared_organization_dependency),
                    pishineViewModel.universityType.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                InfoItem(
                    stringResource(R.string.shared_educational_institute),
                    pishineViewModel.university.value
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                InfoItem(stringResource(R.string.shared_college), pishineViewModel.college.value)

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                InfoItem(stringResource(R.string.shared_main_field), pishineViewModel.mainField.value)

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                InfoItem(stringResource(R.string.shared_field), pishineViewModel.field.value)

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                InfoItem(stringResource(R.string.shared_minor), pishineViewModel.minor.value)

                // The trailing spacer separates this section from the proposal section that
                // follows.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

            }
        }

    }


}

/**
 * Shows the proposal titles and keywords from the request as read-only items, under its own
 * collapsible header.
 */
@Composable
private fun ConfirmArticleInfo(
    request: WriteRequestDto
) {
    var showArticleInfo by remember { mutableStateOf(true) }

    Column(horizontalAlignment = Alignment.Start) {
        InfoHeader(
            title = stringResource(id = R.string.shared_proposal_information),
            show = showArticleInfo,
            onClick = { showArticleInfo = !showArticleInfo })

        AnimatedVisibility(visible = showArticleInfo) {
            Column(horizontalAlignment = Alignment.Start) {

                TextFieldInfoItem(stringResource(R.string.shared_persian_title), request.title)

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                // A null Latin title is shown as an empty string instead of being skipped.
                TextFieldInfoItem(stringResource(R.string.shared_latin_title), request.latinTitle ?: "")

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacer_height)))

                // One Keyword is emitted for each tag index, and each one receives the whole
                // Persian and Latin lists plus its own index. Tags with a null farsi value are
                // dropped from the Persian list, while a null latin value becomes "". Example:
                // tags (a,x) and (b,y) give two Keyword rows, indices 0 and 1, each with lists
                // [a,b] and [x,y]. Setting canDelete false and readOnly true keeps the rows
                // display-only.
                request.tags?.forEachIndexed { index, _ ->
                    request.tags?.mapNotNull { it.farsi }?.let { farsiKeywords ->
                        Keyword(persianKeyWordsList = farsiKeywords.toMutableStateList(),
                            englishKeyWords = request.tags?.map { it.latin ?: "" }
                                ?.toMutableStateList()!!,
                            index = index,
                            canDelete = false,
                            readOnly = true)
                    }
                }

            }
        }
    }

}
