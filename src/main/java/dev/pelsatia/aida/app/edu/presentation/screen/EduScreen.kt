package dev.pelsatia.aida.app.edu.presentation.screen

sealed class EduScreen(val route: String) {

    data object FirstEduScreen : EduScreen(route = "first")

    data object CoursesScreen : EduScreen(route = "course")

    data object CertificateScreen : EduScreen(route = "certificate")

    data object CourseDetailScreen : EduScreen(route = "courseDetail")

    data object DownloadCertificateScreen : EduScreen(route = "downloadCertificate")

    data object PaymentScreen : EduScreen(route = "payment")

    /**
     * Builds a route with optional query arguments; a null argument is left out, so withArgs(null,
     * null) returns the bare route and CourseDetailScreen.withArgs(5, null) gives
     * "courseDetail?course_id=5".
     */
    fun withArgs(courseId: Int? , registerId : Int?): String {
        return buildString {
            append(route)
            if (courseId != null) append("?course_id=$courseId")
            if (registerId != null) append("?register_id=$registerId")
        }
    }

}
