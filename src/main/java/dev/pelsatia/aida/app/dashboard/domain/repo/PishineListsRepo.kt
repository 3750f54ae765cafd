/*
 * Declares lookups for fields, grades and organizations using the pishineh client DTOs. These
 * share names with the sabt DTOs used by ListsRepo but are separate types.
 */
package dev.pelsatia.aida.app.dashboard.domain.repo

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto

interface PishineListsRepo {
    suspend fun getFields(): List<FieldDto>
    suspend fun getGrades(): List<GradeDto>
    suspend fun getOrganizations(): List<OrganizationDto>
}
