/*
 * Renders one course row of a lazy list: it casts the element at the given index to CourseDto,
 * then draws a fixed spacer and the Course composable built from the view model's per-course
 * model.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto

internal class CourseItemContent(
    private val items: List<Any>,
    private val navController: NavController,
    private val firstEduScreenViewModel: FirstEduScreenViewModel
) {
  @Composable
  operator fun invoke(
      scope: LazyItemScope,
      index : Int,
  ) {
    // The cast throws ClassCastException if the element at this index is not a CourseDto, so only
    // course rows may be routed here.
    val course = items[index] as CourseDto
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_24)))
    Course(
        navController,
        firstEduScreenViewModel.courseViewModel(course)
    )
  }
}
