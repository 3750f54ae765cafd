/*
 * Supplies the three lookup lists (fields, grades and organizations). Each ListControllerApi call
 * is passed through CallWrapper and its result is returned.
 */
package dev.pelsatia.aida.app.dashboard.data.repo

import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto
import javax.inject.Inject

class PishineListsRepoImpl @Inject constructor(
    private val listControllerApi: ListControllerApi,
    private val wrapper: CallWrapper
) : PishineListsRepo {

    override suspend fun getFields(): List<FieldDto> {
        // The !! turns a null wrapper result into a NullPointerException, so callers get either a
        // non-null list or an exception; getGrades and getOrganizations behave the same way.
        return wrapper.call(listControllerApi.fields())!!
    }

    override suspend fun getGrades(): List<GradeDto> {
        return wrapper.call(listControllerApi.grades())!!
    }

    override suspend fun getOrganizations(): List<OrganizationDto> {
        return wrapper.call(listControllerApi.organizations())!!
    }
}
