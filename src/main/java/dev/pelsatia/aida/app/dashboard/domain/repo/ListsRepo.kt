/*
 * Declares the suspending lookups that supply the dashboard's reference lists. Each returns a list
 * of DTOs from the legacy sabt client model, and each of the twelve calls has one use case in this
 * package that returns its result unchanged.
 */
package dev.pelsatia.aida.app.dashboard.domain.repo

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
    suspend fun getFields(): List<FieldDto>
    suspend fun getGrades(): List<GradeDto>
    /**
     * Countries come back as OrganizationDto, the same type as the Iranian and foreign
     * organization lists, so the type alone does not tell these lists apart.
     */
    suspend fun getCountries(): List<OrganizationDto>
    suspend fun getGenders(): List<GenderDto>
    suspend fun getLanguages(): List<LanguageDto>
    /**
     * Regions are typed as CityDto.
     */
    suspend fun getRegions(): List<CityDto>
    suspend fun getIranianOrganizations(): List<OrganizationDto>
    suspend fun getForeignOrganizations(): List<OrganizationDto>
    suspend fun getGeographicalScopes(): List<GeographicalScopeDto>
    suspend fun getRoles(): List<BasicRoleDto>
    suspend fun getProposalTypes(): List<ProposalTypeDto>
    suspend fun getSupportTypes(): List<SupportTypeDto>
}
