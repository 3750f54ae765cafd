/*
 * Contract for course data: paged long- and short-term listings, the caller's own courses, a
 * teacher's courses and one course's detail, each as a suspend call returning legacy Retrofit
 * model objects.
 */
package dev.pelsatia.aida.app.edu.domain.repo

import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDetailDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto

interface CourseRepo {
    suspend fun readAllLongTermCourses(longTermCoursesPage: Int): List<CourseDto>

    suspend fun readAllShortTermCourses(shortTermCoursesPage: Int): List<CourseDto>

    suspend fun readMyCourses(): List<MyCourseDto>

    suspend fun readTeacherCourse(teacherId: Int): List<CourseDto>

    suspend fun readCourseDetail(courseId: Int): CourseDetailDto
}
