/*
 * Renders a form that collects a proposal's Persian and English titles, paired Persian and English
 * keyword lists and extra emails, then switches to a confirmation screen. ArticleInfoForm keeps
 * local error and enable flags. On each composition it calls CheckButtonIsEnable, which reads the
 * view model's fields and writes error states back through callbacks, using the two showError
 * overloads to decide each field's error. Pressing submit calls writeArticleInfo and flips
 * isContinue, which swaps the list for PishineConfirmInfoForm. Results from createRequestResult
 * either advance pageNumber and store requestId, or show an error as a dialog or a toast.
 */
package dev.pelsatia.aida.pishine.presentation.screen.view

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.AddAndDeleteButtons
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.Keyword
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.R
import dev.pelsatia.aida.pishine.presentation.utility.writeArticleInfo
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel

@Composable
fun ArticleInfoForm(
    pishineViewModel: PishineViewModel,
    request: WriteRequestDto
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val showDialog = remember { mutableStateOf(false) }
    val errorDialogText = remember { mutableStateOf("") }
    val buttonIsEnabled = remember { mutableStateOf(false) }
    // A null error means the field was never flagged, while a non-null value means it was.
    // showError uses this difference so that an untouched empty field is not marked red on first
    // display.
    val persianTitleError = remember { mutableStateOf<String?>(null) }
    val englishTitleError = remember { mutableStateOf<String?>(null) }
    val keyWordNumberError = remember { mutableStateOf<Boolean?>(null) }
    // Once this is true, the form is replaced by PishineConfirmInfoForm, and nothing in this
    // function sets it back to false.
    var isContinue by remember { mutableStateOf(false) }

    // The setter lambdas write to these states, which triggers recomposition and another call. For
    // the same inputs the second pass writes the same values, so the cycle settles.
    CheckButtonIsEnable(
        buttonIsEnabled,
        pishineViewModel,
        persianTitleError.value,
        englishTitleError.value,
        keyWordNumberError.value,
        { persianTitleError.value = it },
        { englishTitleError.value = it },
        { keyWordNumberError.value = it }
    )

    // Collection is tied to lifecycleOwner. In an Error result, errorMessageHandler decides
    // whether the message needs a dialog, which offers a retry, or only a short toast.
    dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse(pishineViewModel.createRequestResult, lifecycleOwner) { response ->
        when (response) {

            is Resource.Success -> {
                // The page advances on every success, even when the response carries no id, in
                // which case requestId keeps its old value.
                pishineViewModel.pageNumber.intValue++
                if (response.data?.id!=null){
                    pishineViewModel.requestId.intValue = response.data?.id ?:-1
                }
            }

            is Resource.Loading -> {

            }

            is Resource.Error -> {
                response.message!!.apply {
                    if (errorMessageHandler(this)) {
                        showDialog.value = true
                        errorDialogText.value = this
                    } else {
                        Toast.makeText(context, this, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    if (!isContinue) {
        // Forces right-to-left layout for the whole form. The English title field overrides only
        // its text direction, to Ltr.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
        ) {

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {

                    ArticleTextField(
                        label = stringResource(SharedR.string.shared_enter_persian_title),
                        height = dimensionResource(SharedR.dimen.article_title_field_height),
                        value = pishineViewModel.persianTitle.value,
                        isError = !persianTitleError.value.isNullOrEmpty(),
                        errorMessage = persianTitleError.value,
                        isRequired = true
                    ) {
                        pishineViewModel.persianTitle.value = it
                    }
                    Spacer(modifier = Modifier.height(10.dp))

                    ArticleTextField(
                        label = stringResource(R.string.pishine_enter_proposal_english_title),
                        height = dimensionResource(SharedR.dimen.article_title_field_height),
                        value = pishineViewModel.englishTitle.value,
                        textDirection = TextDirection.Ltr,
                        isError = !englishTitleError.value.isNullOrEmpty(),
                        errorMessage = englishTitleError.value,
                        isRequired = true
                    ) {
                        pishineViewModel.englishTitle.value = it
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                }

                // Each row gets the index of a Persian keyword and reads the English keyword at
                // the same index. This relies on both lists always growing together, as the add
                // button below does.
                itemsIndexed(pishineViewModel.persianKeyWordsList) { index, _ ->
                    if (pishineViewModel.persianKeyWordsList.isNotEmpty()) {
                        Keyword(
                            pishineViewModel.persianKeyWordsList,
                            pishineViewModel.englishKeyWordsList,
                            index,
                            0
                        )
                    }
                }

                item {
                    // Adding stays enabled while both lists hold at most 7 entries. For example,
                    // at size 7 a tap brings both lists to 8 and disables the button, which
                    // matches the limit of 8 in CheckButtonIsEnable. Each new pair starts as empty
                    // strings, so validation fails until both entries are filled.
                    AddAndDeleteButtons(
                        isAddEnabled = pishineViewModel.persianKeyWordsList.size <= 7 && pishineViewModel.englishKeyWordsList.size <= 7,
                        showDelete = false,
                        onAddClick = {
                            pishineViewModel.persianKeyWordsList.add("")
                            pishineViewModel.englishKeyWordsList.add("")
                        })
                    Spacer(modifier = Modifier.height(30.dp))

                    // The message appears only when the keyword state is exactly true, not when it
                    // is null.
                    if (keyWordNumberError.value==true){
                        Text(text = stringResource(R.string.pishine_keyword_number_error), color = Color.Red)
                        Spacer(modifier = Modifier.height(30.dp))

                    }
                    Column(
                        modifier = Modifier.fillMaxSize()
                    )
                    {
                        Text(
                            text = stringResource(R.string.other_emails)
                        )
                        Spacer(modifier = Modifier.height(12.dp))

                        // The callback clears the list and refills it in place, so the view model
                        // keeps the same list object rather than receiving a new one.
                        EmailEntryComponent(pishineViewModel.emailList, 8) { newEmailList ->
                            pishineViewModel.emailList.clear()
                            pishineViewModel.emailList.addAll(newEmailList)
                        }
                    }
                    PrimaryButton(
                        text = stringResource(SharedR.string.shared_sabt),
                        enabled = buttonIsEnabled.value
                    ) {
                        // The request is filled from the view model before the screen switches, so
                        // the confirmation form receives the populated request.
                        writeArticleInfo(request, pishineViewModel)
                        isContinue = true
                    }

                }


            }
        }
    }else{
        PishineConfirmInfoForm(pishineViewModel,request)
    }


    if (showDialog.value) {
        ErrorMessageDialog(
            errorMessage = errorDialogText.value,
            onDismiss = { showDialog.value = !showDialog.value },
            onRetry = { pishineViewModel.createPishineRequest(request) },
        )
    }


}

@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    pishineViewModel: PishineViewModel,
    persianTitleError: String?,
    englishTitleError: String?,
    keyWordNumberError: Boolean?,
    persianTitleFieldError: (String?) -> Unit,
    englishTitleFieldError: (String?) -> Unit,
    keyWordNumberFieldError: (Boolean?) -> Unit
) {
    // The texts are resolved here because stringResource needs a composition, while showError is a
    // plain function.
    val minimumTitleNumberCharErrorText = stringResource(R.string.title_error)
    val latinTitleErrorText = stringResource(R.string.latin_title_error)
    // The length is checked inclusively. For example, 9 characters is invalid and both 10 and 500
    // are valid.
    val isPersianTitleValid =
        pishineViewModel.persianTitle.value.length.let { it in 10..500 }
    // For example, an empty title that was never flagged reports null. After 5 characters are
    // typed it reports the error, and if the field is then cleared, the earlier error keeps it
    // flagged.
    showError(
        persianTitleError,
        isPersianTitleValid,
        pishineViewModel.persianTitle.value.isEmpty(),
        minimumTitleNumberCharErrorText
    ) {
        persianTitleFieldError(it)
    }

    val isEnglishTitleValid = pishineViewModel.englishTitle.value.length.let { it in 10..500 }
    showError(
        englishTitleError,
        isEnglishTitleValid,
        pishineViewModel.englishTitle.value.isEmpty(),
        latinTitleErrorText
    ) {
        englishTitleFieldError(it)
    }

    // Empty lists pass, because all() is true for no elements, so zero keywords is valid. One
    // blank entry in either list makes the keywords invalid.
    val isKeyWordValid =
        pishineViewModel.persianKeyWordsList.all { it.isNotEmpty() }
                && pishineViewModel.englishKeyWordsList.all { it.isNotEmpty() }
                && pishineViewModel.persianKeyWordsList.size <= 8
                && pishineViewModel.englishKeyWordsList.size <= 8

    // This is also true for lists that hold only blank entries. For example, after adding one pair
    // nothing is flagged, but typing only the Persian entry makes the value non-empty and invalid,
    // so the error becomes true.
    val isKeyWordListsEmpty =
        pishineViewModel.persianKeyWordsList.all { it.isEmpty() }
                && pishineViewModel.englishKeyWordsList.all { it.isEmpty() }

    showError(
        keyWordNumberError,
        isKeyWordValid,
        isKeyWordListsEmpty
    ){
        keyWordNumberFieldError(it)
    }

    // All three checks must pass. The error states do not feed in, so an unflagged empty title
    // still keeps the button disabled.
    isButtonEnable.value =
        isPersianTitleValid
                && isEnglishTitleValid
                && isKeyWordValid
}

// No error is reported while the value is valid, or while it is still empty and was never flagged.
fun showError(
    previousError: String?,
    isValueValid: Boolean,
    isValueEmpty: Boolean,
    errorText: String,
    onError: (String?) -> Unit
) {
    // Validity wins first. Otherwise an empty field is left unflagged only if it had no earlier
    // error, and every other case reports errorText.
    if (isValueValid || (isValueEmpty && previousError == null) == true) {
        onError(null)
    } else onError(errorText)
}

/**
 * This overload follows the same rule for the keyword check but reports true instead of a message,
 * because the keyword message text is chosen in ArticleInfoForm.
 */
fun showError(
    previousError: Boolean?,
    isValueValid: Boolean,
    isValueEmpty: Boolean,
    onError: (Boolean?) -> Unit
) {
    if (isValueValid || (isValueEmpty && previousError == null)) {
        onError(null)
    } else onError(true)
}
