/*
 * Renders the form for a Latin thesis, binding each input straight to the view model's state and
 * submitting it with writeLatinThesisInfo. CheckButtonIsEnable watches the entered values, shows
 * title errors and decides whether the Continue button is enabled. The submission result comes
 * back through writeLatinThesisInfoResult, which CollectResponse observes against the lifecycle
 * owner. Loading disables the button and shows a spinner, success calls onSuccess, and errors
 * re-enable the button and show either a dialog or a toast. The isButtonEnable state is written by
 * both the validator and the response handler, so the most recent writer decides the button state.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view.latinThesis

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses.CollectResponse
import dev.pelsatia.aida.app.shared.presentation.component.datePicker.ArticleDatePicker
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.CustomDropDownMenu
import dev.pelsatia.aida.app.shared.presentation.component.others.RadioButtonWithText
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.sabt.R
import dev.pelsatia.aida.sabt.presentation.screen.view.showError
import dev.pelsatia.aida.sabt.presentation.utility.writeLatinThesisInfo
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel

/**
 * Renders the form and reacts to submission results; thesisId is passed unchanged as articleId on
 * every submit and retry, and onSuccess runs only when a Success result arrives.
 */
@Composable
fun LatinThesisArticleForm(
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
    thesisId: Int,
    onSuccess: () -> Unit = {}
) {
    // The lifecycle owner lets CollectResponse tie its collection to this screen's lifecycle, and
    // the context is needed to build error toasts.
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Kept as a MutableState object instead of a delegated var because CheckButtonIsEnable
    // receives and writes it directly.
    val isButtonEnable = remember {
        mutableStateOf(true)
    }

    var persianTitleError by remember { mutableStateOf<String?>(null) }
    // These setter lambdas let CheckButtonIsEnable update the error text held here, which the
    // title fields then display.
    val onPersianTitleError = { error: String? -> persianTitleError = error }

    var latinTitleError by remember { mutableStateOf<String?>(null) }
    val onLatinTitleError = { error: String? -> latinTitleError = error }

    var nativeTitleError by remember { mutableStateOf<String?>(null) }
    val onNativeTitleError = { error: String? -> nativeTitleError = error }

    CheckButtonIsEnable(
        isButtonEnable,
        sabtLatinThesisViewModel,
        persianTitleError,
        latinTitleError,
        nativeTitleError,
        onPersianTitleError,
        onLatinTitleError,
        onNativeTitleError
    )

    // Drives the button's isLoading flag; it is set by the response handler, not by the click
    // itself.
    var showLoading by remember {
        mutableStateOf(false)
    }

    // The dialog state and its message are set together, and only for errors that
    // errorMessageHandler accepts.
    var showErrorDialog by remember { mutableStateOf(false) }
    var errorMessage by remember {
        mutableStateOf("")
    }

    CollectResponse(
        sabtLatinThesisViewModel.writeLatinThesisInfoResult,
        owner
    ) { writeThesisInfoResult ->
        when (writeThesisInfoResult) {

            is Resource.Success -> {
                // The button is not re-enabled here; it stays disabled after success unless a
                // validated input changes afterwards.
                showLoading = false
                onSuccess()
            }

            is Resource.Loading -> {
                // Disabling before the request finishes blocks double submission, and any earlier
                // error dialog is hidden while the retry runs.
                isButtonEnable.value = false
                showLoading = true
                showErrorDialog = false
            }

            is Resource.Error -> {
                showLoading = false
                // Re-enabling here is needed because no validated input changed, so
                // CheckButtonIsEnable would not run again to restore the button.
                isButtonEnable.value = true
                val msg = writeThesisInfoResult.message!!
                // When errorMessageHandler returns true, the message goes to a dialog that can
                // retry. Otherwise it is shown briefly as a toast.
                if (errorMessageHandler(msg)) {
                    showErrorDialog = true
                    errorMessage = msg
                } else {

                    Toast.makeText(
                        context,
                        msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //language
        CustomDropDownMenu(
            title = stringResource(id = SharedR.string.shared_article_language),
            selectedItem = sabtLatinThesisViewModel.language.value,
            list = sabtLatinThesisViewModel.languageList.map {
                // The callback's index points back into languageList, so the displayed list must
                // keep the same order. A language with a null id is stored as -1.
                it.faTitle
            },
            isRequired = true
        ) { text, index ->

            sabtLatinThesisViewModel.languageId.intValue =
                sabtLatinThesisViewModel.languageList[index].id ?: -1
            sabtLatinThesisViewModel.language.value = text
        }

        // Every dimension-based spacer between fields uses the same shared spacer height.
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //Persian title
        ArticleTextField(
            label = stringResource(id = R.string.sabt_enter_persian_title),
            height = dimensionResource(id = SharedR.dimen.article_title_field_height),
            value = sabtLatinThesisViewModel.persianTitle.value,
            isError = !persianTitleError.isNullOrEmpty(),
            errorMessage = persianTitleError,
            isRequired = true
        ) {
            // Each keystroke writes to the view model, and the change to this value restarts
            // validation in CheckButtonIsEnable.
            sabtLatinThesisViewModel.persianTitle.value = it
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //English title
        ArticleTextField(
            label = stringResource(id = R.string.sabt_enter_english_title),
            height = dimensionResource(id = SharedR.dimen.article_title_field_height),
            value = sabtLatinThesisViewModel.latinTitle.value,
            isError = !latinTitleError.isNullOrEmpty(),
            errorMessage = latinTitleError,
            textDirection = TextDirection.Ltr,
            isRequired = true
        ) {
            // The Latin title field is forced left-to-right while the other title fields use the
            // default direction.
            sabtLatinThesisViewModel.latinTitle.value = it
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //Native title
        ArticleTextField(
            label = stringResource(id = SharedR.string.shared_write_native_title),
            height = dimensionResource(id = SharedR.dimen.article_title_field_height),
            value = sabtLatinThesisViewModel.nativeTitle.value,
            isError = !nativeTitleError.isNullOrEmpty(),
            errorMessage = nativeTitleError,
            isRequired = true
        ) {
            sabtLatinThesisViewModel.nativeTitle.value = it
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        // titleContainMath
        RadioButtonWithText(
            text = stringResource(id = R.string.sabt_thesis_title_contain_math),
            selected = sabtLatinThesisViewModel.titleContainMathFormula.value
        ) { value ->
            sabtLatinThesisViewModel.titleContainMathFormula.value = value
        }

        // The math-formula flag is not a key of the validation effect and is not part of the
        // enable rule, so toggling it never changes the button.
        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //main field
        CustomDropDownMenu(
            title = stringResource(SharedR.string.shared_main_field),
            selectedItem = sabtLatinThesisViewModel.mainField.value,
            list = sabtLatinThesisViewModel.mainFieldList.map {
                // The list shows only titles; the selected index is used below to read the
                // matching entry's children and id.
                it.title
            },
            isRequired = true
        ) { string, index ->

            sabtLatinThesisViewModel.fieldList.run {
                // The dependent field list is rebuilt from the chosen main field's children. If
                // the children are null, the list stays empty and no field can be chosen.
                clear()
                sabtLatinThesisViewModel.mainFieldList[index].children?.let { addAll(it) }
            }
            // Clearing the field and setting its id to -1 prevents a field from the previous main
            // field from staying selected, and the now-empty field value disables the button.
            sabtLatinThesisViewModel.field.value = ""
            sabtLatinThesisViewModel.fieldId.intValue = -1

            sabtLatinThesisViewModel.mainField.value = string
            sabtLatinThesisViewModel.mainFieldId.intValue =
                sabtLatinThesisViewModel.mainFieldList[index].id
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))


        //field
        CustomDropDownMenu(
            title = stringResource(SharedR.string.shared_field),
            selectedItem = sabtLatinThesisViewModel.field.value,
            list = sabtLatinThesisViewModel.fieldList.map {
                // These options are the children copied in by the main-field selection, so the
                // list is empty until a main field is picked.
                it.title
            },
            isRequired = true
        ) { string, index ->

            sabtLatinThesisViewModel.field.value = string
            // The id is read from fieldList at the same index as the shown title, which relies on
            // fieldList not changing between display and click.
            sabtLatinThesisViewModel.fieldId.intValue =
                sabtLatinThesisViewModel.fieldList[index].id
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //minor
        TextFieldWithDirection(
            value = sabtLatinThesisViewModel.minor.value,
            label = stringResource(SharedR.string.shared_minor),
            isRequired = true
        ) { newValue ->
            sabtLatinThesisViewModel.minor.value = newValue
        }


        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //latinField
        TextFieldWithDirection(
            value = sabtLatinThesisViewModel.latinField.value,
            label = stringResource(SharedR.string.shared_latin_field),
            textDirection = TextDirection.Ltr,
            isRequired = true
        ) { newValue ->
            sabtLatinThesisViewModel.latinField.value = newValue
        }


        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.spacer_height)))

        //latinMinor
        TextFieldWithDirection(
            value = sabtLatinThesisViewModel.latinMinor.value,
            label = stringResource(SharedR.string.shared_latin_minor),
            textDirection = TextDirection.Ltr,
            isRequired = true
        ) { newValue ->
            sabtLatinThesisViewModel.latinMinor.value = newValue
        }


        // The spacers around the date picker use fixed dp sizes instead of the shared dimension.
        Spacer(modifier = Modifier.height(10.dp))

        // defence Date
        ArticleDatePicker(
            selectedDate = sabtLatinThesisViewModel.defenceDate.value,
            title = stringResource(SharedR.string.shared_thesis_defence_date),
            isValid = true
        ) { date ->
            sabtLatinThesisViewModel.defenceDate.value = date
        }

        Spacer(modifier = Modifier.height(30.dp))

        // Clicks are accepted only when isButtonEnable is true, which needs both valid input and
        // no request in progress.
        PrimaryButton(
            text = stringResource(SharedR.string.shared_Continue),
            enabled = isButtonEnable.value,
            isLoading = showLoading
        ) {
            // The result is not handled here; it arrives through writeLatinThesisInfoResult and
            // the handler collected above.
            writeLatinThesisInfo(
                articleId = thesisId,
                sabtLatinThesisViewModel
            )
        }
    }

    // error dialog
    if (showErrorDialog) ErrorMessageDialog(
        errorMessage = errorMessage,
        onDismiss = { showErrorDialog = !showErrorDialog }) {
        // The dialog's action retries the same submission. A new Loading result then hides the
        // dialog through showErrorDialog = false.
        writeLatinThesisInfo(
            articleId = thesisId, sabtLatinThesisViewModel = sabtLatinThesisViewModel
        )
    }

}

/**
 * Checks the form whenever a watched input changes, shows errors for the three titles through
 * showError, and writes whether the form can be submitted.
 */
@Composable
private fun CheckButtonIsEnable(
    isButtonEnable: MutableState<Boolean>,
    model: SabtLatinThesisViewModel,
    persianTitleError: String?,
    latinTitleError: String?,
    nativeTitleError: String?,
    onPersianTitleError: (String?) -> Unit,
    onLatinTitleError: (String?) -> Unit,
    onNativeTitleError: (String?) -> Unit,
) {
    // Messages are resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val persianError = stringResource(id = R.string.title_error)
    val latinTitleErrorMessage = stringResource(id = R.string.latin_title_error)
    val nativeTitleErrorMessage = stringResource(id = R.string.native_title_error)

    // The effect restarts only when one of these ten values changes. The math flag is not among
    // them, and changes to error text alone do not restart it.
    LaunchedEffect(
        model.language.value,
        model.persianTitle.value,
        model.latinTitle.value,
        model.nativeTitle.value,
        model.mainField.value,
        model.field.value,
        model.minor.value,
        model.latinField.value,
        model.latinMinor.value,
        model.defenceDate.value
    ) {

        // The length range is inclusive, so a 9-character title is invalid and 10 or 500
        // characters are valid.
        val isPersianOk = model.persianTitle.value.length in 10..500

        // showError receives the current error text, the validity result, whether the field is
        // empty and the message, and reports any new error text through the callback.
        showError(
            persianTitleError,
            isPersianOk,
            model.persianTitle.value.isEmpty(),
            persianError
        ) { error -> onPersianTitleError(error) }

        val isLatinOk = model.latinTitle.value.length in 10..500

        showError(
            latinTitleError,
            isLatinOk,
            model.latinTitle.value.isEmpty(),
            latinTitleErrorMessage
        ) { error -> onLatinTitleError(error) }


        val isNativeOk = model.nativeTitle.value.length in 10..500
        showError(
            nativeTitleError,
            isNativeOk,
            model.nativeTitle.value.isEmpty(),
            nativeTitleErrorMessage
        ) { error -> onNativeTitleError(error) }



        // The button is enabled only when the language is chosen, all three titles are 10 to 500
        // characters, and the main field, field, minor, both Latin fields and the defence date are
        // non-empty. For example, if every field is filled except latinMinor, the result is false.
        isButtonEnable.value = model.language.value.isNotEmpty() &&  isPersianOk &&
                isLatinOk &&
                isNativeOk &&
                model.mainField.value.isNotEmpty() &&
                model.field.value.isNotEmpty() &&
                model.minor.value.isNotEmpty() &&
                model.latinField.value.isNotEmpty() &&
                model.latinMinor.value.isNotEmpty() &&
                model.defenceDate.value.isNotEmpty()
    }
}
