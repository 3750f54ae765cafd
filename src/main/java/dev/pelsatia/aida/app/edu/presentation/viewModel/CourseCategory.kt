/*
 * Lists three course groupings, each carrying its own Persian display title.
 */
package dev.pelsatia.aida.app.edu.presentation.viewModel

enum class CourseCategory(val title: String) {
    LONG_TERM("دوره های آموزشی بلند مدت"),
    SHORT_TERM("دوره های آموزشی کوتاه مدت"),
    MY_COURSES("دوره های آموزشی من")
}
