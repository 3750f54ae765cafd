/*
 * Declares suspending lookups that each return a whole list of one kind of reference item. None
 * takes a parameter, so any filtering is left to the implementation or the caller.
 */
package dev.pelsatia.aida.sabt.domain.repo

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.CityDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GenderDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GeographicalScopeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalTypeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.SupportTypeDto

interface ListsRepo {

    suspend fun getRoles(): List<BasicRoleDto>

    suspend fun getGeographicalScopes(): List<GeographicalScopeDto>

    suspend fun getGrades(): List<GradeDto>

    /**
     * Regions come back as CityDto items.
     */
    suspend fun getRegions(): List<CityDto>

    suspend fun getGenders(): List<GenderDto>

    /**
     * Countries share OrganizationDto with the three organization lists below, so callers can tell
     * those results apart only by which method they called.
     */
    suspend fun getCountries(): List<OrganizationDto>

    suspend fun getFields(): List<FieldDto>

    suspend fun getLanguages(): List<LanguageDto>

    suspend fun getOnDemandOrganizations(): List<OrganizationDto>

    suspend fun getForeignOrganizations(): List<OrganizationDto>

    suspend fun getIranianOrganizations(): List<OrganizationDto>

    suspend fun getProposalTypes(): List<ProposalTypeDto>

    suspend fun getSupportTypes(): List<SupportTypeDto>

}
