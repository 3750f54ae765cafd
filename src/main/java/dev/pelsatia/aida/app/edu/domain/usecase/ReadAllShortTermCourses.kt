/*
 * Use case that forwards a page number to CourseRepo.readAllShortTermCourses and returns its list
 * unchanged, so paging rules and errors come from the repository.
 */
package dev.pelsatia.aida.app.edu.domain.usecase

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto

import javax.inject.Inject

class ReadAllShortTermCourses @Inject constructor(
    private val courseRepo: CourseRepo
) {
    suspend operator fun invoke(shortTermCoursesPage: Int): List<CourseDto> {
        return courseRepo.readAllShortTermCourses(shortTermCoursesPage)
    }
}
