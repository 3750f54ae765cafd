/*
 * Serves course queries to the domain layer. Each method builds a request on CourseControllerApi
 * and hands it to CallWrapper.call, then returns whatever call yields, typed as the domain
 * interface expects. Both course listings take a page index from the caller, with a fixed 25 as
 * the second argument, and hold no state between calls.
 */
package dev.pelsatia.aida.app.edu.data.repo

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDetailDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import javax.inject.Inject

class CourseRepoImpl @Inject constructor(
    private val courseControllerApi: CourseControllerApi,
    private val callWrapper: CallWrapper,
) : CourseRepo {

    /**
     * The API request is built first as the argument, then CallWrapper.call turns it into the
     * list. The literal 25 also appears in the short-term listing, so a change must be made in
     * both places.
     */
    override suspend fun readAllLongTermCourses(longTermCoursesPage: Int): List<CourseDto> {
        return callWrapper.call(
            courseControllerApi.readAllLongTermCourses(
                longTermCoursesPage,
                25
            )
        )
    }

    override suspend fun readAllShortTermCourses(shortTermCoursesPage: Int): List<CourseDto> {
        return callWrapper.call(
            courseControllerApi.readAllShortTermCourses(
                shortTermCoursesPage,
                25
            )
        )
    }

    /**
     * Unlike the two listings, no page index or 25 is passed here, only the teacher id.
     */
    override suspend fun readTeacherCourse(teacherId: Int): List<CourseDto> {
        return callWrapper.call(
            courseControllerApi.readTeacherCourses(
                teacherId
            )
        )
    }

    override suspend fun readMyCourses(): List<MyCourseDto> {
        return callWrapper.call(courseControllerApi.readMyCourses())
    }

    override suspend fun readCourseDetail(courseId: Int): CourseDetailDto {
        return callWrapper.call(courseControllerApi.readCourseDetail(courseId))
    }

}
