/*
 * Draws one entry of a lazy course list. It takes the item at the given index and treats it as a
 * CourseDto. It then places a 24-dp spacer, followed by a Course built from the nav controller and
 * from viewModel.courseViewModel for that dto.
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

internal class CoursesItemsItemContent(
    private val items: List<Any?>,
    private val navController: NavController,
    private val viewModel: FirstEduScreenViewModel,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    // Any item that is not a CourseDto makes this cast throw ClassCastException, so the list
    // handed in must hold only CourseDto values.
    val courseDto = item as CourseDto
    // The spacer comes before the course, so even the first entry has a 24-dp gap above it.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_24)))
    Course(
      navController,
      viewModel.courseViewModel(courseDto),
    )
  }
}
