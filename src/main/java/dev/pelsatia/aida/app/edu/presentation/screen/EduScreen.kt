package dev.pelsatia.aida.app.edu.presentation.screen

sealed class EduScreen(val route: String) {

    data object FirstEduScreen : EduScreen(route = "eduFirst")

    data object CoursesScreen : EduScreen(route = "course")

    data object CertificateScreen : EduScreen(route = "certificate")

    data object CourseDetailScreen : EduScreen(route = "courseDetail")

    data object DownloadCertificateScreen : EduScreen(route = "downloadCertificate")

    data object PaymentScreen : EduScreen(route = "payment")

    /**
     * Builds a route with optional query arguments; a null argument is left out, so withArgs(null,
     * null) returns the bare route, CourseDetailScreen.withArgs(5, null) gives
     * "courseDetail?course_id=5" and PaymentScreen.withArgs(5, 7) "payment?course_id=5&register_id=7".
     */
    fun withArgs(courseId: Int? , registerId : Int?): String {
        return buildString {
            append(route)
            if (courseId != null) append("?course_id=$courseId")
            if (registerId != null) append(if (courseId != null) "&" else "?").append("register_id=$registerId")
        }
    }

}
