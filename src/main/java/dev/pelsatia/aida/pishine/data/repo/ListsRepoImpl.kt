/*
 * Loads the field, grade and organization lists from ListControllerApi. Each method builds the API
 * call and hands it to CallWrapper.call inside a suspend function, so the returned list is
 * whatever that wrapper yields, and callers must run these from a coroutine.
 */
package dev.pelsatia.aida.pishine.data.repo

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.pishine.domain.repo.ListsRepo
import javax.inject.Inject

class ListsRepoImpl @Inject constructor(
    private val listControllerApi: ListControllerApi,
    private val wrapper: CallWrapper
) : ListsRepo {
    override suspend fun getFields(): List<FieldDto> =
        wrapper.call(listControllerApi.fields())

    override suspend fun getGrades(): List<GradeDto> =
        wrapper.call(listControllerApi.grades())

    override suspend fun getOrganizations(): List<OrganizationDto> =
        wrapper.call(listControllerApi.organizations())
}
