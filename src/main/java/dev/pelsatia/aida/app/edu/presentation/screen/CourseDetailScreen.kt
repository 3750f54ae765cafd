/*
 * Shows one course's detail, lets the user register for it, and moves on to payment when
 * registration succeeds. CourseDetailScreen gets an activity-scoped FirstEduScreenViewModel and,
 * from it, a CourseViewModel for the course. It reads the course detail on entry and shows a
 * loading view until a detail result exists. The register button opens RegisterDialog, which takes
 * a payment type and, for the second option, a license number, then calls register on that same
 * CourseViewModel. The screen reacts to the registration state that comes back: it navigates,
 * shows a toast, or opens an error dialog.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.edu.presentation.viewModel.CourseViewModel
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto
import saman.zamani.persiandate.PersianDateFormat

/**
 * Screen for the course with the given courseId; the id is used both to get its CourseViewModel
 * and as an argument when navigating to the payment screen.
 */
@Composable
fun CourseDetailScreen(
    navController: NavController,
    courseId: Int
) {
    // The cast throws if the composition is not hosted directly by a ComponentActivity; the
    // activity is needed as the view model store owner below.
    val context = LocalContext.current as ComponentActivity

    // Scoping to the activity rather than the navigation entry means every screen that asks with
    // the same owner gets this same instance and its state, such as courseCategory used for the
    // title.
    val firstEduScreenViewModel = hiltViewModel<FirstEduScreenViewModel>(viewModelStoreOwner = context)
    val myCourseList by firstEduScreenViewModel.myCourses.collectAsState()
    // Detail and registration state both come from this object, and RegisterDialog is handed the
    // same instance, so a register call made in the dialog is observed here through
    // registerResult.
    val courseViewModel = firstEduScreenViewModel.courseViewModel(courseId)
    val courseDetailResult = courseViewModel.courseDetail.collectAsState()
    val registerResult = courseViewModel.registeredCourse.collectAsState()
    // Controls whether RegisterDialog is shown; the register button sets it and the dialog's
    // dismissal clears it.
    val openDialog = remember { mutableStateOf(false) }
    val pdf = PersianDateFormat("Y/m/d")
    // Controls the error dialog, which is opened by the registration effect rather than by a user
    // action.
    val openDialog2 = remember { mutableStateOf(false) }

    // Runs once each time the screen enters composition. The registration status is reset before
    // the detail is read.
    LaunchedEffect(Unit) {
        firstEduScreenViewModel.getPaymentType()
        courseViewModel.resetRegisterStatus()
        courseViewModel.readCourseDetail()
    }

    // Keyed on the state value, so the effect restarts whenever a state that is not equal to the
    // previous one is emitted.
    LaunchedEffect(registerResult.value) {
        if (registerResult.value.result != null) {
            // A result without a registerId is treated as a failure: there is no navigation, and
            // the toast below shows the failure text instead of the success text.
            if (registerResult.value.result!!.registerId != null)
                navController.navigate(EduScreen.PaymentScreen.withArgs(courseId, registerResult.value.result!!.registerId))
            Toast.makeText(
                context,
                context.getString(if (registerResult.value.result!!.registerId != null) R.string.edu_register_succeed else R.string.edu_register_failed),
                Toast.LENGTH_SHORT
            ).show()
            // Handled once: coming back to this screen must not act on the result again.
            courseViewModel.resetRegisterStatus()
        }
        // Checked separately from the result branch, so an error is reported even when no result
        // is present.
        if (registerResult.value.error?.isNotBlank() == true)
            openDialog2.value = true
    }

    // This block and the next use opposite conditions, so the loading view fades out while the
    // content fades in. While no detail result exists, for example after a failed read, the
    // loading view stays.
    AnimatedVisibility(visible = courseDetailResult.value.result == null, exit = fadeOut()) {
        EduScreenLoading()
    }

    AnimatedVisibility(visible = courseDetailResult.value.result != null, enter = fadeIn()) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sits outside the right-to-left provider below, so it keeps the surrounding layout
            // direction.
            TitleView(
                title = firstEduScreenViewModel.courseCategory.title,
                onBackClick = { navController.popBackStack() }
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

            // Only the description, the button and the dialogs opened from here are forced to
            // right-to-left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                val courseDetail = courseDetailResult.value.result
                // Needed even inside the visible block, because AnimatedVisibility keeps this
                // content composed during its exit animation, when the result may already be null.
                if (courseDetail != null) {
                    Text(
                        modifier = Modifier.padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24)),
                        text = courseDetail.description ?: "",
                        color = Colors.captionGray,
                        style = Fonts.Styles.body
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Enabled only when canRegister is exactly true, so a null value counts as
                    // false. It is also disabled while a registration is loading, which stops a
                    // second submission from being sent while the first is in flight.
                    Button(
                        modifier = Modifier.padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24)),
                        enabled = courseDetail.canRegister == true && !registerResult.value.loading,
                        onClick = { openDialog.value = true }
                    ) {
                        Text(
                            text = stringResource(R.string.edu_course_detail_button),
                            color = Color.White,
                            style = Fonts.Styles.caption
                        )
                    }
                }

                if (openDialog.value)
                    RegisterDialog(
                        onDismissRequest = { openDialog.value = false },
                        courseViewModel = courseViewModel
                    )

                if (openDialog2.value)
                    // The error text is shown as the title. Confirming and dismissing both just
                    // close the dialog.
                    YesNoDialog(title = registerResult.value.error ?: "",
                        description = stringResource(R.string.edu_registered_before),
                        onDismiss = { openDialog2.value = false },
                        onConfirm = { openDialog2.value = false })
            }
        }
    }
}

/**
 * Payment-type dialog. BasicAlertDialog is an experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterDialog(
    onDismissRequest: () -> Unit,
    courseViewModel: CourseViewModel
) {
    val context = LocalContext.current

    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The localized titles serve as radio labels and also as map keys. The lookup at register
        // time therefore depends on the three strings being distinct.
        val paymentTypeOnline = context.getString(R.string.edu_payment_type_online)
        val paymentTypePermission = context.getString(R.string.edu_payment_type_permission)
        val paymentTypeOther = context.getString(R.string.edu_payment_type_other)
        val paymentTypeTitles = listOf(paymentTypeOnline, paymentTypePermission, paymentTypeOther)
        val paymentTypes = mapOf(
            paymentTypeOnline to RegisterCourseDto.PaymentTypeEnum.ONLINE,
            paymentTypePermission to RegisterCourseDto.PaymentTypeEnum.PERMISSION,
            paymentTypeOther to RegisterCourseDto.PaymentTypeEnum.OTHER
        )
        // State is remembered inside the dialog content, so it starts over at the first option,
        // with no number, each time the dialog is opened again.
        val selectedOption = remember { mutableStateOf(paymentTypeTitles[0]) }
        // -1 means no license number has been entered
        val registrationLicenseNumber = remember { mutableStateOf<Int?>(-1) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = SharedR.dimen.padding_12))
        ) {
            Text(
                text = stringResource(R.string.edu_choose_payment_type),
                color = Colors.captionGray,
                style = Fonts.Styles.body
            )

            Column {
                paymentTypeTitles.forEach { paymentTypeDto ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = selectedOption.value == paymentTypeDto, onClick = {
                            selectedOption.value = paymentTypeDto
                        })

                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = paymentTypeDto,
                            color = Colors.captionGray,
                            style = Fonts.Styles.caption
                        )
                    }
                }
            }

            // The number field appears only for the second title, which maps to PERMISSION.
            AnimatedVisibility(visible = selectedOption.value == paymentTypeTitles[1]) {
                // Shows an empty field for -1 or null. Any text that does not parse as an Int is
                // stored as -1, so the field clears. For example, "12a", "" or "2147483648" (Int
                // overflow) all become -1, while "42" is stored as 42.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = registrationLicenseNumber.value?.takeIf { it != -1 }?.toString() ?: "",
                    onValueChange = { registrationLicenseNumber.value = it.toIntOrNull() ?: -1 },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The permission option cannot be submitted without a number. The other options
                // skip this check.
                Button(onClick = {
                    if (selectedOption.value == paymentTypeTitles[1] && registrationLicenseNumber.value == -1) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.edu_please_enter_registrationLicenseNumber),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The !! holds because selectedOption is only ever set to one of the three
                        // titles, and all of them are keys of paymentTypes. The stored number is
                        // sent whichever option is chosen; it is -1 unless one was typed.
                        courseViewModel.register(
                            paymentTypes[selectedOption.value]!!,
                            registrationLicenseNumber.value
                        )
                        // The dialog closes as soon as the request is issued. Its outcome reaches
                        // the user later, through the registerResult effect in CourseDetailScreen.
                        onDismissRequest()
                    }
                }) {
                    Text(
                        text = stringResource(R.string.edu_course_detail_button),
                        color = Color.White,
                        style = Fonts.Styles.caption
                    )
                }
            }
        }
    }
}
