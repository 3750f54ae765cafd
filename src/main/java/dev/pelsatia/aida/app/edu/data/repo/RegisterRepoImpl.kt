/*
 * Registers for and withdraws from courses through CourseControllerApi, passing each request
 * through CallWrapper. Registration uses the nullable variant, while withdrawal uses call.
 */
package dev.pelsatia.aida.app.edu.data.repo

import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto
import javax.inject.Inject

class RegisterRepoImpl @Inject constructor(
    private val callWrapper: CallWrapper,
    private val courseControllerApi: CourseControllerApi,
) : RegisterRepo {

    /**
     * When nullableCall yields null, a default-constructed MyCourseDto is returned, so callers
     * never see null and must tell that placeholder apart from a real registration.
     */
    override suspend fun register(registerCourseDto: RegisterCourseDto): MyCourseDto {
        return callWrapper.nullableCall(
            courseControllerApi.register(
                registerCourseDto,
            )
        ) ?: MyCourseDto()
    }

    override suspend fun withdraw(courseId: Int): Boolean {
        return callWrapper.call(courseControllerApi.withdraw(courseId))
    }


}
