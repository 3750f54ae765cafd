/*
 * Use case that fetches one course's detail by id through CourseRepo; any exception the repository
 * throws reaches the caller unhandled.
 */
package dev.pelsatia.aida.app.edu.domain.usecase

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDetailDto

import javax.inject.Inject

class ReadCourseDetail @Inject constructor(
    private val courseRepo: CourseRepo
) {

    suspend operator fun invoke(courseId: Int): CourseDetailDto? {
        return courseRepo.readCourseDetail(courseId)
    }
}
