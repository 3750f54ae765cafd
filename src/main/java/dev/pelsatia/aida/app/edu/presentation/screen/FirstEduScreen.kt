/*
 * Builds the education landing screen in Compose: a header, a banner image and three
 * course-category rows, all driven by one FirstEduScreenViewModel. Every row action first stores a
 * CourseCategory on the view model, then asks it to load the matching courses, and only then
 * navigates to the course list, so the list's data is chosen by that shared state. The header's
 * certificate image also reloads the user's courses before opening the certificate screen. Row and
 * header layout live in TitleViewWithIcon and TutorialCategoryView, which take their actions as
 * lambdas from FirstEduScreen.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.edu.presentation.viewModel.CourseCategory
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel
import dev.pelsatia.aida.app.shared.presentation.theme.lightBlue
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian

@Composable
fun FirstEduScreen(navController: NavController) {

    // The composition's context must be a ComponentActivity, or this cast throws. The activity
    // becomes the view model owner below.
    val mainActivity: ComponentActivity = LocalContext.current as ComponentActivity
    // Scoping to the activity rather than the nav entry means any screen that asks hiltViewModel
    // for the same activity gets this same instance, including the category set here.
    val firstEduScreenViewModel: FirstEduScreenViewModel = hiltViewModel(mainActivity)

    // Delegated read, so each access, including inside click lambdas, reads the state's current
    // value and recomposes the count label when it changes.
    val myCoursesList by firstEduScreenViewModel.myCourses.collectAsState()

    // Keyed on Unit, so it runs once when this screen enters composition, not on recomposition.
    // Leaving and returning to the screen runs it again.
    LaunchedEffect(Unit) {
        firstEduScreenViewModel.readMyCourses()
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onClickListener pops back and is bound to the header's icon buttons. The trailing lambda
        // is the certificate image action.
        TitleViewWithIcon(
            text = stringResource(R.string.edu_education),
            onClickListener = { navController.popBackStack() }
        ) {
            // Reload is started before navigating so the certificate screen can use the user's
            // courses.
            firstEduScreenViewModel.readMyCourses()
            navController.navigate(EduScreen.CertificateScreen.route)
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

        // Forces right-to-left layout only for the banner and category rows, so each row starts
        // from the right edge with its icon before the title.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Column {

                Image(
                    painter = painterResource(R.drawable.first_screen_pic),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))

                HorizontalDivider(
                    color = lightBlue
                )

                // The positional true is isDisabled, so this row is greyed out and its click
                // handler is turned off. Its onClick and navigation never run while that flag
                // stays.
                TutorialCategoryView(
                    navController,
                    painterResource(R.drawable.irandic_tutorial_ic),
                    stringResource(R.string.edu_long_term_tutorials),
                    Fonts.Styles.subtitle1,
                    true, onClick = {
                        firstEduScreenViewModel.courseCategory = CourseCategory.LONG_TERM
                        firstEduScreenViewModel.readAllLongTermCourses()
                    })

                HorizontalDivider(
                    color = lightBlue
                )

                // Passes a fixed label and the course count, converted with toPersian, as format
                // arguments to the string resource. With three courses the second argument is the
                // result of "3".toPersian().
                TutorialCategoryView(
                    navController,
                    painterResource(R.drawable.my_tutorial_ic),
                    stringResource(
                        R.string.edu_my_courses,
                        "دوره های آموزشی من",
                        myCoursesList.result.size.toString().toPersian()
                    ),
                    Fonts.Styles.subtitle2,
                    onClick = {
                        firstEduScreenViewModel.courseCategory = CourseCategory.MY_COURSES
                        firstEduScreenViewModel.readMyCourses()
                        Log.i("readMyCourses", myCoursesList.result.toString())
                    })

                HorizontalDivider(
                    color = lightBlue
                )

                // Title is a literal string rather than a resource, and isDisabled keeps its false
                // default, so the row is clickable.
                TutorialCategoryView(
                    navController,
                    painterResource(R.drawable.short_tutorial_ic),
                    "دوره های آموزشی کوتاه مدت",
                    Fonts.Styles.subtitle2,
                    onClick = {
                        firstEduScreenViewModel.courseCategory = CourseCategory.SHORT_TERM
                        firstEduScreenViewModel.readAllShortTermCourses()
                    })

                HorizontalDivider(
                    color = lightBlue
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))
            }
        }
    }
}

/**
 * Header with a clickable certificate image on one side, optional star and bell buttons on the
 * other, and a headline below. The modifier parameter applies only to the headline Text, not to
 * the outer Column.
 */
@Composable
fun TitleViewWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    showFirstIcon: Boolean = true,
    showSecondIcon: Boolean = false,
    onClickListener: () -> Unit,
    onIconClickListener: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = SharedR.dimen.screen_padding),
                top = dimensionResource(id = SharedR.dimen.top_screen_padding),
                end = dimensionResource(id = SharedR.dimen.screen_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Fixed 36 dp tap target that runs onIconClickListener, separate from the icon
            // buttons.
            Image(
                painterResource(R.mipmap.ic_first_screen_certificate),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clickable { onIconClickListener() },
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                if (showFirstIcon) {
                    // Both optional buttons share onClickListener, so with both shown they trigger
                    // the same action.
                    IconButton(onClick = onClickListener) {
                        Icon(
                            imageVector = Icons.Outlined.StarOutline,
                            contentDescription = null,
                            tint = Colors.black
                        )
                    }
                }

                // Off by default, so callers see only the star button unless they enable this.
                if (showSecondIcon) {
                    IconButton(onClick = onClickListener) {
                        Icon(
                            imageVector = Icons.Outlined.Notifications,
                            contentDescription = null,
                            tint = Colors.black
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.top_title_padding)))
        Text(
            text = text,
            modifier = modifier,
            style = Fonts.Styles.headline
        )

    }
}

/**
 * Category row: an icon and title that, when enabled, run the caller's onClick and then open the
 * courses route. The same route is used for every category; only the state set in onClick differs.
 */
@Composable
fun TutorialCategoryView(
    navController: NavController,
    painter: Painter,
    tutorialTitle: String,
    textStyle: TextStyle,
    isDisabled: Boolean = false,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isDisabled) {
                // Called before navigating so the category and load request are already on the
                // view model when the destination composes.
                onClick()
                navController.navigate(EduScreen.CoursesScreen.route)
            }
            .padding(
                horizontal = dimensionResource(id = SharedR.dimen.padding_24),
                vertical = 6.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and title both switch to captionGray when disabled, so the row's look matches
        // whether it responds to taps.
        Icon(
            painter = painter,
            contentDescription = null,
            tint = if (isDisabled) Colors.captionGray else orange
        )
        Text(
            text = tutorialTitle,
            modifier = Modifier.padding(start = dimensionResource(id = SharedR.dimen.padding_12)),
            color = if (isDisabled) Colors.captionGray else Color.Black,
            style = textStyle
        )
    }
}
