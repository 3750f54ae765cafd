/*
 * Loads one course's detail and registers for that course, publishing each result on its own
 * read-only state flow. Each flow starts as a default BackgroundTaskResult and is filled by
 * passing the private flow to updateInBackground with the block producing the value.
 */
package dev.pelsatia.aida.app.edu.presentation.viewModel

import androidx.lifecycle.ViewModel
import dev.pelsatia.aida.app.edu.domain.usecase.ReadCourseDetail
import dev.pelsatia.aida.app.edu.domain.usecase.Register
import dev.pelsatia.aida.app.shared.domain.usecase.GetPaymentURL
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDetailDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CourseViewModel(
    private val readCourseDetail: ReadCourseDetail,
    private val register: Register,
    private val getPaymentURL: GetPaymentURL,
    val courseDto: CourseDto
) : ViewModel() {

    private val _courseDetail = MutableStateFlow(BackgroundTaskResult<CourseDetailDto>())
    val courseDetail = _courseDetail.asStateFlow()

    private val _registeredCourse = MutableStateFlow(BackgroundTaskResult<MyCourseDto>())
    val registeredCourse = _registeredCourse.asStateFlow()

    fun readCourseDetail() {
        updateInBackground(_courseDetail) {
            courseDto.courseId?.let {
                // This one-argument call resolves to the use case's invoke, not this parameterless
                // method; a null courseId skips it and yields an empty CourseDetailDto.
                readCourseDetail(it)
            } ?: CourseDetailDto()
        }
    }

    fun register(paymentType: RegisterCourseDto.PaymentTypeEnum, registrationLicenseNumber: Int?) {
        // A missing courseId is sent as -1; a licence number of -1 or null is sent as null, while
        // 5 stays 5.
        updateInBackground(_registeredCourse) {
            // -1 stands for "no licence number"
            val registrationDto = RegisterCourseDto()
                .courseId(courseDto.courseId ?: -1)
                .paymentType(paymentType)
                .registrationLicenceNumber(
                    if (registrationLicenseNumber == -1) null else registrationLicenseNumber
                )
            // Resolves to the use case, since the member register needs two arguments.
            register(registrationDto)
        }
    }

    fun resetRegisterStatus() {
        // Restores the initial default state, clearing any finished registration result.
        _registeredCourse.value = BackgroundTaskResult()
    }
}
