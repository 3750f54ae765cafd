/*
 * Use case that returns the courses CourseRepo reports for the given teacher id, passing the id
 * through without checks.
 */
package dev.pelsatia.aida.app.edu.domain.usecase

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto

import javax.inject.Inject

class ReadTeacherCourses @Inject constructor(
    private val courseRepo: CourseRepo
) {
    suspend operator fun invoke(teacherId: Int): List<CourseDto> {
        return courseRepo.readTeacherCourse(teacherId)
    }
}
