/*
 * Contract for enrolling in and leaving a course.
 */
package dev.pelsatia.aida.app.edu.domain.repo

import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto

interface RegisterRepo {

    /**
     * Returns the enrolment as a MyCourseDto, the same type CourseRepo.readMyCourses lists.
     */
    suspend fun register(registerCourseDto: RegisterCourseDto): MyCourseDto

    suspend fun withdraw(courseId: Int): Boolean
    
}
