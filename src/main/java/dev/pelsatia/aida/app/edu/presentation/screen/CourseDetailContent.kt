/*
 * Renders a course's detail screen in Compose from state holders that the caller creates and
 * passes in. The class keeps no state of its own, so reading courseDetail, myCourseList, register
 * and the two dialog flags inside invoke makes the screen recompose whenever they change. Content
 * runs top to bottom: title and subject, a banner of teachers, start date, cost, one row per
 * session, then the HTML description. After it comes a register button that only raises
 * showRegisterDialog, followed by the register and error dialogs, each drawn only while its flag
 * is true.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import android.icu.text.DecimalFormat
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.edu.presentation.screen.view.TitleValueRow
import dev.pelsatia.aida.app.edu.presentation.viewModel.CourseViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDetailDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import java.sql.Time
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * showRegisterDialog and showErrorDialog are shared with the caller and written here. The other
 * State parameters are only read, and courseId is matched against the user's course list to decide
 * whether registering is allowed.
 */
internal class CourseDetailContent(private val showRegisterDialog: MutableState<Boolean>,
                 private val courseViewModel: CourseViewModel,
                 private val showErrorDialog: MutableState<Boolean>,
                 private val courseDetail: State<BackgroundTaskResult<CourseDetailDto>>,
                 private val pdFormatter: PersianDateFormat,
                 private val myCourseList: State<BackgroundTaskResult<List<MyCourseDto>>>,
                 private val courseId: Int,
                 private val register: State<BackgroundTaskResult<MyCourseDto>>) {
    /**
     * As an operator, an instance is drawn by calling it like a function, for example
     * CourseDetailContent(...)(), which must happen inside a composable scope.
     */
    @Composable
    operator fun invoke() {
        // SpaceBetween keeps the details at the top and pushes the register button to the bottom,
        // above the 24 padding.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(bottom = dimensionResource(id = SharedR.dimen.padding_24)),
               verticalArrangement = Arrangement.SpaceBetween,
               horizontalAlignment = Alignment.Start) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The title comes from courseDetail, but the location comes from
                // courseViewModel.courseDto. Missing parts become empty strings, so before data
                // arrives the text is just "()". The two padding calls stack: 6dp vertical plus 24
                // horizontal.
                Text(
                    text = (courseDetail.value.result?.title ?: "") +
                            "(" + ((courseViewModel.courseDto.location ?: "")) + ")",
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 6.dp)
                        .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24)),
                    textAlign = TextAlign.Justify,
                    style = Fonts.Styles.headline,
                )
                // Shows an empty line until the subject is loaded or when it is null.
                Text(
                    text = courseDetail.value.result?.subject ?: "",
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = SharedR.dimen.padding_24), vertical = 0.dp),
                    color = Colors.captionGray,
                    style = Fonts.Styles.subtitle1)

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))
                // The outer row paints the light blue band edge to edge, and the inner row adds
                // the horizontal padding so its content is inset while the background is not.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.lightBlue),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = SharedR.dimen.padding_24),
                            vertical = 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        // The null content description marks the logo as decorative. Because
                        // padding follows size, the padding eats into the 120dp box and the logo
                        // itself is drawn smaller than 120dp.
                        Image(painterResource(id = SharedR.drawable.irandoc_logo),
                              null,
                              modifier = Modifier
                                  .size(120.dp)
                                  .padding(horizontal = 0.dp, vertical = dimensionResource(id = SharedR.dimen.padding_12))
                                  .padding(end = dimensionResource(id = SharedR.dimen.padding_12)))
                        Column(modifier = Modifier.padding(
                            vertical = dimensionResource(id = SharedR.dimen.padding_12)),
                               verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                            // Adds one teacher row per list entry. A null entry still gets a row
                            // with the title and an empty name, and a null list draws nothing.
                            courseDetail.value.result?.teachers?.forEach {
                                TitleValueRow(modifier = Modifier,
                                              title = stringResource(
                                                  id = R.string.edu_teacher),
                                              value = it?.name ?: "",
                                              titleStyle = Fonts.Styles.subtitle2,
                                              valueStyle = Fonts.Styles.subtitle2,
                                              valueColor = Color.Black)
                            }
                        }
                    }
                }


                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

                // A non-null startDate becomes a PersianDate, is formatted with the shared
                // pdFormatter and passed through toPersian. A null startDate leaves the value
                // empty.
                TitleValueRow(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = SharedR.dimen.padding_24), vertical = 0.dp),
                              title = stringResource(id = R.string.edu_start_date),
                              value = courseDetail.value.result?.startDate?.let {
                                  toPersian(pdFormatter.format(PersianDate(it)).toString())
                              } ?: "")

                // The pattern groups thousands with the default locale's separator, for example
                // cost "1500000" gives "1,500,000".
                val df = DecimalFormat("#,###")
                // A null or non-numeric cost such as "free" yields "", and edu_course_cost2 is
                // then filled with that empty argument.
                val riyal = courseDetail.value.result?.cost?.toLongOrNull()
                    ?.let { df.format(it) } ?: ""
                TitleValueRow(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = SharedR.dimen.padding_24), vertical = 0.dp),
                              title = stringResource(id = R.string.edu_course_cost),
                              value = stringResource(id = R.string.edu_course_cost2, riyal))

                // Each session gets its own row under the same edu_sessions title. The third
                // format argument is taken from endDate and, like startTime, is read as a Time
                // value.
                courseDetail.value.result?.sessions?.forEach {
                    TitleValueRow(modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = SharedR.dimen.padding_24), vertical = 0.dp),
                                  title = stringResource(id = R.string.edu_sessions),
                                  value = stringResource(id = R.string.edu_sessions_time,
                                                         it.date?.let {
                                                             toPersian(pdFormatter.format(
                                                                 PersianDate(it)).toString())
                                                         } ?: "",
                                                         it.startTime?.let {
                                                             // Time.toString gives "hh:mm:ss" in the default time
                                                             // zone, and dropLast(3) strips ":ss", so "14:30:00"
                                                             // becomes "14:30" before toPersian.
                                                             toPersian(
                                                                 Time(it).toString().dropLast(3))
                                                         } ?: "",
                                                         it.endDate?.let {
                                                             toPersian(
                                                                 Time(it).toString().dropLast(3))
                                                         } ?: ""))
                }

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

                // Divides the schedule block from the description text below.
                HorizontalDivider()
                //Description:
                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))

                // Legacy-mode parsing turns the markup into a Spanned. Calling toString drops
                // every span, so only the plain text is kept and styling such as bold or links is
                // lost.
                Text(
                    text = Html.fromHtml(courseDetail.value.result?.description ?: "", Html.FROM_HTML_MODE_LEGACY)
                        .toString(),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = SharedR.dimen.padding_24), vertical = 0.dp),
                    color = Colors.captionGray,
                    textAlign = TextAlign.Justify,
                    style = Fonts.Styles.body)
            }

            // Registration is only possible while the course is not among the user's courses
            val enableRegister = myCourseList.value.result.find { it.courseId == courseId } == null

            // The click only sets the flag. The dialog appears on the next recomposition through
            // the check below, and the button is disabled once the course is already in the user's
            // list.
            PrimaryButton(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_24), vertical = 0.dp),
                          text = stringResource(id = SharedR.string.shared_register),
                          enabled = enableRegister,
                          false,
                          onClick = { showRegisterDialog.value = true })

            // The dismiss lambda clears the same flag, which removes the dialog from the
            // composition.
            if (showRegisterDialog.value) {
                RegisterDialog({ showRegisterDialog.value = false }, courseViewModel)
            }
            if (showErrorDialog.value) {
                // The message joins register.value.error with the localized failure text, so a
                // null error shows up literally as "null". The second argument only closes the
                // dialog.
                ErrorMessageDialog("${register.value.error}: ${stringResource(id = R.string.edu_register_failed)}",
                                   { showErrorDialog.value = false }) {
                    // The trailing action reopens the register dialog and closes the error dialog,
                    // so the user goes straight back to a fresh registration attempt.
                    showRegisterDialog.value = true
                    showErrorDialog.value = false
                }
            }
        }
    }
}
