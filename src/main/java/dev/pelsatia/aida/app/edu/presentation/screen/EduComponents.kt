/*
 * Thin wrappers that let lazy-list builders place course rows and section headers as LazyItemScope
 * extensions. Each wrapper calls a function with its arguments and immediately invokes the
 * returned content with the current scope, plus the index for row items. The file also holds a
 * full-screen spinner and a dialog with a single confirm button.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto

/**
 * The course-list rows of CoursesScreen: each course card, and the trailing item that shows the
 * spinner and asks for the next page.
 */
@Composable
fun LazyItemScope.LongTermCourseItem(
    list: List<CourseDto>, navController: NavController, viewModel: FirstEduScreenViewModel, index: Int
) = CourseItemContent(list, navController, viewModel)(this, index)

/**
 * Short-term course rows: the returned content is applied to this scope and index straight away.
 */
@Composable
fun LazyItemScope.ShortTermCourseItem(
    list: List<CourseDto>, navController: NavController, viewModel: FirstEduScreenViewModel, index: Int
) = CoursesItemsItemContent(list, navController, viewModel)(this, index)

/**
 * Rows of the user's own courses. It takes MyCourseDto items instead of CourseDto.
 */
@Composable
fun LazyItemScope.MyCourseItem(
    list: List<MyCourseDto>, navController: NavController, viewModel: FirstEduScreenViewModel, index: Int
) = MyCourseItemContent(list, navController, viewModel)(this, index)

/**
 * Header of the long-term section. It receives the whole load state rather than a plain list, and
 * shares the scrollUp flag with the caller.
 */
@Composable
fun LazyItemScope.LongTermHeader(
    list: State<BackgroundTaskResult<List<CourseDto>>>, viewModel: FirstEduScreenViewModel, scrollUp: MutableState<Boolean>
) = LongTermCoursesItem(list, viewModel, scrollUp)(this)

/**
 * The short-term counterpart of LongTermHeader, with the same kinds of arguments.
 */
@Composable
fun LazyItemScope.ShortTermHeader(
    list: State<BackgroundTaskResult<List<CourseDto>>>, viewModel: FirstEduScreenViewModel, scrollUp: MutableState<Boolean>
) = ShortTermCoursesItem(list, viewModel, scrollUp)(this)

/**
 * Full-screen spinner shown while a course detail loads.
 */
@Composable
fun EduScreenLoading() {
    // The white background hides whatever lies beneath while the spinner sits in the centre.
    Box(Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * A message dialog: confirming and dismissing each run their own callback.
 */
@Composable
fun YesNoDialog(title: String, description: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Only a confirm button is supplied. Tapping outside the dialog or pressing back calls
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.edu_confirm)) } },
        title = { Text(title) },
        text = { Text(description) }
    )
}
