/*
 * Declares suspending lookups for the field, grade and organization lists, which the GetFields,
 * GetGrades and GetOrganizations use cases call directly.
 */
package dev.pelsatia.aida.pishine.domain.repo

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto

interface ListsRepo {

    suspend fun getFields(): List<FieldDto>

    suspend fun getGrades(): List<GradeDto>

    suspend fun getOrganizations(): List<OrganizationDto>
}
