/*
 * Builds the request-registration screen: the user picks a document, the shared view model
 * converts it to text, and the screen checks the form and submits it. Several LaunchedEffect
 * blocks watch the view model's state flows. They copy converted text back into the form, turn an
 * upload result into a payment dialog or a toast, and open an error dialog. From that dialog the
 * user can re-check the fields and resubmit. Field error flags and dialog flags live in local
 * remembered state and are passed down to TikRequestRegisterScreenBody. The file also holds a
 * read-only dropdown, a two-button dialog, an email check and a preview.
 */
package com.example.tik.presentation.screen

import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.tik.R
import com.example.tik.presentation.viewModel.TikRequestViewModel
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable as rippleClickable
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldFocusedLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldUnFocusedBorerColor
import dev.pelsatia.aida.app.shared.presentation.theme2.IrandocTheme
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection

@Composable
fun TikRequestRegisterScreen(navController: NavController, email: String?) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    var attachedFileUri by remember { mutableStateOf<Uri?>(null) }
    // OpenDocument takes an array of MIME types when launched and hands back the chosen document's
    // Uri, or null if the user cancels.
    val documentOpenerContract = ActivityResultContracts.OpenDocument()

    // A cancelled pick writes null here, and the attachedFileUri effect ignores null, so nothing
    // is converted.
    val documentPicker = rememberLauncherForActivityResult(
        contract = documentOpenerContract,
        onResult = { uri: Uri? -> attachedFileUri = uri }
    )

    // The view model is scoped to the hosting activity, so its state outlives this screen and is
    // shared with other destinations in the same activity; the cast throws ClassCastException if
    // the context is not a ComponentActivity.
    val tikRequestViewModel: TikRequestViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    val uploadAcademicFileResult = tikRequestViewModel.uploadAcademicFileResult.collectAsState()
    val getAcademicTypesEvent = tikRequestViewModel.academicTypes.collectAsState()
    // A null name becomes an empty string rather than being dropped, so position i in this list
    // stays aligned with position i in the view model's result list.
    val academicTypes = getAcademicTypesEvent.value.result.map { it.name ?: "" }
    val convertedText = tikRequestViewModel.convertedText.collectAsState()
    val tikRequestErrors = tikRequestViewModel.registerError
    // Seeded only once from the view model; later changes to requestTypeTitle are not picked up
    // here unless this state is written directly.
    val selectedRequestType = remember { mutableStateOf(tikRequestViewModel.requestTypeTitle) }
    val isRequestTypeFieldHasError = remember { mutableStateOf(false) }
    val isTitleFieldHasError = remember { mutableStateOf(false) }
    val isContentFieldHasError = remember { mutableStateOf(false) }
    val isRefereeEmailFieldHasError = remember { mutableStateOf(false) }
    var isFileFieldHasError by remember { mutableStateOf(false) }
    val isPaymentDialogShown = remember { mutableStateOf(false) }
    val showCertificationDialog = remember { mutableStateOf(false) }
    // Starts from whatever upload result exists at first composition; the upload effect below
    // overwrites it when a result with a link arrives.
    val requestPaymentLink = remember { mutableStateOf(uploadAcademicFileResult.value.result?.paymentLink) }
    var showFormErrors by remember { mutableStateOf(false) }

    // Runs once each time the screen enters composition: it requests the academic types, copies a
    // non-blank navigation email into the view model, then calls cleanPreviousRequest last.
    LaunchedEffect(Unit) {
        tikRequestViewModel.getAcademicTypes()
        if (!email.isNullOrBlank()) {
            tikRequestViewModel.email.value = email
        }
        tikRequestViewModel.cleanPreviousRequest()
    }

    // Keyed on the upload result. If a result carries a payment link, the link is saved and the
    // payment dialog is shown. If a result has no link, an error toast appears. In both cases the
    // result is nulled, so the same result is not handled again when the effect re-runs.
    LaunchedEffect(uploadAcademicFileResult.value.result) {
        when {
            uploadAcademicFileResult.value.result != null && uploadAcademicFileResult.value.result?.paymentLink != null -> {
                isPaymentDialogShown.value = true
                requestPaymentLink.value = uploadAcademicFileResult.value.result?.paymentLink
                // Cleared here because the return below skips the shared clearing step at the end.
                uploadAcademicFileResult.value.result = null
                return@LaunchedEffect
            }
            uploadAcademicFileResult.value.result != null && uploadAcademicFileResult.value.result?.paymentLink == null -> {
                Toast.makeText(context, context.getString(R.string.tik_error_message), Toast.LENGTH_SHORT).show()
            }
        }
        uploadAcademicFileResult.value.result = null
    }

    // Moves the converted document text into the view model's text field state, where the length
    // check in the error dialog reads it.
    LaunchedEffect(convertedText.value.result) {
        if (convertedText.value.result != null) {
            tikRequestViewModel.text.value = convertedText.value.result!!
            // Cleared once copied, so coming back to this screen does not put the old text back.
            convertedText.value.result = null
        }
    }

    // Restarts whenever the picked Uri changes; the non-null check skips the null written when a
    // pick is cancelled.
    LaunchedEffect(attachedFileUri) {
        if (attachedFileUri != null) {
            tikRequestViewModel.convertFileToText(attachedFileUri!!)
        }
    }

    // Any non-null registration error opens the error dialog; the flag stays true until the dialog
    // is dismissed or its action runs.
    LaunchedEffect(tikRequestErrors.value) {
        if (tikRequestErrors.value != null) {
            showFormErrors = true
        }
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleView(
            title = stringResource(R.string.tik_identifier),
            onBackClick = { navController.popBackStack() }
        )
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            TikRequestRegisterScreenBody(
                showPaymentDialog = isPaymentDialogShown,
                showRequestTypeWarning = isRequestTypeFieldHasError,
                requestTypeTitle = selectedRequestType,
                academicTypesTitles = academicTypes,
                tikRequestViewModel = tikRequestViewModel,
                showCertificationDialog = showCertificationDialog,
                academicTypes = getAcademicTypesEvent,
                showRefreeEmailWarning = isRefereeEmailFieldHasError,
                showTitleWarning = isTitleFieldHasError,
                showTextWarning = isContentFieldHasError,
                launcher = documentPicker,
                uploadAcademicFileResult = uploadAcademicFileResult,
                uriHandler = uriHandler,
                paymentLink = requestPaymentLink
            )()
        }
    }

    if (showFormErrors) {
        // Dismissing only hides the dialog; the trailing lambda re-runs every field check and
        // resubmits if all of them pass.
        ErrorMessageDialog(
            errorMessage = tikRequestErrors.value ?: "",
            onDismiss = { showFormErrors = false }
        ) {
            // A blank request type title counts as an error, so the user must pick an item before
            // resubmitting.
            isRequestTypeFieldHasError.value = selectedRequestType.value.isBlank()
            // Both bounds are inclusive: a 9-character title is flagged, while 10 and 100
            // characters pass.
            isTitleFieldHasError.value = tikRequestViewModel.title.value.length !in 10..100
            // The body must be between 100 and 2,000,000 characters inclusive, so a 99-character
            // text is flagged.
            isContentFieldHasError.value = tikRequestViewModel.text.value.length !in 100..(2 * 1000000)
            // The referee email is only checked when certification is on; with it off, even an
            // empty email passes.
            isRefereeEmailFieldHasError.value =
                tikRequestViewModel.certification.value && !isEmailAddressValid(tikRequestViewModel.teacherEmail.value)

            // Registration is only sent when all four flags are clear; either way the dialog
            // closes below.
            if (!isTitleFieldHasError.value && !isContentFieldHasError.value && !isRefereeEmailFieldHasError.value && !isRequestTypeFieldHasError.value) {
                tikRequestViewModel.registerTikRequest()
            }
            showFormErrors = false
        }
    }

}

/**
 * A blank string fails at once; otherwise Android's EMAIL_ADDRESS pattern must match the whole
 * string, because matches() is used rather than find().
 */
fun isEmailAddressValid(email: String): Boolean {
    return if (email.isBlank()) false else Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Shows a text field that cannot be typed into, with a transparent box laid over it that opens and
 * closes the menu. The field always shows the defaultValue parameter, so the caller must change
 * defaultValue inside onMenuItemClick for a new choice to appear.
 */
@Composable
fun CustomDropDownMenu(
    label: String = "",
    defaultValue: String = "",
    listItems: List<String>,
    onMenuItemClick: (String, Int) -> Unit = { _, _ -> },
) {
    val expanded = remember { mutableStateOf(false) }
    // remember keeps the first defaultValue; later changes to the parameter do not reset this
    // state, which is handed to each menu item.
    val selectedItemText = remember { mutableStateOf(defaultValue) }

    Box(contentAlignment = Alignment.TopStart) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.text_field_height)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Layout direction follows the label's text, so the label and icon sit on the side
            // that suits its script.
            CompositionLocalProvider(LocalLayoutDirection provides getStringDirection(label)) {
                // onValueChange ignores input, so typing cannot change the shown value.
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(enabled = false) {},
                    value = defaultValue,
                    onValueChange = {},
                    label = { CustomDropDownMenuLabel(label)() },
                    trailingIcon = { CustomDropDownMenuTrigger(expanded)() },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        focusedLabelColor = textFieldFocusedLabelColor,
                        unfocusedLabelColor = textFieldLabelColor,
                        errorLabelColor = textFieldErrorLabelColor,
                        errorIndicatorColor = textFieldErrorLabelColor,
                        focusedIndicatorColor = textFieldFocusedLabelColor,
                        unfocusedIndicatorColor = textFieldUnFocusedBorerColor
                    )
                )
            }
            // The menu is anchored to the inner Box, so it opens just below the field.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
            ) {
                // Each item gets its own direction from its text. The index is passed along so the
                // caller can map a choice back to its source list, such as the academic types.
                listItems.forEachIndexed { index, selectedItem ->
                    CompositionLocalProvider(LocalLayoutDirection provides getStringDirection(selectedItem)) {
                        CustomDropDownMenuItem(
                            itemValue = selectedItem,
                            onMenuItemClick = onMenuItemClick,
                            itemIndex = index,
                            value = selectedItemText,
                            expanded = expanded
                        )()
                    }
                }
            }
        }

        // Declared after the field, so this box is drawn on top of it and takes the taps. The 10dp
        // top padding leaves the top strip of the field uncovered.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.text_field_height))
                .padding(top = 10.dp)
                .rippleClickable {
                    // Each tap flips the menu; tapping outside closes it through onDismissRequest.
                    expanded.value = !expanded.value
                },
        )
    }
}

/**
 * Shows a white card with a title, a right-to-left body and two buttons; the system back gesture
 * goes to the same callback as the second button.
 */
@Composable
fun CustomDialog(
    title: String,
    body: String,
    buttonTitle: String,
    backTitle: String,
    onActionClicked: () -> Unit,
    onBackPressedListener: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(15.dp),
        contentAlignment = Alignment.Center
    ) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation =  CardDefaults.cardElevation(
                defaultElevation = 10.dp
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = title,
                    color = blue,
                    textAlign = TextAlign.Start,
                    fontSize = 18.sp,
                )
                Spacer(modifier = Modifier.height(15.dp))
                // The body is forced right-to-left whatever the ambient direction is, while the
                // title keeps the surrounding direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    CustomDialogBody(body)()
                }

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(onClick = onActionClicked) {
                        // The title helper returns a RowScope lambda, so it is called with the
                        // button's scope as its receiver.
                        CustomDialogButtonTitle(buttonTitle)(this)
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Button(onClick = onBackPressedListener) {
                        CustomDialogBackTitle(backTitle)(this)
                    }
                }

            }
        }

        // While this dialog is in composition, system back presses are taken here instead of
        // popping navigation.
        BackHandler {
            onBackPressedListener()
        }

    }
}

/**
 * Renders the screen with a fresh NavController and no email, so the email-copy step in the first
 * effect is skipped.
 */
@Preview
@Composable
fun PreviewTikRequestRegisterScreen() {
    IrandocTheme("Light") {
        TikRequestRegisterScreen(androidx.navigation.compose.rememberNavController(), null)
    }
}
