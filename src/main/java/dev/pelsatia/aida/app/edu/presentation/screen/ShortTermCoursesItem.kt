/*
 * Shows a progress spinner while the short-term course load reports loading, and on entering
 * composition calls readAllShortTermCourses(true) and sets the shared scrollUp flag to false when
 * the loaded list is non-empty.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto

internal class ShortTermCoursesItem(
    private val shortTermCoursesList: State<BackgroundTaskResult<List<CourseDto>>>,
    private val firstEduScreenViewModel: FirstEduScreenViewModel,
    private val scrollUp: MutableState<Boolean>
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    AnimatedVisibility(shortTermCoursesList.value.loading) { CircularProgressIndicator() }
    // With the constant key true this runs once per entry into composition, reading the list only
    // then; if the result is empty at that moment, neither call happens.
    LaunchedEffect(true) {
      if (shortTermCoursesList.value.result.isNotEmpty()) {
        firstEduScreenViewModel.readAllShortTermCourses(true)
        scrollUp.value = false
      }
    }
  }
}
